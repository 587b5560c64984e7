/*
 * Wraps a web URL in a JSON object of category, des and url. The object is passed URL-encoded as
 * the params query of an openapp.jdmobile link and fired as an ACTION_VIEW intent bound to one
 * package.
 */
package com.by.yuquan.app.base.kaipule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import org.json.JSONException;
import org.json.JSONObject;

/** Opens links in the JD app, through JD's openapp.jdmobile scheme. */
public class KaipuleUtils {
    private Context mContext;

    private KaipuleUtils(Context context) {
        mContext = context;
    }

    public static KaipuleUtils getInstance(Context context) {
        return new KaipuleUtils(context);
    }

    public void openUrlToApp(String url) throws KeplerBufferOverflowException, JSONException {
        JSONObject params = new JSONObject();
        params.put("category", "jump");
        params.put("des", "m");
        params.put("url", url);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("openapp.jdmobile://virtual?params=" + Uri.encode(params.toString())));
        intent.setPackage("com.jingdong.app.mall");
        // If that package is not installed, startActivity throws ActivityNotFoundException.
        mContext.startActivity(intent);
    }
}
