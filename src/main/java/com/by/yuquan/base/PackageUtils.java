/*
 * Maps a platform code to a fixed package name and asks the PackageManager for that package;
 * finding it means installed, NameNotFoundException means not.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether a shopping app is installed: 1 Taobao, 2 JD, 3 Pinduoduo. */
public class PackageUtils {

    public static boolean checkHasApp(Context context, int type) {
        String packageName;
        switch (type) {
            case 1:
                packageName = "com.taobao.taobao";
                break;
            case 2:
                packageName = "com.jingdong.app.mall";
                break;
            case 3:
                packageName = "com.xunmeng.pinduoduo";
                break;
            // Codes other than 1 to 3 answer false without any lookup.
            default:
                return false;
        }
        try {
            // Only whether this throws matters; the returned info is dropped.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
