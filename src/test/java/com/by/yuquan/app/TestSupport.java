package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import backend.BackendStub;

/** Starts the backend stand-in and points the app at it through its own server setting. */
public final class TestSupport {
    private TestSupport() {
    }

    public static BackendStub startBackend() throws Exception {
        BackendStub stub = BackendStub.start(0);
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.put(app, "ip_state", 3);
        SharedPreferencesUtils.put(app, "ip_zdy_url", stub.url());
        AppApplication.USER_CONFIG = null;
        // Click guards are static: a click at the end of an earlier test must not swallow the next.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        // So is EventBus, which would still hand events to an earlier test's screens.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Glide and its disk cache are static too: drop those built on an earlier test's application.
        ReflectionHelpers.callStaticMethod(Glide.class, "tearDown");
        ReflectionHelpers.setStaticField(DiskLruCacheWrapper.class, "wrapper", null);
        // The services are singletons holding the application of the test that made them; each
        // test has its own application (and saved settings), so make them anew.
        for (Class<?> service : new Class<?>[]{MySelfService.class, LoginService.class, GoodsService.class}) {
            ReflectionHelpers.setStaticField(service, "instance", null);
        }
        app.onCreate();
        await(() -> AppApplication.USER_CONFIG != null);
        return stub;
    }

    /** Logs in as the stand-in's user 1001. */
    public static void login() {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", "token-1001");
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO",
                "{\"uid\":1001,\"nickname\":\"小鱼\",\"wx_number\":\"wx_xiaoyu\"}");
    }

    /** Runs the main looper until the condition holds (replies come back on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
