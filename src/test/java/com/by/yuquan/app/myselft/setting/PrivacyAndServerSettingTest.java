/*
 * Robolectric tests for the privacy switches and the custom server setting. The privacy test sets
 * one option through MySelfService and then checks that PrivacySettingsActivity shows it, sends
 * changes that survive a reopen, and turns a switch back when the request fails. The server test
 * selects a custom url in SettingIpActivity and checks that requests go to it and that it is kept
 * after the application's onCreate runs again. Each test starts its own backend, which tearDown
 * stops, and into turns a service callback into an AtomicReference that the waits read.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendStub;
import butterknife.internal.DebouncingOnClickListener;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAndServerSettingTest {
    private BackendStub stub;

    @Before
    public void setUp() {
        // Click guards are static: a click at the end of an earlier test must not swallow these.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // A zero last click time lets the first click of this test through.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Only success stores the reply. A failed call leaves the reference null, so a wait for it
     * never sees a value.
     */
    private static OnLoadListener<HashMap> into(AtomicReference<HashMap> reply) {
        return new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                reply.set(result);
            }

            @Override
            public void fail(HashMap result) {
            }
        };
    }

    @Test
    public void privacySwitchIsSentKeptAndRevertedWhenRefused() throws Exception {
        stub = TestSupport.startBackend();
        TestSupport.login();
        AtomicReference<HashMap> hidden = new AtomicReference<>();
        // Setting the order option on the server before the screen opens lets the screen prove
        // that it reads the saved state.
        MySelfService.getInstance(RuntimeEnvironment.getApplication()).setPrivacySettings("order", true, into(hidden));
        TestSupport.await(() -> hidden.get() != null);

        PrivacySettingsActivity screen = Robolectric.setupActivity(PrivacySettingsActivity.class);
        TestSupport.await(() -> screen.sbIosDdyc.isChecked());
        assertFalse(screen.sbIosGrxxyc.isChecked());
        // Toggling the other switch sends that change, and a fresh screen must then show both
        // switches on.
        screen.sbIosGrxxyc.performClick();

        PrivacySettingsActivity reopened = Robolectric.setupActivity(PrivacySettingsActivity.class);
        TestSupport.await(() -> reopened.sbIosGrxxyc.isChecked() && reopened.sbIosDdyc.isChecked());

        // Without a token the next request fails. The switch flips off at once and must come back
        // on after the failure toast.
        SharedPreferencesUtils.remove(RuntimeEnvironment.getApplication(), "TOKEN");
        reopened.sbIosDdyc.performClick();
        assertFalse(reopened.sbIosDdyc.isChecked());
        TestSupport.await(() -> "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(reopened.sbIosDdyc.isChecked());
    }

    @Test
    public void customServerIsUsedAndKeptAfterRestart() throws Exception {
        stub = BackendStub.start(0);
        SettingIpActivity screen = Robolectric.setupActivity(SettingIpActivity.class);
        // The preset option starts selected and the custom url field starts hidden; choosing the
        // custom option reveals the field.
        assertTrue(screen.ceshi.isChecked());
        assertEquals(View.GONE, screen.zidingyi_layout.getVisibility());

        screen.zidingyi.performClick();
        assertFalse(screen.ceshi.isChecked());
        assertEquals(View.VISIBLE, screen.zidingyi_layout.getVisibility());
        screen.serviceUrl.setText(stub.url());
        // An idle pass before the submit, as elsewhere, re-enables ButterKnife's click debounce.
        TestSupport.await(() -> true);
        screen.findViewById(com.by.yuquan.app.R.id.submit).performClick();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        AtomicReference<HashMap> reply = new AtomicReference<>();
        MySelfService.getInstance(screen).getAppVersion(into(reply));
        TestSupport.await(() -> reply.get() != null);
        // The version request now goes to the entered server, so its download url starts with
        // stub.url().
        assertEquals(stub.url() + "/app/download", ((HashMap) reply.get().get("data")).get("download_url"));

        // BASEURL is overwritten before onCreate runs again. APP_VERSION must still become
        // stub.url() + "/api/app/version", which shows that it is built from the saved custom url
        // and not from the current BASEURL.
        Url.getInstance().BASEURL = "http://test-server.example";
        ((AppApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(stub.url() + "/api/app/version", Url.getInstance().APP_VERSION);
        // A reopened screen must show the custom option selected and the saved url in its field.
        SettingIpActivity reopened = Robolectric.setupActivity(SettingIpActivity.class);
        assertTrue(reopened.zidingyi.isChecked());
        assertEquals(stub.url(), reopened.serviceUrl.getText().toString());
    }
}
