package com.by.yuquan.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;

/**
 * The README's start (not part of the test run): starts the backend stand-in on 127.0.0.1, points
 * the app at it through its custom-server setting, opens the launcher under Robolectric and
 * prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The card loads when its window becomes visible.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        BackendStub stub = TestSupport.startBackend();
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TestSupport.await(() -> true);
        System.out.println("Backend stand-in: " + stub.url());
        print(launcher.getWindow().getDecorView());
        stub.stop();
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
