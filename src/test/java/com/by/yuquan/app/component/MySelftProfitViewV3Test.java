/*
 * Robolectric tests for the profit card that MainActivity shows. They cover a logged-out card with
 * zero figures and a sign-in route, a logged-in card filled from the backend, and the order block.
 * That block is shown or hidden by the IS_ORDER entry of AppApplication.USER_CONFIG, including
 * when the config arrives after the card. They also cover the date-detail toggle, the web-page
 * rows and the help dialog. Every test builds the activity through showCard, reads labels with
 * text and clicks through click, which runs queued main-thread work and then hands back the
 * activity that the click started.
 */
package com.by.yuquan.app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.profit.v4.MyProfitV4Activity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.Url;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendStub;
import butterknife.internal.DebouncingOnClickListener;

@RunWith(RobolectricTestRunner.class)
public class MySelftProfitViewV3Test {
    /**
     * Stays null in tests that never start a backend, which is why tearDown checks it before
     * stopping.
     */
    private BackendStub stub;
    private Activity activity;

    @Before
    public void setUp() {
        // Robolectric marks windows visible only on request; the card loads when its window shows.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        // Static fields outlive a single test in the same JVM. Zeroing the last click time stops
        // this test's first click from being treated as a quick repeat of a click from an earlier
        // test.
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        // A test that ended right after a ButterKnife click leaves its debouncer shut.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void tearDown() {
        // Removes the property so that later test classes get Robolectric's default window
        // visibility again.
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        if (stub != null) {
            stub.stop();
        }
    }

    private void showCard() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // card's window shows and its loading can begin.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the card posted to the main looper while being shown, so its labels are
        // filled before any assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The returned intent is null when the click started nothing, and fetching it removes it,
        // so every click call reads only the start caused by that click.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loggedOutShowsZerosAndOpensSignIn() {
        showCard();
        // No login happens in this test, so every figure must stay at its "0.00" default.
        assertEquals("0.00", text(R.id.tv_ljygsy));
        assertEquals("0.00", text(R.id.three_numer));
        assertEquals("0.00", text(R.id.tv_16));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ptsj).getVisibility());
        // Without a login, the details link leads to the sign-in picker and not to the profit
        // page.
        assertEquals(MyLoginSelectActivity.class.getName(), click(R.id.lookDetails).getComponent().getClassName());
    }

    @Test
    public void loggedInShowsUsersFiguresAndOrdersAndOpensProfit() throws Exception {
        stub = TestSupport.startBackend();
        TestSupport.login();
        showCard();
        // The card fills from backend replies after it is shown, so the test waits for both the
        // total and the all-orders count before reading the other figures.
        TestSupport.await(() -> "1234.56".equals(text(R.id.tv_ljygsy)) && "25".equals(text(R.id.all_order_num)));
        assertEquals("3.20", text(R.id.one_numer));
        assertEquals("88.80", text(R.id.two_numer));
        assertEquals("66.60", text(R.id.three_numer));
        assertEquals("1000000", text(R.id.tv_1));
        assertEquals("21.30", text(R.id.tv_16));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ptsj).getVisibility());
        assertEquals("6", text(R.id.benyue_order_num));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.order_content_layout).getVisibility());
        assertEquals(MyProfitV4Activity.class.getName(), click(R.id.lookDetails).getComponent().getClassName());

        // After IS_ORDER is set to "0", a second MainActivity is built so that a fresh card reads
        // the changed config and hides the order block.
        AppApplication.USER_CONFIG.put("IS_ORDER", "0");
        showCard();
        assertEquals(View.GONE, activity.findViewById(R.id.order_content_layout).getVisibility());
    }

    @Test
    public void orderCountsShowWhenTheConfigAnswersAfterTheCard() throws Exception {
        stub = TestSupport.startBackend();
        TestSupport.login();
        // A null config makes the order block start hidden.
        AppApplication.USER_CONFIG = null;
        showCard();
        assertEquals(View.GONE, activity.findViewById(R.id.order_content_layout).getVisibility());
        // Running the application's onCreate again makes the config arrive after the card already
        // shows. The same card must then reveal the order block and fill its count without being
        // rebuilt.
        RuntimeEnvironment.getApplication().onCreate();
        TestSupport.await(() -> "25".equals(text(R.id.all_order_num))
                && activity.findViewById(R.id.order_content_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void dateToggleRoutesAndHelp() {
        showCard();
        View content = activity.findViewById(R.id.ll_content);
        ImageView arrow = activity.findViewById(R.id.iv_date_detail);
        assertEquals(View.GONE, content.getVisibility());
        // A click on the row opens the detail content and flips the arrow to the up image. A click
        // on the arrow itself closes the content and puts back the down image.
        click(R.id.rl_date_detail);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(R.mipmap.hb_up_img, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        click(R.id.iv_date_detail);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(R.mipmap.hb_down_img, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        // rows and routes are parallel arrays. The row at index i must open
        // AutoTitleWebViewActivity1 with the url BASE_HTML_URL followed by routes[i], so the two
        // arrays must keep the same length and order.
        int[] rows = {R.id.ll_1, R.id.ll_3, R.id.ll_4, R.id.ll_7, R.id.ll_13};
        String[] routes = {"/shareBao/platformNumbers", "/shareBao/platformValues", "/pointMall/myPoint",
                "/shareBao/myContribute", "/shareBao/myShareValue"};
        for (int i = 0; i < rows.length; i++) {
            Intent page = click(rows[i]);
            assertEquals(AutoTitleWebViewActivity1.class.getName(), page.getComponent().getClassName());
            assertEquals(Url.getInstance().BASE_HTML_URL + routes[i], page.getStringExtra("url"));
        }

        // The help row opens a dialog with a fixed explanation, and its confirm button must close
        // the dialog.
        click(R.id.helf_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("在平台累计赚取的佣金金额", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        dialog.findViewById(R.id.dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
    }
}
