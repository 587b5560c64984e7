package com.by.yuquan.app.base.utils;

import android.content.Context;

import com.by.yuquan.app.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Opens a page of a WeChat mini program through the WeChat OpenSDK. */
public class WxiaochengxuUrtils {

    /**
     * @param userName the mini program's original id (gh_…)
     * @param path     the page to open in it
     */
    public static void startWx(Context context, String userName, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_app_id));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
