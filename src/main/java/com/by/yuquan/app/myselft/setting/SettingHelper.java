/*
 * Static helpers the two settings screens share, with no state of their own apart from the TOKEN
 * and USERINFO preference entries. The saved user is read as a JsonObject whose fields come back
 * as text, so screens fill rows without null checks. The version check asks MySelfService and
 * posts the answer back to the caller's thread, and cache size and clearing go through Glide.
 * clearCache and checkVersion create a Handler, so they must be called on a thread with a Looper,
 * normally the main thread.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.Settings;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/** What the settings screens share: the saved user, the app version, the image cache and the common rows. */
class SettingHelper {
    /** Request code for WeixNumberActivity, which answers with result 2 and extra wx_number. */
    static final int REQUEST_WX_NUMBER = 1;

    /** The saved USERINFO, or an empty object when there is none. */
    static JsonObject userInfo(Context context) {
        try {
            // A missing entry becomes the empty string, for which Gson returns null, hence the
            // empty-object fallback; text that isn't a JSON object throws and lands in the catch.
            JsonObject user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), JsonObject.class);
            return user == null ? new JsonObject() : user;
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    /**
     * A missing key or JSON null gives an empty string, and a number gives its text: uid 123 gives
     * "123". A nested object as the value throws UnsupportedOperationException.
     */
    static String text(JsonObject user, String key) {
        JsonElement value = user.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String taobaoAuth(JsonObject user) {
        // Only a value whose text is exactly 1 counts as authorised: the string "1" or the number
        // 1 match, while 1.0 or true do not.
        return "1".equals(text(user, "taobao_auth")) ? "已授权" : "未授权";
    }

    /** Opens a page the app shows on the web, as the profile card does. */
    static void openRoute(Context context, String route) {
        LinkedTreeMap params = new LinkedTreeMap<>();
        params.put("url", route);
        ActivityManager.getInstance().startActivity(context, params);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static String versionName(Context context) {
        return packageInfo(context).versionName;
    }

    /** Size of Glide's disk cache folder. */
    static String cacheSize(Context context) {
        long size = 0;
        // Only the folder's direct entries are summed, so files inside subfolders are not counted;
        // a missing folder gives 0.
        File dir = Glide.getPhotoCacheDir(context);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        // Below 1 MiB the size shows in KB, otherwise in MB, with two decimals and a dot under
        // Locale.US: 524288 bytes gives 512.00KB, 3145728 gives 3.00MB, and an empty folder gives
        // 0.00KB.
        return size < 1024 * 1024 ? String.format(Locale.US, "%.2fKB", size / 1024f)
                : String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
    }

    /** Empties Glide's memory cache, then its disk cache off the main thread, and shows the new size. */
    static void clearCache(Context context, final TextView cacheValue) {
        final Context app = context.getApplicationContext();
        final Handler handler = new Handler();
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
        // split; the Handler brings the new size back to the caller's thread for setText.
        Glide.get(app).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(app).clearDiskCache();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        cacheValue.setText(cacheSize(app));
                    }
                });
            }
        }).start();
    }

    /** Opens the newest version's download page when the server has a newer one. */
    static void checkVersion(final Activity activity) {
        final Handler handler = new Handler();
        MySelfService.getInstance(activity).getAppVersion(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        HashMap data = (HashMap) result.get("data");
                        // Any code other than 0, or a reply without data, ends the check silently.
                        // The code may come as the string 0 or the number 0, since numbers keep
                        // their text.
                        if (!"0".equals(String.valueOf(result.get("code"))) || data == null) {
                            return;
                        }
                        // version_code must be an integer's text. 12 against an installed 11 opens
                        // download_url in the web view, 11 or lower shows the up-to-date toast,
                        // and text like 12.0 throws NumberFormatException.
                        if (Integer.parseInt(String.valueOf(data.get("version_code"))) > packageInfo(activity).versionCode) {
                            Intent intent = new Intent(activity, AutoTitleWebViewActivity1.class);
                            intent.putExtra("url", String.valueOf(data.get("download_url")));
                            activity.startActivity(intent);
                        } else {
                            ToastUtils.showCenter(activity, "已是最新版本");
                        }
                    }
                });
            }

            // Network and server failures are dropped, so the tap gives no feedback in that case.
            @Override
            public void fail(HashMap result) {
            }
        }, activity));
    }

    static void openNotificationSettings(Context context) {
        // This settings action exists from Android 8.0 (API 26); where no screen handles it,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }

    static void logout(Activity activity) {
        // With TOKEN gone, later BaseService posts send an empty token, and userInfo returns an
        // empty object; only this activity finishes.
        SharedPreferencesUtils.remove(activity, "TOKEN");
        SharedPreferencesUtils.remove(activity, "USERINFO");
        activity.finish();
    }
}
