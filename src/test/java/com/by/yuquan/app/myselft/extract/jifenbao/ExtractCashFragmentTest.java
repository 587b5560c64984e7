/*
 * Robolectric tests for the withdrawal fragment while logged in against the backend. setUp hosts
 * ExtractCashFragment in FragmentHostActivity and waits until the available balance reads 120.50,
 * so every test starts from a loaded page. The tests cover filling in the whole balance and
 * submitting it, an empty amount that is refused locally, and amounts the server refuses with its
 * own message.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ExtractCashFragmentTest {
    private BackendStub stub;
    private ExtractCashFragment page;

    @Before
    public void setUp() throws Exception {
        stub = TestSupport.startBackend();
        TestSupport.login();
        FragmentActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), ExtractCashFragment.class, null)).setup().get();
        // The host puts the fragment into android.R.id.content, so it is looked up there.
        page = (ExtractCashFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        TestSupport.await(() -> "120.50".equals(page.ketixian.getText().toString()));
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void allFillsTheAmountAndWithdrawLowersTheBalance() {
        assertEquals("小鱼", page.zhifuName.getText().toString());
        // The "all" row copies the current available balance into the amount field.
        page.getView().findViewById(R.id.tiquAll_layout).performClick();
        assertEquals("120.50", page.tixian_edt.getText().toString());

        TestSupport.await(() -> true); // re-enables ButterKnife's click debounce
        page.getView().findViewById(R.id.submit).performClick();
        // After a successful submit, the available balance drops to zero and the full amount moves
        // into the in-progress figure.
        TestSupport.await(() -> "0.00".equals(page.ketixian.getText().toString()));
        assertEquals("120.50", page.tixianzhong.getText().toString());
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAmountIsRefusedAndNothingSent() throws Exception {
        page.getView().findViewById(R.id.submit).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // The sleep and the idle give a stray request time to answer. A toast count of 1 then
        // shows that the empty amount produced only the local message and no server reply.
        Thread.sleep(300);
        TestSupport.await(() -> true);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void refusedAmountsShowTheServersMessage() {
        // Each pair is an amount and the toast the server must answer with. 999 is above the
        // 120.50 balance, 1.005 has three decimals and 0.5 is below 1.
        String[][] refused = {{"999", "可提现余额不足"}, {"1.005", "请输入正确的金额"}, {"0.5", "每次提现不少于1元"}};
        for (String[] amount : refused) {
            page.tixian_edt.setText(amount[0]);
            TestSupport.await(() -> true); // re-enables ButterKnife's click debounce
            page.getView().findViewById(R.id.submit).performClick();
            TestSupport.await(() -> amount[1].equals(ShadowToast.getTextOfLatestToast()));
            // After a refusal the balance must still read 120.50, the value loaded in setUp.
            assertEquals("120.50", page.ketixian.getText().toString());
        }
    }
}
