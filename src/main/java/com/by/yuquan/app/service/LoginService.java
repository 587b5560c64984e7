/*
 * Singleton server access for the logged-in user's profile; getUserInfo posts an empty form to
 * USER_INFO through BaseService.post.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class LoginService extends BaseService {
    private static LoginService instance;

    private LoginService(Context context) {
        super(context);
    }

    /**
     * Not synchronized; the first context given is kept, as its application context, and later
     * ones are ignored.
     */
    public static LoginService getInstance(Context context) {
        if (instance == null) {
            instance = new LoginService(context);
        }
        return instance;
    }

    /** The logged-in user's profile with profit and credit figures. */
    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_INFO, new HashMap<>(), listener);
    }
}
