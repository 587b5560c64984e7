/*
 * Shows any fragment as a whole screen. intent() packs the fragment's class name and argument
 * bundle into an Intent, and onCreate rebuilds the fragment from them by reflection and adds it
 * over the content view.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows one page-sized fragment: the class named in the "fragment" extra, with the "args" extra
 * as its arguments.
 */
public class FragmentHostActivity extends AppCompatActivity {
    public static Intent intent(Context context, Class<? extends Fragment> fragment, Bundle args) {
        return new Intent(context, FragmentHostActivity.class)
                .putExtra("fragment", fragment.getName())
                .putExtra("args", args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on first creation, because after a recreation the FragmentManager
        // restores the fragment it already holds, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("fragment"),
                    getIntent().getBundleExtra("args"));
            // commitNow runs the transaction at once instead of queueing it.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
