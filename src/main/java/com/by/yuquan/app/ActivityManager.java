package com.by.yuquan.app;

import android.content.Context;
import android.content.Intent;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.Url;
import com.google.gson.internal.LinkedTreeMap;

/**
 * Opens a page of the app by its route: params "url" is a route of the in-app web pages, shown
 * as Url.BASE_HTML_URL + route.
 */
public class ActivityManager {
    private static ActivityManager activityManager;

    public static ActivityManager getInstance() {
        if (activityManager == null) {
            activityManager = new ActivityManager();
        }
        return activityManager;
    }

    public void startActivity(Context context, LinkedTreeMap params) {
        Intent intent = new Intent(context, AutoTitleWebViewActivity1.class);
        intent.putExtra("url", Url.getInstance().BASE_HTML_URL + params.get("url"));
        context.startActivity(intent);
    }
}
