/*
 * Sends a URL as an ACTION_VIEW intent limited by setPackage to one app. Each getInstance call
 * builds a new helper around the given context.
 */
package com.by.yuquan.app.base.baichuan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens links in the Taobao app. */
public class BaiChuanUtils {
    private Context mContext;

    private BaiChuanUtils(Context context) {
        mContext = context;
    }

    public static BaiChuanUtils getInstance(Context context) {
        return new BaiChuanUtils(context);
    }

    public void showUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.taobao.taobao");
        // If that package is not installed, no activity matches and startActivity throws
        // ActivityNotFoundException.
        mContext.startActivity(intent);
    }
}
