/*
 * Lets the user view and change one stored profile value, wx_number. initView reads the user-info
 * JSON from shared preferences, prefills the text field and shows or hides the clear button as the
 * text changes. submit sends the entered text through MySelfService. On success, the handler shows
 * a centered toast, writes the trimmed text back into the stored JSON, records it for the result
 * and closes the screen. finish always returns result code 2 with a wx_number extra.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {
    /**
     * Parsed user info, shared by initView and the handler; the handler writes it back to
     * preferences as a whole.
     */
    private JsonObject USERINFO;
    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    /**
     * Created in onCreate on the UI thread, so handleMessage runs there, whatever thread calls
     * success.
     */
    private Handler handler;
    /**
     * Stays empty unless a save succeeds, so closing without saving reports an empty wx_number.
     */
    private String backWeiXinNumber = "";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        // Binding must follow setContentView and come before initView, which uses weixNumber and
        // clearEdit.
        unbinder = ButterKnife.bind(this);
        initView();
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this,"微信号修改成功");
                USERINFO.remove("wx_number");
                USERINFO.addProperty("wx_number",weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this,"USERINFO",new Gson().toJson(USERINFO));
                // Set before finish() because the overridden finish reads it into the result.
                backWeiXinNumber = weixNumber.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    private void initView(){
        // If the stored JSON does not parse, initView returns before setting the title, prefilling
        // the field or attaching the watcher. With none stored yet it starts from an empty object.
        String str = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO","{}"));
        try{
            USERINFO = new Gson().fromJson(str,JsonObject.class);
        }catch (Exception e){
            return;
        }
       setTitleName("微信号");
        // A missing key makes get return null, and String.valueOf turns that into "null". A JSON
        // string prints with quotes, so a stored value of "abc" becomes abc once they are
        // stripped.
        String wx_number = String.valueOf(USERINFO.get("wx_number")).replace("\"","");
        if(!"null".equals(wx_number)){
            weixNumber.setText(wx_number);
        }

        // Added after the prefill, so setting the stored number does not fire it. The clear button
        // keeps its layout visibility until the first edit.
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length()>0){
                    clearEdit.setVisibility(View.VISIBLE);
                }else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @OnClick(R.id.clearEdit)
    public void clearEdit(){
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit(){
        String wxNumber = weixNumber.getText().toString();
       // Only an empty field is refused. The untrimmed text is what gets sent, while the handler
       // stores the trimmed copy.
       if(TextUtils.isEmpty(wxNumber)){
           Toast.makeText(this,"微信号不能为空",Toast.LENGTH_SHORT).show();
           return;
       }
        MySelfService.getInstance(WeixNumberActivity.this).changeUserInfo("","","","","",wxNumber,new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void fail(HashMap data) {

            }
        },WeixNumberActivity.this));


    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("wx_number", backWeiXinNumber);
        // Result code 2 is sent on every close, including back, and the extra may be empty.
        setResult(2, intent);
        super.finish();
    }
}
