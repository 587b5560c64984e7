/*
 * Robolectric tests for the second fans pages while logged in against the backend. They cover the
 * fan list with its two tabs, the inviter and search links, a user with no inviter, and the fan
 * detail screen with its copy buttons. A tall screen is set so that every list row is laid out,
 * and names reads the nickname of each row in that order. idleAndWaitOutClickGuard runs queued
 * main-thread work and then waits more than a second of real time before the next click. openPage
 * hosts MyFansListFragment in FragmentHostActivity.
 */
package com.by.yuquan.app.myselft.fans.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStub;

// a tall screen, so that every row of the lists is laid out
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner.class)
public class FansV2Test {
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
     * Only rows that are laid out appear as children, which is why the class sets a tall screen.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_fan_nickname)).getText().toString());
        }
        return names;
    }

    /**
     * The sleep uses real time, not the looper clock, so a guard that compares wall-clock times
     * sees the next click as a new one.
     */
    private static void idleAndWaitOutClickGuard() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1100);
    }

    private static MyFansListFragment openPage() {
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), MyFansListFragment.class, null)).setup().get();
        return (MyFansListFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void myFansPageShowsCountsAndTabsAndOpensInviterAndSearch() throws Exception {
        MyFansListFragment page = openPage();
        // Each tab title carries its fan count in parentheses, so this title shows that the list
        // reply has arrived.
        TestSupport.await(() -> "专属粉丝（2）".equals(page.stlTabLayout.getTitleView(0).getText().toString()));
        // its view is rebuilt, as on a return from the back stack, and fills again
        page.getFragmentManager().beginTransaction().detach(page).commitNow();
        // commitNow runs each transaction at once, so the view is destroyed and rebuilt before the
        // next wait starts.
        page.getFragmentManager().beginTransaction().attach(page).commitNow();
        TestSupport.await(() -> "专属粉丝（2）".equals(page.stlTabLayout.getTitleView(0).getText().toString()));
        assertEquals("团队粉丝（1）", page.stlTabLayout.getTitleView(1).getText().toString());
        assertEquals("2", page.tvMyFansNum.getText().toString());
        // Glide shows the avatar it loaded, cross-faded in when its thumbnail came first
        TestSupport.await(() -> page.rivUserImg.getDrawable() instanceof GlideDrawable
                || page.rivUserImg.getDrawable() instanceof TransitionDrawable);
        // Child fragment 0 holds the tab with the user's own fans, and child fragment 1 holds the
        // team tab.
        RecyclerView self = page.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.fans_recyclerview);
        TestSupport.await(() -> names(self).equals(Arrays.asList("阿明", "小红")));
        // Clicking a tab title must move the pager to that tab.
        page.stlTabLayout.getTitleView(1).performClick();
        assertEquals(1, page.vpViewPager.getCurrentItem());
        RecyclerView team = page.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.fans_recyclerview);
        TestSupport.await(() -> names(team).equals(Arrays.asList("大壮")));

        idleAndWaitOutClickGuard();
        page.tvLookInviter.performClick();
        Intent detail = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(MyFanDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 0 makes a missing uid extra fail against the expected 1000.
        assertEquals(1000, detail.getIntExtra("uid", 0));

        idleAndWaitOutClickGuard();
        page.searchEdit.performClick();
        assertEquals(SearchFansActivity.class.getName(), shadowOf(page.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // Queued work is run before the back click so that the click acts on a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        page.titleBarBack.performClick();
        assertTrue(page.getActivity().isFinishing());
    }

    @Test
    public void userWithoutReferrerIsToldNoInviter() throws Exception {
        // Replacing the token that login stored switches the page to a different user, who has one
        // fan and no inviter. The inviter link must then show a toast and start nothing.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", "token-1000");
        MyFansListFragment page = openPage();
        TestSupport.await(() -> "专属粉丝（1）".equals(page.stlTabLayout.getTitleView(0).getText().toString()));
        idleAndWaitOutClickGuard();
        page.tvLookInviter.performClick();
        assertEquals("无邀请人", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page.getActivity()).getNextStartedActivity());
    }

    @Test
    public void fanDetailShowsProfileAndCopiesValues() throws Exception {
        // The detail screen loads the fan given by the uid extra.
        MyFanDetailActivity detail = Robolectric.buildActivity(MyFanDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFanDetailActivity.class).putExtra("uid", 1003)).setup().get();
        TestSupport.await(() -> "小红".equals(detail.tvUserName.getText().toString()));
        assertEquals("(UID:1003)", detail.tvUserId.getText().toString());
        assertEquals("13700003003", detail.tvPhoneNumValue.getText().toString());
        // An unbound invite id shows a placeholder text in place of a value.
        assertEquals("未绑定", detail.tvInviteIdValue.getText().toString());
        assertEquals("wx_xiaohong", detail.tvWxNumValue.getText().toString());
        // Only the label prefix is checked, because the date after it depends on the data.
        assertTrue(detail.tvRegisterTime.getText().toString().startsWith("注册时间："));
        assertEquals("20.00", detail.tvLastMonthEstimateProfit.getText().toString());
        assertEquals("300.00", detail.tvCumulativeEstimateProfit.getText().toString());
        // Fan 1004 has no WeChat id, so the field shows its placeholder text.
        MyFanDetailActivity noWeChat = Robolectric.buildActivity(MyFanDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFanDetailActivity.class).putExtra("uid", 1004)).setup().get();
        TestSupport.await(() -> "大壮".equals(noWeChat.tvUserName.getText().toString()));
        assertEquals("未填写", noWeChat.tvWxNumValue.getText().toString());

        // Copying the phone number puts it on the system clipboard and shows a toast.
        detail.findViewById(R.id.tv_copyPhoneNum).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13700003003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        idleAndWaitOutClickGuard();
        // The invite id has no value, so copying it only shows a toast and the clipboard keeps the
        // phone number.
        detail.findViewById(R.id.tv_copyInviteId).performClick();
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        assertEquals("13700003003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.iv_close).performClick();
        assertTrue(detail.isFinishing());
    }
}
