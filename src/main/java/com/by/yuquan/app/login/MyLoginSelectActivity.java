package com.by.yuquan.app.login;

import android.os.Bundle;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * Stand-in for the sign-in screen: signing in is a service that is not part of this build, so
 * this screen only says so.
 */
public class MyLoginSelectActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_login_select_layout);
        setTitleName("登录");
    }

    @Override
    public void onClick(View v) {
    }
}
