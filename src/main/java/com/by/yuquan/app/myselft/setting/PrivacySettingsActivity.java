/*
 * Shows two switches, loads their state from MySelfService when the screen opens, and sends each
 * change back when the user taps a switch. Server replies arrive through listeners and are posted
 * to a Handler created in initView, so switch updates run on the thread that ran onCreate.
 * userIsTrue and orderIsTrue hold the last value read or requested for each switch. A change the
 * server rejects flips the switch back and shows a toast.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

public class PrivacySettingsActivity extends BaseActivity {

    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    /**
     * Created in initView, so dealData has to run after initView or the reply callbacks would post
     * to a null handler.
     */
    private Handler handler;
    /**
     * True when the switch is checked: after a load this means the server's if_show_user was not
     * "1", and after a tap it is the state that was sent.
     */
    private boolean userIsTrue = false;
    private boolean orderIsTrue = false;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        // Binding must come before the request, because the reply callbacks write to the bound
        // switches.
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        handler = new Handler();
    }

    private void dealData() {

        requestResult();
    }

    private void requestResult() {
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (msg != null && msg.size() > 0) {
                                HashMap data = (HashMap) msg.get("data");
                               // The flags are inverted: a server value of "1" leaves the switch
                               // unchecked, while "0", any other value or a missing key checks it,
                               // since String.valueOf turns a missing key into "null". A missing
                               // "data" entry throws, and the catch below swallows it, leaving
                               // both switches as they were.
                               String showUser = String.valueOf(data.get("if_show_user"));
                                String showOrder = String.valueOf(data.get("if_show_order"));
                                userIsTrue = !"1".equals(showUser);
                                sbIosGrxxyc.setChecked(userIsTrue);
                                orderIsTrue = !"1".equals(showOrder);
                                sbIosDdyc.setChecked(orderIsTrue);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Load failures are ignored, so the switches keep their current state.
            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }

    /**
     * type is "user" or "order" as passed from onViewClicked; isOpen is the switch state read at
     * the moment of the tap.
     */
    private void requestSetResult(final String type, boolean isOpen) {
        MySelfService.getInstance(this).setPrivacySettings(type, isOpen, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty reply skips the check entirely, so the switch keeps its
                        // tapped state and no toast appears.
                        if (msg != null && msg.size() > 0) {
                            String codeStr = String.valueOf(msg.get("code"));
                            // Any code other than the string "0" counts as failure, including a
                            // missing code, which becomes "null". The switch is set to the
                            // opposite of the value just requested, while the stored flag keeps
                            // the requested value.
                            if (TextUtils.isEmpty(codeStr)  || !("0".equals(codeStr))) {
                                ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");
                                if (type.equals("user")) {
                                    sbIosGrxxyc.setChecked(!userIsTrue);
                                } else {
                                    sbIosDdyc.setChecked(!orderIsTrue);
                                }
                            }
                        }
                    }
                });
            }

            // Transport failures show nothing and leave the switch in its tapped state.
            @Override
            public void fail(HashMap msg) {
            }
        }, this));
    }


    /**
     * Left empty; switch taps reach onViewClicked through the ButterKnife binding instead.
     */
    @Override
    public void onClick(View v) {

    }


    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_ios_grxxyc:
                // The switch's checked state at click time is both remembered and sent to the
                // server.
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user", userIsTrue);
                break;
            case R.id.sb_ios_ddyc:
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order", orderIsTrue);
                break;
        }
    }

}
