/*
 * Robolectric tests of the service layer against a BackendStub started before each test and
 * stopped after it: a logged-in user-info reply, a request without a token, an unreachable server,
 * and a lifeful listener whose activity is already destroyed.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Builds a listener that stores success and fail results in separate holders, so a test can
     * tell which path a reply took; passing one holder twice catches either.
     */
    private static OnLoadListener<HashMap> into(AtomicReference<HashMap> success, AtomicReference<HashMap> fail) {
        return new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                success.set(result);
            }

            @Override
            public void fail(HashMap result) {
                fail.set(result);
            }
        };
    }

    @Test
    public void repliesKeepNumbersAsTextAndNestedMapsAsHashMap() {
        TestSupport.login();
        AtomicReference<HashMap> reply = new AtomicReference<>();
        LoginService.getInstance(RuntimeEnvironment.getApplication()).getUserInfo(into(reply, new AtomicReference<>()));
        TestSupport.await(() -> reply.get() != null);
        assertEquals("0", String.valueOf(reply.get().get("code")));
        HashMap data = (HashMap) reply.get().get("data");
        // Compared as text: had the number been parsed as a double, String.valueOf would give
        // "1.6E9" and the check would fail.
        assertEquals("1600000000", String.valueOf(data.get("created_at")));
        assertTrue(data.get("credit_share_data") instanceof HashMap);
    }

    @Test
    public void requestWithoutTokenIsRefused() {
        AtomicReference<HashMap> reply = new AtomicReference<>();
        MySelfService.getInstance(RuntimeEnvironment.getApplication()).getPrivacySettings(into(reply, new AtomicReference<>()));
        TestSupport.await(() -> reply.get() != null);
        // The refusal still arrives through success: the server answered, with code 401 and no
        // data.
        assertEquals("401", String.valueOf(reply.get().get("code")));
        assertNull(reply.get().get("data"));
    }

    @Test
    public void unreachableServerFailsAndFinishedScreenGetsNothing() {
        TestSupport.login();
        // Stopping the stub before the call makes the request fail at the network level, which
        // must reach fail.
        stub.stop();
        AtomicReference<HashMap> failed = new AtomicReference<>();
        MySelfService.getInstance(RuntimeEnvironment.getApplication()).getOrders(into(new AtomicReference<>(), failed));
        TestSupport.await(() -> failed.get() != null);

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        AtomicReference<HashMap> delivered = new AtomicReference<>();
        // One holder for both paths, so any delivery at all would be caught.
        OnLoadLifefulListener<HashMap> lifeful = new OnLoadLifefulListener<>(into(delivered, delivered), screen.get());
        // Destroyed before the result is handed over, so isAlive is false and success is
        // swallowed.
        screen.pause().stop().destroy();
        lifeful.success(new HashMap());
        assertNull(delivered.get());
    }
}
