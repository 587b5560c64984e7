package com.by.yuquan.app.base.kaipule;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A dialog showing a spinner while something loads. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
