/*
 * Shows the withdrawable balance and submits a withdrawal. onViewCreated creates the Handler and
 * asks the service for the balance, and the reply fills the balance texts and the list of payout
 * kinds, showing the first kind. onResume redraws the payee name and account from the user info
 * cached in shared preferences. Tapping the kind label cycles payTypeIndex through payTypes.
 * submit sends the trimmed amount with the chosen kind's type, and on success clears the input and
 * redraws the balance from the reply. Every service reply is posted to handler before any view is
 * touched.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.setting.MyAccountnumberSafeActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Withdraw page: the balance, the payout account and kind, and the amount to withdraw.
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;
    /**
     * Created in onViewCreated and used by both service callbacks, so getBalance and submit depend
     * on onViewCreated having run first.
     */
    private Handler handler;
    // The payout kinds the server offers (type, name); payTypeIndex is the one chosen.
    private ArrayList payTypes = new ArrayList();
    /**
     * Reset to 0 whenever a new payTypes list arrives, so it starts inside the list it indexes;
     * changedZhiFuType keeps it in range with a modulo.
     */
    private int payTypeIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extract_cash_fragment, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler belongs to the looper of the thread running onViewCreated, which is the main
        // thread, so the runnables posted to it may update views.
        handler = new Handler();
        getBalance();
    }

    // The account may have been bound in MyAccountnumberSafeActivity meanwhile.
    @Override
    public void onResume() {
        super.onResume();
        setAccount();
    }

    private void setAccount() {
        JsonObject userInfo;
        try {
            // A value that fails to parse makes the method return and leaves the previous texts in
            // place; a null result below does the same.
            userInfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", "")), JsonObject.class);
        } catch (Exception e) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        String realName = text(userInfo.get("real_name"));
        // Prefers the real name. When real_name is missing, JSON null or empty, the nickname is
        // shown instead.
        zhifuName.setText(TextUtils.isEmpty(realName) ? text(userInfo.get("nickname")) : realName);
        String account = text(userInfo.get("alipay_account"));
        // An account that is missing or empty shows the not-bound placeholder text.
        zhanghao.setText(TextUtils.isEmpty(account) ? "未绑定" : account);
    }

    /**
     * Turns a missing member or JSON null into an empty string, so the callers' isEmpty checks
     * cover both cases; any other element goes through getAsString, which expects a primitive.
     */
    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private void getBalance() {
        // A reply counts as good only when its code, rendered with String.valueOf, is exactly "0"
        // and it carries data. Anything else leaves the screen unchanged, and so does fail, which
        // is empty.
        MySelfService.getInstance(getContext()).getBalance(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        HashMap data = (HashMap) result.get("data");
                        if ("0".equals(String.valueOf(result.get("code"))) && data != null) {
                            setBalance(data);
                            // The new list replaces the old one. It may be null, and showPayType
                            // and changedZhiFuType both check for that; each entry is a map with
                            // type and name keys.
                            payTypes = (ArrayList) data.get("pay_types");
                            payTypeIndex = 0;
                            showPayType();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap result) {

            }
        }, getActivity()));
    }

    /**
     * Called by both the balance load and the withdraw reply, so both replies must carry these
     * five keys. A missing key is shown as the text "null", because String.valueOf renders a null
     * reference that way.
     */
    private void setBalance(HashMap data) {
        jifenbaoNum.setText(String.valueOf(data.get("jifenbao")));
        ketixian.setText(String.valueOf(data.get("ketixian")));
        tixianzhong.setText(String.valueOf(data.get("tixianzhong")));
        tixian_guize.setText(String.valueOf(data.get("tixian_guize")));
        tishi_guize.setText(String.valueOf(data.get("tishi_guize")));
    }

    private void showPayType() {
        if (payTypes != null && !payTypes.isEmpty()) {
            // payTypeIndex is always within bounds here, because it is reset to 0 or wrapped with
            // a modulo before this method runs.
            changedZhiFuType.setText(String.valueOf(((HashMap) payTypes.get(payTypeIndex)).get("name")));
        }
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        // ActivityManager takes a map whose url key names the route; this one opens the withdraw
        // records.
        LinkedTreeMap params = new LinkedTreeMap<>();
        params.put("url", "/withdraw/records");
        ActivityManager.getInstance().startActivity(getContext(), params);
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        if (payTypes != null && !payTypes.isEmpty()) {
            // Cycles through the kinds. With three kinds, successive taps go 0 → 1 → 2 → 0.
            payTypeIndex = (payTypeIndex + 1) % payTypes.size();
            showPayType();
        }
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies the withdrawable figure exactly as shown into the amount field. Before the
        // balance loads, that is whatever text the layout holds.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        // The account is bound in that activity; onResume redraws it when the user comes back
        // here.
        startActivity(new Intent(getContext(), MyAccountnumberSafeActivity.class));
    }

    @OnClick(R.id.submit)
    public void submit() {
        String amount = tixian_edt.getText().toString().trim();
        // Only emptiness is checked here. The amount is sent as typed, and on a non-zero code the
        // server's msg is shown in a toast.
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        // With no kinds loaded, the type is sent as an empty string.
        String payType = payTypes == null || payTypes.isEmpty() ? "" : String.valueOf(((HashMap) payTypes.get(payTypeIndex)).get("type"));
        MySelfService.getInstance(getContext()).withdraw(amount, payType, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        HashMap data = (HashMap) result.get("data");
                        if ("0".equals(String.valueOf(result.get("code"))) && data != null) {
                            ToastUtils.showCenter(getContext(), "提现申请已提交");
                            // On success the input is cleared and the balance is redrawn from the
                            // reply's data, so that data must hold the same keys as the balance
                            // load.
                            tixian_edt.setText("");
                            setBalance(data);
                        } else {
                            ToastUtils.showCenter(getContext(), String.valueOf(result.get("msg")));
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request gets a generic toast, posted to the main thread in the
                        // same way as the success path.
                        ToastUtils.showCenter(getContext(), "网络异常，请稍后再试");
                    }
                });
            }
        }, getActivity()));
    }
}
