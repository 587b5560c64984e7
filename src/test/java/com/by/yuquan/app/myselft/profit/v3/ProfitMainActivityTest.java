/*
 * Robolectric tests for the profit screen while logged in against the backend. open builds
 * ProfitMainActivity or ProfitMainActivity1 and waits until the total reads 800.00, the figure
 * loaded for the Taobao tab. The tests check the Taobao figures and the switch to JD, the reminder
 * dialog's text and the withdraw button's launch of the withdrawal fragment.
 */
package com.by.yuquan.app.myselft.profit.v3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = TestSupport.startBackend();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * The bounded class parameter lets the same helper build ProfitMainActivity1, which is a
     * subclass of ProfitMainActivity.
     */
    private static ProfitMainActivity open(Class<? extends ProfitMainActivity> type) {
        ProfitMainActivity activity = Robolectric.buildActivity(type).setup().get();
        TestSupport.await(() -> "800.00".equals(activity.sum_price.getText().toString()));
        return activity;
    }

    @Test
    public void showsTaobaoFiguresThenJdAfterTappingJd() {
        ProfitMainActivity activity = open(ProfitMainActivity.class);
        assertEquals("1.50", activity.yesterday_share.getText().toString());
        assertEquals("120.50", activity.withdraw.getText().toString());
        assertEquals(View.VISIBLE, activity.tb_checked.getVisibility());

        // Tapping JD reloads the figures. The wait keys on the JD total of 300.00, and the Taobao
        // mark becomes INVISIBLE rather than GONE.
        activity.findViewById(R.id.jd_layout).performClick();
        TestSupport.await(() -> "300.00".equals(activity.sum_price.getText().toString()));
        assertEquals("0.60", activity.yesterday_share.getText().toString());
        assertEquals(View.VISIBLE, activity.jd_checked.getVisibility());
        assertEquals(View.INVISIBLE, activity.tb_checked.getVisibility());
    }

    @Test
    public void remindExplainsItsFigure() {
        ProfitMainActivity activity = open(ProfitMainActivity.class);
        activity.findViewById(R.id.remind3).performClick();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        assertEquals("已付款但还未结算的预估佣金", content.getText().toString());
    }

    @Test
    public void withdrawOpensTheWithdrawPage() {
        ProfitMainActivity activity = open(ProfitMainActivity.class);
        activity.findViewById(R.id.tixianBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), next.getComponent().getClassName());
        // The withdrawal page opens as FragmentHostActivity, and the fragment to show is passed by
        // class name in the "fragment" extra.
        assertEquals(ExtractCashFragment.class.getName(), next.getStringExtra("fragment"));
    }

    /** ProfitMainActivity1 is bound by its own ProfitMainActivity1_ViewBinding. */
    @Test
    public void profitMainActivity1ShowsTheSameFigures() {
        // The subclass must load the same data, so its unliquidated figure reads 20.00.
        assertEquals("20.00", open(ProfitMainActivity1.class).unliquidated.getText().toString());
    }
}
