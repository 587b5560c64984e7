package com.by.yuquan.app.component;

import android.content.Context;
import android.widget.LinearLayout;

/** The LinearLayout the app's self-inflating card views extend. */
public class BaseVewLinearlayout extends LinearLayout {

    public BaseVewLinearlayout(Context context) {
        super(context);
    }
}
