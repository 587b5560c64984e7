/*
 * Shows the settings screen from the user saved in preferences and sends each row tap to a web
 * page, an activity, a system screen or a SettingHelper action. onCreate reads the saved user once
 * and fills the profile, version and cache rows. Nothing reloads them later except the WeChat
 * number, which onActivityResult replaces when WeixNumberActivity returns one.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.google.gson.JsonObject;

/** Settings: the user's profile rows, server, WeChat number, notices, privacy, version, cache and log out. */
public class MySettingMainActivity extends BaseActivity {
    ImageView ivUserLogo;
    TextView tvNickname;
    TextView tvUserid;
    TextView tvRealname;
    TextView tvWeixinNumber;
    TextView tvVersionValue;
    TextView tvCacheValue;
    RelativeLayout rlSettingIp;
    RelativeLayout rl_userid;
    View rl_userid_line;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_setting_main_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        // userInfo never returns null, so each text call below yields an empty string for a
        // missing key instead of failing; with no saved user every row is blank.
        JsonObject user = SettingHelper.userInfo(this);
        // When the avatar cannot be loaded, Glide shows the app logo instead.
        Glide.with(this).load(SettingHelper.text(user, "avatar")).error(R.mipmap.logo).into(ivUserLogo);
        tvNickname.setText(SettingHelper.text(user, "nickname"));
        String uid = SettingHelper.text(user, "uid");
        tvUserid.setText(uid);
        // An empty uid hides both the user id row and its divider line, so no blank row is left
        // behind.
        if (TextUtils.isEmpty(uid)) {
            rl_userid.setVisibility(View.GONE);
            rl_userid_line.setVisibility(View.GONE);
        }
        tvRealname.setText(SettingHelper.text(user, "real_name"));
        tvWeixinNumber.setText(SettingHelper.text(user, "wx_number"));
        tvVersionValue.setText(SettingHelper.versionName(this));
        tvCacheValue.setText(SettingHelper.cacheSize(this));
    }

    /**
     * Picks the target by the tapped view's id; ids not listed fall through the switch and do
     * nothing.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                SettingHelper.openRoute(this, "/setting/nickname");
                break;
            case R.id.rl_realname:
                SettingHelper.openRoute(this, "/setting/realName");
                break;
            case R.id.rl_address:
                SettingHelper.openRoute(this, "/setting/address");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                // Started for result so onActivityResult can show the new number without rereading
                // preferences.
                startActivityForResult(new Intent(this, WeixNumberActivity.class), SettingHelper.REQUEST_WX_NUMBER);
                break;
            case R.id.rl_notice:
                SettingHelper.openNotificationSettings(this);
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                SettingHelper.openRoute(this, "/setting/feedback");
                break;
            case R.id.rl_version:
                SettingHelper.checkVersion(this);
                break;
            case R.id.tv_clear:
                // The cache row's TextView goes along so the helper can rewrite it once the disk
                // cache is emptied on its background thread.
                SettingHelper.clearCache(this, tvCacheValue);
                break;
            case R.id.exit_login:
                SettingHelper.logout(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with a non-empty wx_number changes the row; the request code is not
        // checked, and a cancelled or empty answer leaves the old number shown.
        if (resultCode == 2 && data != null && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            tvWeixinNumber.setText(data.getStringExtra("wx_number"));
        }
    }

    @Override
    public void onClick(View v) {
    }
}
