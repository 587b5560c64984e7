/*
 * Shows the user's profit figures for one platform and links to withdrawal and profit details.
 * onCreate binds the views and creates the handler. onResume and each platform tap call getProfit,
 * which sends the current platform code and, on a reply whose code is "0", writes fourteen figures
 * through setProfit. The withdraw button hosts ExtractCashFragment in FragmentHostActivity, so
 * returning from it resumes this screen and reloads. Each remind icon opens a dialog that explains
 * one figure.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

/**
 * My profit: the logged-in user's figures for the platform picked (Taobao, JD or Pinduoduo),
 * with the way to withdraw and to the profit details.
 */
public class ProfitMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;
    /**
     * Created in onCreate, which runs before the first onResume, the earliest point at which
     * getProfit is called.
     */
    private Handler handler;
    // tb, jd or pdd: the platform whose figures are shown.
    private String platform = "tb";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profit_main_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        handler = new Handler();
    }

    // Reloads on every return, so the withdrawable figure follows a withdraw.
    @Override
    protected void onResume() {
        super.onResume();
        getProfit();
    }

    private void getProfit() {
        // Sends the platform held at the moment of the call. The reply is posted to the main
        // thread and drawn only when its code renders as "0" and it carries data.
        MySelfService.getInstance(this).getProfit(platform, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        HashMap data = (HashMap) result.get("data");
                        if ("0".equals(String.valueOf(result.get("code"))) && data != null) {
                            setProfit(data);
                        }
                    }
                });
            }

            // On failure the previous figures stay on screen.
            @Override
            public void fail(HashMap result) {

            }
        }, this));
    }

    /**
     * Every value is drawn with String.valueOf, so a missing key appears as the text "null"; the
     * reply needs all fourteen keys.
     */
    private void setProfit(HashMap data) {
        credit3.setText(String.valueOf(data.get("credit3")));
        sum_price.setText(String.valueOf(data.get("sum_price")));
        withdraw.setText(String.valueOf(data.get("withdraw")));
        unliquidated.setText(String.valueOf(data.get("unliquidated")));
        tb_sum_price.setText(String.valueOf(data.get("tb_sum_price")));
        jd_sum_price.setText(String.valueOf(data.get("jd_sum_price")));
        pdd_sum_price.setText(String.valueOf(data.get("pdd_sum_price")));
        last_month_Settlement.setText(String.valueOf(data.get("last_month_Settlement")));
        thismonth_settlement.setText(String.valueOf(data.get("thismonth_settlement")));
        last_month_payment.setText(String.valueOf(data.get("last_month_payment")));
        today_payment.setText(String.valueOf(data.get("today_payment")));
        today_payment_share.setText(String.valueOf(data.get("today_payment_share")));
        yesterday_payment.setText(String.valueOf(data.get("yesterday_payment")));
        yesterday_share.setText(String.valueOf(data.get("yesterday_share")));
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        // Opens the profit details route through ActivityManager, which reads the url key of the
        // map.
        LinkedTreeMap params = new LinkedTreeMap<>();
        params.put("url", "/profit/details");
        ActivityManager.getInstance().startActivity(this, params);
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        // Opens the withdraw page in the generic host with no arguments; ExtractCashFragment loads
        // its own balance.
        startActivity(FragmentHostActivity.intent(this, ExtractCashFragment.class, null));
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        // Any id other than the jd and pdd layouts falls through to tb, and that includes
        // tb_layout.
        switch (view.getId()) {
            case R.id.jd_layout:
                platform = "jd";
                break;
            case R.id.pdd_layout:
                platform = "pdd";
                break;
            default:
                platform = "tb";
                break;
        }
        // Exactly one check mark is visible. INVISIBLE keeps the hidden marks' space, so the row
        // does not shift.
        tb_checked.setVisibility("tb".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        getProfit();
    }

    /** Explains the figure beside the remind tapped. */
    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        String content;
        // remind1 to remind6 each have their own text. remind7, and any other id, gets the default
        // text.
        switch (view.getId()) {
            case R.id.remind1:
                content = "在平台累计赚取的佣金金额";
                break;
            case R.id.remind2:
                content = "当前可以申请提现的金额";
                break;
            case R.id.remind3:
                content = "已付款但还未结算的预估佣金";
                break;
            case R.id.remind4:
                content = "通过推广获得的积分";
                break;
            case R.id.remind5:
                content = "上个月确认收货并已结算的佣金";
                break;
            case R.id.remind6:
                content = "本月确认收货、下月结算的预估佣金";
                break;
            default:
                content = "上个月付款订单的预估佣金";
                break;
        }
        // Whatever value confirm holds, the callback only dismisses the dialog.
        new NoTransactionPwdDialog(this, R.style.common_dialog, content, "确定", new NoTransactionPwdDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onClick(View v) {

    }
}
