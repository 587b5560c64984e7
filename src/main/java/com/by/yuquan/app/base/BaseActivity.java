package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

import butterknife.Unbinder;

/**
 * Base of the app's screens: keeps the ButterKnife binding until the screen is destroyed and
 * fills the title bar (layout title_bar) that the screens' layouts include.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Unbinder unbinder;

    public void setTitleName(String title) {
        TextView titleName = findViewById(R.id.title_name);
        if (titleName != null) {
            titleName.setText(title);
        }
        View back = findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
