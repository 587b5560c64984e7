/*
 * Fills a settings page, with more account rows than MySettingMainActivity, from the saved user:
 * profile, mobile, Alipay account, WeChat number, Taobao authorisation, version and cache size.
 * Each click method opens a web route through SettingHelper.openRoute, starts a local activity, or
 * runs a SettingHelper action. No click method reads the view state, so the order of taps does not
 * matter. Rows are read once in onCreate, and only the WeChat number is refreshed afterwards, from
 * WeixNumberActivity's result.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.google.gson.JsonObject;

/** Settings with the account rows (mobile, Alipay, WeChat, Taobao, passwords) on one page. */
public class SettingMainActivity extends BaseActivity {
    LinearLayout right_text_layout;
    TextView right_text;
    TextView userid;
    TextView nicheng_text;
    TextView wxNumber_text;
    ImageView user_logo;
    TextView totalcachesize;
    TextView weixin_right_txt;
    RelativeLayout bingding_mobile_layout;
    TextView bingding_mobile_txt;
    TextView bingding_zfb_txt;
    TextView zfbNumber_text;
    TextView weixin_binding_right_txt;
    TextView versionName;
    TextView taobao_shouquan;
    TextView realname_label;
    TextView realname_text;
    TextView changeRealname;
    RelativeLayout setting_ip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_main_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        // An empty object stands in when nothing is saved, so every text row below shows an empty
        // string.
        JsonObject user = SettingHelper.userInfo(this);
        Glide.with(this).load(SettingHelper.text(user, "avatar")).error(R.mipmap.logo).into(user_logo);
        nicheng_text.setText(SettingHelper.text(user, "nickname"));
        userid.setText(SettingHelper.text(user, "uid"));
        realname_text.setText(SettingHelper.text(user, "real_name"));
        wxNumber_text.setText(SettingHelper.text(user, "wx_number"));
        zfbNumber_text.setText(SettingHelper.text(user, "alipay_account"));
        bingding_mobile_txt.setText(SettingHelper.text(user, "mobile"));
        // Shows the authorised label only when taobao_auth reads exactly 1; see
        // SettingHelper.taobaoAuth.
        taobao_shouquan.setText(SettingHelper.taobaoAuth(user));
        versionName.setText(SettingHelper.versionName(this));
        totalcachesize.setText(SettingHelper.cacheSize(this));
    }

    void onEditBtnClick() {
        SettingHelper.openRoute(this, "/setting/edit");
    }

    /**
     * Opens the same route as chagedPhone.
     */
    void setMobile() {
        SettingHelper.openRoute(this, "/setting/mobile");
    }

    void changeRealname() {
        SettingHelper.openRoute(this, "/setting/realName");
    }

    void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    void checkappupdate() {
        SettingHelper.checkVersion(this);
    }

    void changeNickname() {
        SettingHelper.openRoute(this, "/setting/nickname");
    }

    void clearMemory() {
        // Passes the cache label so it is rewritten after the disk cache is cleared in the
        // background.
        SettingHelper.clearCache(this, totalcachesize);
    }

    void exitLoginClick() {
        // Removes TOKEN and USERINFO and closes only this activity.
        SettingHelper.logout(this);
    }

    void addWeiNumber() {
        // Answered in onActivityResult below, with result 2 and the wx_number extra.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), SettingHelper.REQUEST_WX_NUMBER);
    }

    void settingMsgRemid() {
        SettingHelper.openNotificationSettings(this);
    }

    void bindingZFB() {
        SettingHelper.openRoute(this, "/setting/alipay");
    }

    void bindingWX() {
        SettingHelper.openRoute(this, "/setting/bindWechat");
    }

    void myLabelClick() {
        SettingHelper.openRoute(this, "/setting/myLabel");
    }

    void chagedPhone() {
        SettingHelper.openRoute(this, "/setting/mobile");
    }

    void chagedPWD() {
        SettingHelper.openRoute(this, "/setting/loginPassword");
    }

    void setTransactionPWD() {
        SettingHelper.openRoute(this, "/setting/payPassword");
    }

    void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    void taobaorenzheng() {
        SettingHelper.openRoute(this, "/setting/taobaoAuth");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with result 2 and a non-empty wx_number updates the row; otherwise the
        // number already shown stays.
        if (resultCode == 2 && data != null && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            wxNumber_text.setText(data.getStringExtra("wx_number"));
        }
    }

    @Override
    public void onClick(View v) {
    }
}
