package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class AppApplication extends Application {
    /** The user's config from the server (IS_ORDER: whether order counts show); null until loaded. */
    public static HashMap USER_CONFIG;

    @Override
    public void onCreate() {
        super.onCreate();
        restoreServer();
        loadUserConfig();
    }

    /** Puts the server chosen in SettingIpActivity back into Url. */
    private void restoreServer() {
        Url url = Url.getInstance();
        int ipState = (Integer) SharedPreferencesUtils.get(this, "ip_state", 2);
        if (ipState == 1) {
            url.BASEURL = "http://prod-server.example";
        } else if (ipState == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", "http://test-server.example"));
        } else {
            url.BASEURL = "http://test-server.example";
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://test-server.example/dist/#"));
        url.setAttributeValue();
    }

    private void loadUserConfig() {
        MySelfService.getInstance(this).getConfig(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                if ("0".equals(String.valueOf(result.get("code")))) {
                    USER_CONFIG = (HashMap) result.get("data");
                    // The reply, not USER_CONFIG: a reply without data leaves that null, and EventBus takes no null.
                    EventBus.getDefault().post(result);
                }
            }

            @Override
            public void fail(HashMap result) {
            }
        });
    }
}
