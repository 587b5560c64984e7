/*
 * Wraps a listener and forwards success and fail only while the given activity is neither
 * finishing nor destroyed, so replies arriving after the screen has closed are dropped.
 */
package com.by.yuquan.base.liftful;

import android.app.Activity;

/**
 * Passes a result on only while the activity that asked for it is alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final Activity activity;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    private boolean isAlive() {
        // A null activity counts as not alive, so nothing is ever forwarded.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void success(T t) {
        if (isAlive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (isAlive()) {
            listener.fail(t);
        }
    }
}
