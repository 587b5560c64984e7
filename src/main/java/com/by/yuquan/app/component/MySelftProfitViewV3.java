/*
 * Profit card view that shows the user's earnings, order counts and sixteen credit and share
 * figures. Each time its window becomes visible it reloads user info through LoginService and
 * order counts through MySelfService. Network results are posted through the Handler created in
 * initView before they touch any view. An empty "USERINFO" preference counts as logged out: the
 * card shows zeros and the details click opens login instead. Other clicks explain the earnings
 * figure, fold the date-detail panel open or shut, or open in-app routes through ActivityManager.
 */
package com.by.yuquan.app.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.profit.v4.MyProfitV4Activity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;

public class MySelftProfitViewV3 extends BaseVewLinearlayout {

    /**
     * tv1 to tv16 receive the sixteen credit_share_data values in setProfit in field order, and
     * all show 0.00 when logged out.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv_13)
    TextView tv13;
    @BindView(R.id.tv_14)
    TextView tv14;
    @BindView(R.id.tv_15)
    TextView tv15;
    @BindView(R.id.tv_16)
    TextView tv16;
    /**
     * The numbers beside one_txt, two_txt and three_txt show today's share, this month's payment
     * and last month's settlement from the user-info data.
     */
    @BindView(R.id.one_txt)
    TextView one_txt;
    @BindView(R.id.one_numer)
    TextView one_numer;
    @BindView(R.id.two_txt)
    TextView two_txt;
    @BindView(R.id.two_numer)
    TextView two_numer;
    @BindView(R.id.iv_date_detail)
    ImageView ivDateDetail;
    /**
     * Hidden in initView and shown or hidden by the date-detail toggle.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Shown when logged out, or when platform_status is "1" in the fetched user info.
     */
    @BindView(R.id.ll_ptsj)
    LinearLayout llPtsj;
    @BindView(R.id.lookDetails)
    LinearLayout lookDetails;
    @BindView(R.id.tv_ljygsy)
    TextView tvLjygsy;
    private Context mContxt;
    /**
     * Created in initView on the constructing thread; network callbacks post their view updates
     * through it.
     */
    private Handler handler;
    /**
     * all_order_num shows the "total" order count and benyue_order_num the "monthtotal" count.
     */
    @BindView(R.id.all_order_num)
    TextView all_order_num;
    @BindView(R.id.benyue_order_num)
    TextView benyue_order_num;
    @BindView(R.id.three_txt)
    TextView three_txt;
    @BindView(R.id.three_numer)
    TextView three_numer;
    /**
     * Visibility follows the IS_ORDER config first and then the result of the orders request.
     */
    @BindView(R.id.order_content_layout)
    LinearLayout order_content_layout;

    /**
     * Inflating with this as the root attaches the layout to this view. Binding must come before
     * initView, which touches llContent. initView must also run before any callback, because the
     * callbacks post through handler.
     */
    public MySelftProfitViewV3(Context context) {
        super(context);
        this.mContxt = context;
        View childView = LayoutInflater.from(mContxt).inflate(R.layout.myselft_profit_layout_v3, this);
        ButterKnife.bind(this, childView);
        initView();
    }

    /**
     * Starts false to match llContent being hidden in initView.
     */
    private boolean isShowDateDetail = false;

    private void initView() {
        handler = new Handler();
        llContent.setVisibility(View.GONE);
    }


    /**
     * Goes on only when ClickUtils.isFastClick() returns true. Login state is judged solely by the
     * stored USERINFO string being empty.
     */
    @OnClick(R.id.lookDetails)
    public void onViewClicked() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(SharedPreferencesUtils.get(mContxt, "USERINFO", "")))) {
            Intent intent1 = new Intent(mContxt, MyLoginSelectActivity.class);
            mContxt.startActivity(intent1);

        } else {
            Intent intent = new Intent(getContext(), MyProfitV4Activity.class);
            mContxt.startActivity(intent);

        }


    }

    /**
     * Shows a fixed explanation of the accumulated-earnings figure; the confirm button just
     * dismisses the dialog.
     */
    @OnClick(R.id.helf_layout)
    public void onHelfLayoutClick() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        new NoTransactionPwdDialog(getContext(), R.style.common_dialog, "在平台累计赚取的佣金金额", "确定", new NoTransactionPwdDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).show();

    }


    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        Log.i("YYF", "=====YYF=======onWindowVisibilityChanged======");
        if (visibility == VISIBLE) {
            setProfit();
            getOrders();
        }

    }

    /**
     * Called from the network callback, so the text and visibility changes are posted to handler.
     */
    private void setOrderData(HashMap data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String monthtotal = String.valueOf(data.get("monthtotal"));
                String total = String.valueOf(data.get("total"));
                all_order_num.setText(total);
                benyue_order_num.setText(monthtotal);
                order_content_layout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void hideOrderLayout() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                order_content_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A null USER_CONFIG or IS_ORDER "0" hides the order block and stops here. Any other value,
     * including a missing key (read as "null"), shows it and goes on to the token check. These
     * visibility changes run directly on the calling thread, unlike the callback paths.
     */
    public void getOrders() {
        if (AppApplication.USER_CONFIG != null) {
            String isOrder = String.valueOf(AppApplication.USER_CONFIG.get("IS_ORDER"));
            if ("0".equals(isOrder)) {
                order_content_layout.setVisibility(View.GONE);
                return;
            } else {
                order_content_layout.setVisibility(View.VISIBLE);
            }
        } else {
            order_content_layout.setVisibility(View.GONE);
            return;
        }

        // With no token the counts show "0" and no request is made.
        String token = String.valueOf(SharedPreferencesUtils.get(getContext(), "TOKEN", ""));
        if (TextUtils.isEmpty(token)) {
            all_order_num.setText("0");
            benyue_order_num.setText("0");
        } else {

            // Success needs the string form of the response code to be "0" and a non-null data
            // map. Anything else, and the fail callback, hides the order block.
            MySelfService.getInstance(getContext()).getOrders( new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap result) {
                    if (result != null && "0".equals(String.valueOf(result.get("code")))) {

                        HashMap data = (HashMap)result.get("data");
                        if(data != null){
                            setOrderData(data);
                        }else{
                            hideOrderLayout();
                        }


                    } else {
                        hideOrderLayout();
                    }
                }

                @Override
                public void fail(HashMap result) {
                    hideOrderLayout();
                }
            });

        }


    }

    /**
     * Logged out, every figure is reset to 0.00 at once. Otherwise user info is fetched and
     * applied on the handler thread. If the fetch fails, the views keep their previous values.
     */
    public void setProfit() {
        String userInfo = String.valueOf(SharedPreferencesUtils.get(mContxt, "USERINFO", ""));
        if (TextUtils.isEmpty(userInfo)) {
            tvLjygsy.setText("0.00");
            one_numer.setText("0.00");
            two_numer.setText("0.00");
            three_numer.setText("0.00");
            tv1.setText("0.00");
            tv2.setText("0.00");
            tv3.setText("0.00");
            tv4.setText("0.00");
            tv5.setText("0.00");
            tv6.setText("0.00");
            tv7.setText("0.00");
            tv8.setText("0.00");
            tv9.setText("0.00");
            tv10.setText("0.00");
            tv11.setText("0.00");
            tv12.setText("0.00");
            tv13.setText("0.00");
            tv14.setText("0.00");
            tv15.setText("0.00");
            tv16.setText("0.00");
            llPtsj.setVisibility(View.VISIBLE);
        } else {
            LoginService.getInstance(getContext()).getUserInfo(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap msg) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                HashMap userInfo = (HashMap) msg.get("data");
                                if (userInfo != null) {
                                    // Writes the fresh data back to USERINFO as JSON, so the
                                    // logged-in check and later reads see the latest values.
                                    SharedPreferencesUtils.put(mContxt, "USERINFO", new Gson().toJson(userInfo));
                                    tvLjygsy.setText(String.valueOf(userInfo.get("sum_payment")));
                                    one_numer.setText(String.valueOf(userInfo.get("today_payment_share")));
                                    two_numer.setText(String.valueOf(userInfo.get("thismonth_payment")));
                                    three_numer.setText(String.valueOf(userInfo.get("last_month_Settlement")));
                                }

                                            // If credit_share_data is absent, the resulting
                                            // exception is caught below. tv1 to tv16 and llPtsj
                                            // then keep their previous state, while the four
                                            // fields set above are already updated.
                                            String platForm_status = String.valueOf(userInfo.get("platform_status"));
                                            HashMap credit_share_data = (HashMap) userInfo.get("credit_share_data");
                                            String platform_total_credit_share_unit = String.valueOf(credit_share_data.get("platform_total_credit_share_unit"));
                                            String platform_total_credit_share = String.valueOf(credit_share_data.get("platform_total_credit_share"));
                                            String platform_average_credit_share = String.valueOf(credit_share_data.get("platform_average_credit_share"));
                                            String credit1 = String.valueOf(credit_share_data.get("credit1"));
                                            String credit_share_unit = String.valueOf(credit_share_data.get("credit_share_unit"));
                                            String honor = String.valueOf(credit_share_data.get("honor"));
                                            String total_contribution = String.valueOf(credit_share_data.get("total_contribution"));
                                            String pay_credit_contribution = String.valueOf(credit_share_data.get("pay_credit_contribution"));
                                            String credit_contribution = String.valueOf(credit_share_data.get("credit_contribution"));
                                            String contribution_last_week = String.valueOf(credit_share_data.get("contribution_last_week"));
                                            String contribution_half_month = String.valueOf(credit_share_data.get("contribution_half_month"));
                                            String contribution_month = String.valueOf(credit_share_data.get("contribution_month"));
                                            String credit_share = String.valueOf(credit_share_data.get("credit_share"));
                                            String credit_share_last_week = String.valueOf(credit_share_data.get("credit_share_last_week"));
                                            String credit_share_half_month = String.valueOf(credit_share_data.get("credit_share_half_month"));
                                            String credit_share_month = String.valueOf(credit_share_data.get("credit_share_month"));
                                            tv1.setText(platform_total_credit_share_unit);
                                            tv2.setText(platform_total_credit_share);
                                            tv3.setText(platform_average_credit_share);
                                            tv4.setText(credit1);
                                            tv5.setText(credit_share_unit);
                                            tv6.setText(honor);
                                            tv7.setText(total_contribution);
                                            tv8.setText(pay_credit_contribution);
                                            tv9.setText(credit_contribution);
                                            tv10.setText(contribution_last_week);
                                            tv11.setText(contribution_half_month);
                                            tv12.setText(contribution_month);
                                            tv13.setText(credit_share);
                                            tv14.setText(credit_share_last_week);
                                            tv15.setText(credit_share_half_month);
                                            tv16.setText(credit_share_month);
                                            // Only the exact string "1" shows the platform block;
                                            // any other value, including a missing key, hides it.
                                            if ("1".equals(platForm_status)) {
                                                llPtsj.setVisibility(View.VISIBLE);
                                            } else {
                                                llPtsj.setVisibility(View.GONE);
                                            }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void fail(HashMap msg) {

                }
            });

        }
    }


    @OnClick({R.id.iv_date_detail, R.id.rl_date_detail, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5,
            R.id.ll_6, R.id.ll_7, R.id.ll_8, R.id.ll_9, R.id.ll_10, R.id.ll_11, R.id.ll_12, R.id.ll_13, R.id.ll_14,
            R.id.ll_15, R.id.ll_16})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_date_detail || id == R.id.rl_date_detail) {
            //点击查看不同时间段数据
            isShowDateDetail = !isShowDateDetail;
            llContent.setVisibility(isShowDateDetail ? View.VISIBLE : View.GONE);
            // The arrow icon points up while the panel is open and down while it is closed.
            ivDateDetail.setImageResource(isShowDateDetail ? R.mipmap.hb_up_img : R.mipmap.hb_down_img);
        } else if (id == R.id.ll_1) {
            LinkedTreeMap params = new LinkedTreeMap<>();

            params.put("url", "/shareBao/platformNumbers");
            ActivityManager.getInstance().startActivity(mContxt, params);
        } else if (id == R.id.ll_3) {
            LinkedTreeMap params = new LinkedTreeMap<>();

            params.put("url", "/shareBao/platformValues");
            ActivityManager.getInstance().startActivity(mContxt, params);
        } else if (id == R.id.ll_4) {
            LinkedTreeMap params = new LinkedTreeMap<>();

            params.put("url", "/pointMall/myPoint");
            ActivityManager.getInstance().startActivity(mContxt, params);
        } else if (id == R.id.ll_7) {
            LinkedTreeMap params = new LinkedTreeMap<>();

            params.put("url", "/shareBao/myContribute");
            ActivityManager.getInstance().startActivity(mContxt, params);
        } else if (id == R.id.ll_13) {
            LinkedTreeMap params = new LinkedTreeMap<>();

            params.put("url", "/shareBao/myShareValue");
            ActivityManager.getInstance().startActivity(mContxt, params);
        }
    }

}
