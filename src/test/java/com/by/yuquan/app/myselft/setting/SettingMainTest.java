/*
 * Robolectric tests that drive the user settings screens against a local HTTP backend started for
 * each test. setUp logs in and opens MainActivity, then waits until the saved USERINFO preference
 * holds the full profile, so every test begins with user 1001's data on disk. The tests read the
 * screens' public view fields, click rows through a helper that first drains the main looper, and
 * check the next started Intent, toasts and SharedPreferences. Work that finishes later, such as
 * network replies or closing a screen, is checked through TestSupport.await.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import backend.BackendStub;

/**
 * Robolectric gives each test its own simulated Android application, so preferences written in one
 * test do not reach the next.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingMainTest {
    /**
     * The backend started in setUp; tearDown stops it so each test gets a fresh server.
     */
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = TestSupport.startBackend();
        TestSupport.login();
        // The profile card, when shown, saves the full profile into USERINFO.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        Robolectric.setupActivity(MainActivity.class);
        // The check looks for alipay_account rather than any non-empty value, so the test waits
        // for the full profile and not a partial one; the expected strings below come from this
        // profile.
        TestSupport.await(() -> String.valueOf(SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), "USERINFO", "")).contains("alipay_account"));
    }

    @After
    public void tearDown() {
        // Clearing the property keeps it from leaking into other test classes run in the same JVM.
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        stub.stop();
    }

    private static void click(Activity screen, int id) {
        // Running the pending main-looper tasks first means earlier posted work, such as layout or
        // replies from previous clicks, has already been applied when the click happens.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** Pairs of a row id and what it opens: a web route ("/…") or an activity class. */
    private static void assertOpens(Activity screen, Object... rows) {
        // The arguments are read two at a time, so an odd count throws
        // ArrayIndexOutOfBoundsException at rows[i + 1]. For example, (R.id.setting_ip,
        // SettingIpActivity.class) takes the class branch.
        for (int i = 0; i < rows.length; i += 2) {
            click(screen, (Integer) rows[i]);
            // getNextStartedActivity removes the intent it returns, so each row checks only the
            // intent its own click started. A row that starts nothing gives null, and the next
            // line then fails with a NullPointerException.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (rows[i + 1] instanceof String) {
                assertEquals(AutoTitleWebViewActivity1.class.getName(), next.getComponent().getClassName());
                // For a web row the url extra must be the HTML base plus the route, e.g.
                // BASE_HTML_URL + "/setting/edit".
                assertEquals(Url.getInstance().BASE_HTML_URL + rows[i + 1], next.getStringExtra("url"));
            } else {
                assertEquals(((Class) rows[i + 1]).getName(), next.getComponent().getClassName());
            }
        }
    }

    private static String joined(TextView... views) {
        StringBuilder text = new StringBuilder();
        for (TextView view : views) {
            // A space goes only between values, never before the first, so "小鱼" and "1001" join as
            // "小鱼 1001". The result can then be compared in a single assertEquals.
            text.append(text.length() > 0 ? " " : "").append(view.getText());
        }
        return text.toString();
    }

    @Test
    public void settingScreensShowTheUserAndOpenTheirPagesAndUpdates() {
        SettingMainActivity settings = Robolectric.setupActivity(SettingMainActivity.class);
        // The values come from the profile saved in setUp, in the order the views are passed.
        // "1.0" is the app's version name.
        assertEquals("小鱼 1001 张三 wx_xiaoyu xiaoyu@example.com 13800001001 已授权 1.0", joined(settings.nicheng_text,
                settings.userid, settings.realname_text, settings.wxNumber_text, settings.zfbNumber_text,
                settings.bingding_mobile_txt, settings.taobao_shouquan, settings.versionName));
        // Two rows, bingding_mobile_layout and chagedPhone, lead to the same "/setting/mobile"
        // route. setting_ip and privacy_settings_layout open native activities instead of web
        // pages.
        assertOpens(settings, R.id.right_text_layout, "/setting/edit", R.id.bingding_mobile_layout, "/setting/mobile",
                R.id.changeRealname, "/setting/realName", R.id.changeNickname, "/setting/nickname",
                R.id.bingding_zfb_layout, "/setting/alipay", R.id.bingding_wx_layout, "/setting/bindWechat",
                R.id.myLabelLayout, "/setting/myLabel", R.id.chagedPhone, "/setting/mobile",
                R.id.chagedPWD, "/setting/loginPassword", R.id.rl_set_password, "/setting/payPassword",
                R.id.taobaorenzheng, "/setting/taobaoAuth", R.id.setting_ip, SettingIpActivity.class,
                R.id.privacy_settings_layout, PrivacySettingsActivity.class);
        click(settings, R.id.messageremind_layout);
        Intent notices = shadowOf(settings).getNextStartedActivity();
        // This row opens the system notification settings for this app's package rather than a
        // screen of the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notices.getAction());
        assertEquals(settings.getPackageName(), notices.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        click(settings, R.id.checkappupdate);
        // The toast is polled for, not read at once, because the update check answers later.
        TestSupport.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        MySettingMainActivity mySettings = Robolectric.setupActivity(MySettingMainActivity.class);
        // This screen shows fewer profile fields than SettingMainActivity. Its version text is the
        // same "1.0".
        assertEquals("小鱼 1001 张三 wx_xiaoyu 1.0", joined(mySettings.tvNickname, mySettings.tvUserid,
                mySettings.tvRealname, mySettings.tvWeixinNumber, mySettings.tvVersionValue));
        assertOpens(mySettings, R.id.rl_nickname, "/setting/nickname", R.id.rl_realname, "/setting/realName",
                R.id.rl_address, "/setting/address", R.id.rl_feedback, "/setting/feedback",
                R.id.rl_setting_ip, SettingIpActivity.class, R.id.rl_privacy, PrivacySettingsActivity.class,
                R.id.rl_accountnumber, MyAccountnumberSafeActivity.class);
        // A newer version on the server opens its download page.
        shadowOf(mySettings.getPackageManager()).getInternalMutablePackageInfo(mySettings.getPackageName()).versionCode = 0;
        click(mySettings, R.id.rl_version);
        // The one-element array lets the lambda store the intent it polls for, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = shadowOf(mySettings).getNextStartedActivity()) != null);
        assertEquals(AutoTitleWebViewActivity1.class.getName(), next[0].getComponent().getClassName());
        // The download link is the backend's own address plus "/app/download", not a route under
        // the HTML base.
        assertEquals(stub.url() + "/app/download", next[0].getStringExtra("url"));

        MyAccountnumberSafeActivity account = Robolectric.setupActivity(MyAccountnumberSafeActivity.class);
        assertEquals("wx_xiaoyu xiaoyu@example.com 13800001001 已授权",
                joined(account.tvWx, account.tvZfb, account.tvMobile, account.tvTbAuth));
        // Every row on the account screen opens a web route. None of them opens an activity class.
        assertOpens(account, R.id.rl_wx, "/setting/bindWechat", R.id.rl_zfb, "/setting/alipay",
                R.id.rl_mobile, "/setting/mobile", R.id.rl_tb_auth, "/setting/taobaoAuth",
                R.id.rl_pay_pwd, "/setting/payPassword", R.id.rl_account_cancellation, "/setting/cancelAccount");
    }

    @Test
    public void weixinNumberIsEditedSavedAndShownOnReturn() {
        MySettingMainActivity settings = Robolectric.setupActivity(MySettingMainActivity.class);
        click(settings, R.id.rl_weixin);
        // The request is kept so its intent can be passed back later with the result.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        // The edit screen is built from the intent the settings screen sent, as the system would
        // start it.
        WeixNumberActivity edit = Robolectric.buildActivity(WeixNumberActivity.class, request.intent).setup().get();
        assertEquals("wx_xiaoyu", edit.weixNumber.getText().toString());
        // The clear button is visible here because the field already holds text.
        assertEquals(View.VISIBLE, edit.clearEdit.getVisibility());

        click(edit, R.id.clearEdit);
        assertEquals("", edit.weixNumber.getText().toString());
        // The clear button's visibility follows the field's text: it is GONE when empty and
        // VISIBLE when text is set again below.
        assertEquals(View.GONE, edit.clearEdit.getVisibility());
        click(edit, R.id.submit);
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        // An empty number is refused with a toast, and the screen stays open.
        assertFalse(edit.isFinishing());

        edit.weixNumber.setText("wx_new");
        assertEquals(View.VISIBLE, edit.clearEdit.getVisibility());
        click(edit, R.id.submit);
        // Closing happens after the save, so the test waits for it.
        TestSupport.await(edit::isFinishing);
        // The edit screen reports result code 2 and returns the new number under the "wx_number"
        // extra.
        assertEquals(2, shadowOf(edit).getResultCode());
        assertEquals("wx_new", shadowOf(edit).getResultIntent().getStringExtra("wx_number"));
        // The saved USERINFO JSON already has the new number before the settings screen hears of
        // it.
        assertTrue(String.valueOf(SharedPreferencesUtils.get(edit, "USERINFO", "")).contains("\"wx_number\":\"wx_new\""));

        // Passing the result back through ShadowActivity shows that the settings screen updates
        // its label from the returned extra.
        shadowOf(settings).receiveResult(request.intent, 2, shadowOf(edit).getResultIntent());
        assertEquals("wx_new", settings.tvWeixinNumber.getText().toString());
        // The stand-in kept it: the refreshed profile has it too.
        SharedPreferencesUtils.put(settings, "USERINFO", "{}");
        Robolectric.setupActivity(MainActivity.class);
        // The local copy was reset to "{}" first, so "wx_new" can only come back through the
        // profile fetched again by MainActivity. This shows the backend kept the change.
        TestSupport.await(() -> String.valueOf(SharedPreferencesUtils.get(settings, "USERINFO", "")).contains("wx_new"));
        // with no profile saved yet the screen opens empty
        SharedPreferencesUtils.remove(settings, "USERINFO");
        assertEquals("", Robolectric.setupActivity(WeixNumberActivity.class).weixNumber.getText().toString());
    }

    @Test
    public void clearCacheShrinksItAndLogOutLeavesTheCardEmpty() throws Exception {
        // The file sits in Glide's photo cache directory, which the settings screen measures. 200
        // * 1024 = 204800 bytes, and 204800 / 1024 gives the "200.00KB" checked below.
        File cached = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "cached.0");
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            // setLength sets the file size without writing any data, which is enough for a size
            // count.
            file.setLength(200 * 1024);
        }
        MySettingMainActivity settings = Robolectric.setupActivity(MySettingMainActivity.class);
        assertEquals("200.00KB", settings.tvCacheValue.getText().toString());
        click(settings, R.id.tv_clear);
        // Clearing finishes later, so the test polls until the label shows "0.00KB".
        TestSupport.await(() -> "0.00KB".equals(settings.tvCacheValue.getText().toString()));

        click(settings, R.id.exit_login);
        assertTrue(settings.isFinishing());
        // get returns the "" default whether the key was removed or set to "", so both lines only
        // prove nothing useful is left.
        assertEquals("", SharedPreferencesUtils.get(settings, "TOKEN", ""));
        assertEquals("", SharedPreferencesUtils.get(settings, "USERINFO", ""));
        Activity card = Robolectric.setupActivity(MainActivity.class);
        // A new MainActivity opened after logout shows "0.00" on the card, as no profile is
        // loaded.
        assertEquals("0.00", joined(card.findViewById(R.id.tv_ljygsy)));
    }
}
