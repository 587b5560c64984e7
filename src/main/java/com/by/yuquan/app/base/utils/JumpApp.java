/*
 * Sends the user to a product page in the JD, PDD or Taobao app, to an in-app web page, or to a
 * WeChat mini-program. The choice depends on a numeric jump rule and a platform tag. openApp
 * parses the rule and hands off to one of four helpers. Each helper checks for an installed app
 * through PackageUtils.checkHasApp and otherwise falls back to a web activity or to
 * WxiaochengxuUrtils.startWx. All launches go through the static mContext, which every getInstance
 * call replaces.
 */
package com.by.yuquan.app.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.by.yuquan.app.base.baichuan.BaiChuanUtils;
import com.by.yuquan.app.base.kaipule.KaipuleUtils;
import com.by.yuquan.app.base.kaipule.LoadingDialog;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWeb_googel_ViewActiuvity;
import com.by.yuquan.base.PackageUtils;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import org.json.JSONException;

public class JumpApp {
    /**
     * Lazily created single instance returned by getInstance.
     */
    private static JumpApp jumpApp;
    /**
     * Overwritten on each getInstance call, so later jumps always launch from the context passed
     * most recently.
     */
    private static Context mContext;

    /**
     * Cleared by mOpenAppAction whenever the reported status is anything other than 1.
     */
    KelperTask mKelperTask;
    KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * Bound to the thread that builds the instance; the status callback posts through it so the
     * field change runs on that thread.
     */
    private Handler mHandler = new Handler();
    private LoadingDialog dialog;
    public static final int timeOut = 15;
    OpenAppAction mOpenAppAction = new OpenAppAction() {

        @Override
        public void onStatus(final int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    if (status != 1) {
                        mKelperTask = null;
                    }
                }
            });
        }
    };


    private JumpApp() {
    }


    /**
     * The context is stored before the null check, so an existing instance still picks up the new
     * caller's context.
     */
    public static JumpApp getInstance(Context context) {
        mContext = context;
        if (jumpApp == null) {
            jumpApp = new JumpApp();
        }
        return jumpApp;
    }


    /**
     * A null or non-numeric jumpRule throws NumberFormatException, and a null platform throws
     * inside the helper's switch; both are caught below, so nothing opens. Rules other than 1 to 4
     * behave like rule 1. Example: rule "2", platform "jump_pdd", PDD not installed and wxName
     * empty gives jumpPDDH5(link).
     */
    public void openApp(String jumpRule, String platform, String schemeUrl, String link, String wxName, String wxPath) {
        try {
            // In every branch the platform is matched against "jump_jd", "jump_pdd" and "jump_tb".
            // Any other value matches no case and does nothing.
            switch (Integer.parseInt(jumpRule)) {
                case 1:// 有app就打开app，否则打开网页
                    jumpDeault(platform, schemeUrl, link);
                    break;
                case 2: // 有app就打开app，否则没有微信名时打开网页，有则跳转微信
                    jumpTwo(platform, schemeUrl, wxName, wxPath, link);
                    break;
                case 3:// 跳转微信
                    jumpTthree(platform, wxName, wxPath);
                    break;
                case 4: //跳转微信
                    jumpFourth(wxName, wxPath);
                    break;
                default:
                    jumpDeault(platform, schemeUrl, link);
                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();

        }


    }


    /**
     * @param wxUserName 微信id
     * @param wxPath     跳转的页面
     */
    private void jumpFourth(String wxUserName, String wxPath) {
        WxiaochengxuUrtils.startWx(mContext, wxUserName, wxPath);
    }

    /**
     * Both accepted platforms make the same mini-program call; any other tag, including "jump_tb",
     * opens nothing.
     */
    private void jumpTthree(String platform, String wxUserName, String wxPath) {
        switch (platform) {
            case "jump_jd":  //京东
                WxiaochengxuUrtils.startWx(mContext, wxUserName, wxPath);
                break;
            case "jump_pdd": //拼多多
                WxiaochengxuUrtils.startWx(mContext, wxUserName, wxPath);
                break;
        }
    }

    /**
     * 有app就打开app，否则没有微信名时打开网页，有则跳转微信
     */
    private void jumpTwo(String platform, String schemeUrl, String wxUserName, String wxPath, String link) {
        switch (platform) {
            case "jump_jd":  //京东
                try {
                    // Unlike the PDD branch, the JD branch opens the app whenever it is installed,
                    // without checking schemeUrl.
                    boolean isAppInstalled = PackageUtils.checkHasApp(mContext, 2);
                    if (isAppInstalled) {
                        jumpJDAPP(schemeUrl);
                    } else if (TextUtils.isEmpty(wxUserName)) {
                        jumpJDH5(link);
                    } else {
                        WxiaochengxuUrtils.startWx(mContext, wxUserName, wxPath);
                    }
                } catch (KeplerBufferOverflowException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "jump_pdd": //拼多多
                boolean isAppInstalled = PackageUtils.checkHasApp(mContext, 3);
                // The literal text "null" is treated the same as a missing scheme URL and falls
                // through to the web or WeChat path.
                if (isAppInstalled && !TextUtils.isEmpty(schemeUrl) && !"null".equals(schemeUrl)) {
                    jumpPDDApp(schemeUrl, link);
                } else if (TextUtils.isEmpty(wxUserName)) {
                    jumpPDDH5(link);
                } else {
                    WxiaochengxuUrtils.startWx(mContext, wxUserName, wxPath);
                }
                break;
        }
    }

    /**
     * 有app就打开app，否则打开网页
     */
    private void jumpDeault(String platform, String schemeUrl, String link) {
        switch (platform) {
            case "jump_jd":  //京东
                try {
                    boolean isAppInstalled = PackageUtils.checkHasApp(mContext, 2);
                    if (isAppInstalled) {
                        jumpJDAPP(schemeUrl);
                    } else {
                        jumpJDH5(link);
                    }
                } catch (KeplerBufferOverflowException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "jump_pdd": //拼多多
                boolean isAppInstalled = PackageUtils.checkHasApp(mContext, 3);
                if (isAppInstalled && !TextUtils.isEmpty(schemeUrl) && !"null".equals(schemeUrl)) {
                    jumpPDDApp(schemeUrl, link);
                } else {
                    jumpPDDH5(link);
                }
                break;
            case "jump_tb": //淘宝
                // When Taobao is installed, the scheme URL goes to BaiChuanUtils; otherwise the
                // link opens in a different web activity from the JD and PDD fallback.
                boolean isAppInstalledTb = PackageUtils.checkHasApp(mContext, 1);
                if (isAppInstalledTb) {
                    BaiChuanUtils.getInstance(mContext).showUrl(schemeUrl);
                } else {
                    jumpTBH5(link);
                }
                break;
        }

    }

    /**
     * If the system cannot start the view intent, for example when nothing handles the URI, the
     * web link is opened in the in-app web page instead.
     */
    private void jumpPDDApp(String schemeUrl, String link) {
        String pddUrl = schemeUrl;
        if (schemeUrl.startsWith("https://")) {
            pddUrl = schemeUrl.replaceFirst("https://", "pinduoduo://");
        }
        if (pddUrl.startsWith("http://")) {
            pddUrl = pddUrl.replaceFirst("http://", "pinduoduo://");
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The intent carries the pinduoduo:// form of the scheme URL, which the PDD app opens.
            intent.setData(Uri.parse(pddUrl));
            mContext.startActivity(intent);
        } catch (Exception e) {
            jumpPDDH5(link);
        }
    }

    /**
     * Shares its target activity and the "url" extra key with jumpJDH5.
     */
    private void jumpPDDH5(String path) {
        Intent intent = new Intent();
        intent.setClass(mContext, AutoTitleWebViewActivity1.class);
        intent.putExtra("url", path);
        mContext.startActivity(intent);
    }

    /**
     * 淘宝h5
     */
    private void jumpTBH5(String path) {
        Intent intent = new Intent();
        intent.setClass(mContext, AutoTitleWeb_googel_ViewActiuvity.class);
        intent.putExtra("url", path);
        mContext.startActivity(intent);
    }

    /**
     * 京东h5
     */
    private void jumpJDH5(String path) {
        Intent intent = new Intent();
        intent.setClass(mContext, AutoTitleWebViewActivity1.class);
        intent.putExtra("url", path);
        mContext.startActivity(intent);
    }


    /**
     * 打开京东
     */
    private void jumpJDAPP(String url) throws KeplerBufferOverflowException, JSONException {
        // The checked exceptions propagate to the caller's catch blocks in jumpTwo and jumpDeault.
        KaipuleUtils.getInstance(mContext).openUrlToApp(url);
    }


}
