package com.by.yuquan.app.myselft.fans.v2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;

/**
 * The fan search: the fans v3 page, which searches the fans by phone.
 */
public class SearchFansActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFansListFragment_v3()).commitNow();
        }
    }
}
