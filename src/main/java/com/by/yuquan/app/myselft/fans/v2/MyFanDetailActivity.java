/*
 * Shows one fan's profile. onCreate sets the layout and binds the views through ButterKnife, then
 * reads the "uid" int extra and asks MySelfService.userTeamInfo for that user. The success
 * callback posts a Runnable to a Handler made during onCreate, and that Runnable fills the name,
 * contact, profit, avatar and registration views from the nested "data" and "userInfo" maps; fail
 * does nothing. The copy buttons read back the text that was shown, so the placeholder strings set
 * on success are also how a copy tells that a value is absent.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class MyFanDetailActivity extends BaseActivity {


    /**
     * The view fields below are assigned by MyFanDetailActivity_ViewBinding when ButterKnife.bind
     * runs, and set back to null by its unbind.
     */
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userId)
    TextView tvUserId;
    @BindView(R.id.tv_lastMonthEstimateProfit)
    TextView tvLastMonthEstimateProfit;
    @BindView(R.id.tv_cumulativeEstimateProfit)
    TextView tvCumulativeEstimateProfit;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @BindView(R.id.riv_img)
    RoundImageView rivImg;
    /**
     * Read once from the launching intent; sent with the request and shown in the UID label.
     */
    private int uid;
    /**
     * Created before the request is sent, so the success callback can always post to it.
     */
    private Handler handler;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail);

        // Binding must come before dealData, because the response handler writes straight into
        // these fields.
        unbinder = ButterKnife.bind(this);
        dealData();
    }

    private void dealData() {
        handler = new Handler();
        // Bundle.getInt gives 0 when the "uid" key is absent, so the request then goes out for uid
        // 0.
        uid = getIntent().getExtras().getInt("uid");
        requestData();
    }

    private void requestData() {
        // The result comes back through success or fail of the inner OnLoadListener; the activity
        // is passed to the wrapper along with it.
        MySelfService.getInstance(this).userTeamInfo(uid, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap msg) {
                        // Posting runs the view updates on the thread that created the handler in
                        // onCreate, whatever thread calls success.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // One try covers every update, so an exception (for example a
                                // missing "userInfo" map) stops at that point; labels already set
                                // keep their new text and the rest keep their layout text.
                                try {
                                    HashMap dataMap = (HashMap) msg.get("data");
                                    // A missing or empty "data" map leaves every view as it was.
                                    if (dataMap != null && dataMap.size() > 0) {
                                        HashMap userInfoMap = (HashMap) dataMap.get("userInfo");
                                        // String.valueOf turns an absent amount into the text
                                        // "null", which is then shown as is.
                                        String moneying = String.valueOf(dataMap.get("moneying"));
                                        String moneyed = String.valueOf(dataMap.get("moneyed"));
                                        tvUserName.setText(String.valueOf(userInfoMap.get("nickname")));//昵称
                                        // Uses the uid that was requested, not a value from the
                                        // response.
                                        tvUserId.setText("(UID:" + uid + ")");//UID
                                        // A missing, null or empty value gets the placeholder.
                                        tvPhoneNumValue.setText(userInfoMap.get("mobile") == null || TextUtils.isEmpty(String.valueOf(userInfoMap.get("mobile"))) ? "未填写" : String.valueOf(userInfoMap.get("mobile")));//手机号码
                                        // "未绑定" here is the exact text the invite-code copy case
                                        // compares against; the phone and WeChat fields use "未填写".
                                        tvInviteIdValue.setText(userInfoMap.get("invite_code") == null || TextUtils.isEmpty(String.valueOf(userInfoMap.get("invite_code"))) ? "未绑定" : String.valueOf(userInfoMap.get("invite_code")));//邀请码
                                        tvWxNumValue.setText(userInfoMap.get("wx_number") == null || TextUtils.isEmpty(String.valueOf(userInfoMap.get("wx_number"))) ? "未填写" : String.valueOf(userInfoMap.get("wx_number")));//微信号
                                        // String.valueOf never yields null, so a missing avatar
                                        // reaches Glide as a string; a failed load then shows the
                                        // error drawable, and the image is requested at 200x200
                                        // with a 10% thumbnail first.
                                        String avatar = String.valueOf(userInfoMap.get("avatar"));
                                        //加载图片
                                        Glide.with(MyFanDetailActivity.this)
                                                .load(avatar)
                                                .fallback(R.mipmap.logo)
                                                .error(R.mipmap.logo)
                                                .override(200, 200)
                                                .thumbnail(0.1f)
                                                .into(rivImg);
                                        // Both profit amounts are shown exactly as the server sent
                                        // them, with no formatting.
                                        tvLastMonthEstimateProfit.setText(moneying);
                                        tvCumulativeEstimateProfit.setText(moneyed);
                                        String created_at = String.valueOf(userInfoMap.get("created_at"));
                                        // created_at must parse as a long; "null" or a non-numeric
                                        // value throws, and the catch below then leaves only the
                                        // registration time unset.
                                        String s = DateUtils.longToString(Long.valueOf(created_at), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                                        // An empty formatted date clears the label rather than
                                        // showing the prefix alone.
                                        tvRegisterTime.setText(TextUtils.isEmpty(s) ? "" : "注册时间：" + s);
                                    }
                                }catch(Exception e){
                                    e.printStackTrace();
                                }
                                }
                        });
                    }

                    // Failure is ignored; the screen keeps whatever the layout shows.
                    @Override
                    public void fail(HashMap msg) {

                    }
                }
                ,this));
    }

    /**
     * Has no body; the clicks this screen handles are routed to onViewClicked by the binding.
     */
    @Override
    public void onClick(View v) {

    }


    /**
     * The invite-code and WeChat cases return early when ClickUtils.isFastClick is false; the
     * phone case has no such check. Each copy case treats its placeholder or empty text as
     * "nothing to copy" and shows a centred toast instead.
     */
    @OnClick({R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copyInviteId:
                if (!ClickUtils.isFastClick())
                    return;
                String trim = tvInviteIdValue.getText().toString().trim();
                // Compares against the placeholder written in success; if that text changes there,
                // this check must change too. For example, an unbound code shows "未绑定", so tapping
                // copy only shows the toast.
                if ("未绑定".equals(trim)||TextUtils.isEmpty(trim)) {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else{
                 ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clipboard gets the trimmed label text under the label "text".
                    ClipData mClipData = ClipData.newPlainText("text", trim);
                    cm.setPrimaryClip(mClipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum:
                if (!ClickUtils.isFastClick())
                    return;
                String wxnum = tvWxNumValue.getText().toString().trim();
                // "未填写" is the WeChat placeholder set in success.
                if ("未填写".equals(wxnum)||TextUtils.isEmpty(wxnum)) {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else{
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("text", wxnum);
                    cm.setPrimaryClip(mClipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyPhoneNum:
                // Same placeholder rule as above, using the phone placeholder "未填写".
                String number = tvPhoneNumValue.getText().toString().trim();
                if ("未填写".equals(number)||TextUtils.isEmpty(number)) {
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else{
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("text", number);
                    cm.setPrimaryClip(mClipData);
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.iv_close:
                // Closing finishes the activity; nothing is returned to the caller.
                finish();
                break;
        }
    }
}
