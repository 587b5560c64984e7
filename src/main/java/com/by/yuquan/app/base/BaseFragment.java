package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

/**
 * Base of the app's fragments: the binding is released when the view is destroyed.
 */
public abstract class BaseFragment extends Fragment {
    protected Unbinder unbinder;
    protected View mView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
