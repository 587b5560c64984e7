/*
 * Shows which accounts the user has bound and opens one settings route for each row. onCreate
 * reads the cached user info once through SettingHelper and writes three bound-or-not texts plus
 * the authorisation text from SettingHelper.taobaoAuth. onViewClicked maps each row id to a route,
 * which it passes to SettingHelper.openRoute. Values are read only in onCreate, so a change made
 * on a route screen appears only after this activity is created again.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.google.gson.JsonObject;

/** Account and safety: the bound WeChat, Alipay, mobile and Taobao authorisation, passwords and cancellation. */
public class MyAccountnumberSafeActivity extends BaseActivity {
    TextView tvWx;
    TextView tvZfb;
    TextView tvMobile;
    TextView tvTbAuth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_accountnumber_safe_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
        JsonObject user = SettingHelper.userInfo(this);
        tvWx.setText(bound(SettingHelper.text(user, "wx_number")));
        tvZfb.setText(bound(SettingHelper.text(user, "alipay_account")));
        tvMobile.setText(bound(SettingHelper.text(user, "mobile")));
        tvTbAuth.setText(SettingHelper.taobaoAuth(user));
    }

    /**
     * An empty or null value shows the not-bound placeholder, the same text ExtractCashFragment
     * shows for a missing account.
     */
    private static String bound(String value) {
        return TextUtils.isEmpty(value) ? "未绑定" : value;
    }

    void onViewClicked(View view) {
        // Row ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.rl_wx:
                SettingHelper.openRoute(this, "/setting/bindWechat");
                break;
            case R.id.rl_zfb:
                SettingHelper.openRoute(this, "/setting/alipay");
                break;
            case R.id.rl_mobile:
                SettingHelper.openRoute(this, "/setting/mobile");
                break;
            case R.id.rl_tb_auth:
                SettingHelper.openRoute(this, "/setting/taobaoAuth");
                break;
            case R.id.rl_pay_pwd:
                SettingHelper.openRoute(this, "/setting/payPassword");
                break;
            case R.id.rl_account_cancellation:
                SettingHelper.openRoute(this, "/setting/cancelAccount");
                break;
        }
    }

    /**
     * Left empty; row taps go through onViewClicked instead.
     */
    @Override
    public void onClick(View v) {
    }
}
