package com.by.yuquan.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.by.yuquan.app.component.MySelftProfitViewV3;

/** The launcher: shows the profile card. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new MySelftProfitViewV3(this));
    }
}
