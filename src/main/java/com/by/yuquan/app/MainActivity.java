package com.by.yuquan.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.by.yuquan.app.component.MySelftProfitViewV3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/** The launcher: shows the profile card. */
public class MainActivity extends AppCompatActivity {
    private MySelftProfitViewV3 card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        card = new MySelftProfitViewV3(this);
        setContentView(card);
        EventBus.getDefault().register(this);
    }

    /** USER_CONFIG came after the card was shown: its order counts load again, now knowing IS_ORDER. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserConfig(HashMap configReply) {
        if (card.getWindowVisibility() == View.VISIBLE) {
            card.getOrders();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
