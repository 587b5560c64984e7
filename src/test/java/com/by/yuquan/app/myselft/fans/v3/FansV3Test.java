/*
 * Robolectric tests for the third fans list, MyFansListFragment_v3, while logged in against the
 * backend. They run it inside SearchFansActivity and also alone in FragmentHostActivity after a
 * recreate. One test checks the counts, the all, direct and indirect filters, the search and the
 * referrer link. The other drives the SearchFansViewFragment sort bar, whose taps reorder or
 * filter the same list. awaitNames waits for an exact ordered name list, tap runs queued
 * main-thread work before clicking, background reads which mipmap a view's background came from,
 * and pickPopupRow picks a row in the newest popup.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.by.yuquan.app.myselft.fans.v2.SearchFansActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStub;

// a tall screen, so that every row of the lists is laid out
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner.class)
public class FansV3Test {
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
     * The names are compared in order, so the wait also checks the sort order and not just which
     * fans are present.
     */
    private static void awaitNames(MyFansListFragment_v3 page, String... expected) {
        TestSupport.await(() -> {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < page.fans_listview.getChildCount(); i++) {
                names.add(((TextView) page.fans_listview.getChildAt(i).findViewById(R.id.item_fan_nickname)).getText().toString());
            }
            return names.equals(Arrays.asList(expected));
        });
    }

    /**
     * Running queued work first lets the previous tap finish its reload before this click acts.
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * The popup's rows are the children of the first child of its content view. Picking a row must
     * close the popup.
     */
    private static void pickPopupRow(int row) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0)).getChildAt(row).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void fanSearchShowsCountsFiltersSearchesAndOpensReferrer() {
        SearchFansActivity activity = Robolectric.buildActivity(SearchFansActivity.class).setup().get();
        MyFansListFragment_v3 page = (MyFansListFragment_v3) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        awaitNames(page, "阿明", "小红", "大壮");
        // The total of 3 is the sum of 2 direct and 1 indirect fans.
        assertEquals("3", page.myfans_all.getText().toString());
        assertEquals("2", page.myfans_zhitui.getText().toString());
        assertEquals("1", page.myfans_jiantui.getText().toString());

        tap(page.getView().findViewById(R.id.jiantui_fans_layout));
        awaitNames(page, "大壮");
        tap(page.getView().findViewById(R.id.zhishu_fans_layout));
        awaitNames(page, "阿明", "小红");
        tap(page.getView().findViewById(R.id.all_fan));
        awaitNames(page, "阿明", "小红", "大壮");

        // Searching "1370" must leave one fan and show the search hint layout instead of the
        // no-data view.
        page.search_value_edt.setText("1370");
        tap(page.getView().findViewById(R.id.seach_fans_btn));
        awaitNames(page, "小红");
        assertEquals(View.VISIBLE, page.search_fans_tishi_layout.getVisibility());
        assertEquals(View.GONE, page.nodataLayout.getVisibility());
        // A term with no match leaves the adapter empty and shows the no-data layout.
        page.search_value_edt.setText("999");
        tap(page.getView().findViewById(R.id.seach_fans_btn));
        TestSupport.await(() -> page.nodataLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, page.fans_listview.getAdapter().getItemCount());

        tap(page.getView().findViewById(R.id.look_myreferrer_layout));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyFanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1000, detail.getIntExtra("uid", 0));
    }

    @Test
    public void sortBarReordersAndFiltersTheListAfterARecreate() {
        // recreate() destroys and rebuilds the activity, so the fragment and its sort bar are the
        // ones restored afterwards.
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), MyFansListFragment_v3.class, null)).setup().recreate().get();
        MyFansListFragment_v3 page = (MyFansListFragment_v3) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        awaitNames(page, "阿明", "小红", "大壮");
        // Exactly one child fragment shows that the sort bar was not added a second time during
        // the recreate.
        assertEquals(1, page.getChildFragmentManager().getFragments().size());
        SearchFansViewFragment bar = (SearchFansViewFragment) page.getChildFragmentManager().findFragmentById(R.id.recentcontactsfragment_layout);

        // The first tap on a column sorts by it and marks its down arrow orange. The second tap on
        // the ddsl column reverses the order: 大壮, 阿明, 小红 becomes 小红, 阿明, 大壮, and its up arrow
        // turns orange. Switching columns greys the arrow of the column left behind.
        tap(bar.search_result_zongzhuan_layout);
        awaitNames(page, "小红", "阿明", "大壮");
        assertEquals(R.mipmap.searchresultctrl_downorange, background(bar.yongjin_2));
        tap(bar.search_result_ddsl_layout);
        awaitNames(page, "大壮", "阿明", "小红");
        assertEquals(R.mipmap.searchresultctrl_downorange, background(bar.xiaoliang_2));
        assertEquals(R.mipmap.searchresultctrl_downgray, background(bar.yongjin_2));
        tap(bar.search_result_ddsl_layout);
        awaitNames(page, "小红", "阿明", "大壮");
        assertEquals(R.mipmap.searchresultctrl_uporange, background(bar.xiaoliang_1));
        tap(bar.search_result_zongzhuan_layout);
        awaitNames(page, "大壮", "阿明", "小红");

        // Row 1 of the first popup reorders all three fans. Row 1 of the second popup filters the
        // list down to two fans.
        tap(bar.search_result_zh_layout);
        pickPopupRow(1);
        awaitNames(page, "大壮", "小红", "阿明");
        tap(bar.search_result_yhdj_layout);
        pickPopupRow(1);
        awaitNames(page, "大壮", "阿明");
    }
}
