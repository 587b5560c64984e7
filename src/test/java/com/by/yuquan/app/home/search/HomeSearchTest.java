/*
 * Robolectric tests for three search pages against the backend started in setUp: a plain results
 * page, a Tmall-only page and a tabbed page with one results page per platform. open hosts any of
 * these fragments in FragmentHostActivity and passes the query as the "keyword" argument. shown
 * lays out the result list by hand and reads each row's title, while noResult checks whether the
 * empty view is visible. Each test searches, checks the results, searches again from the page's
 * own field and then checks that the back button finishes the activity.
 */
package com.by.yuquan.app.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.FragmentHostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {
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
     * visible() attaches the window, so the page lays out and can start the first search with the
     * given keyword.
     */
    private static FragmentHostActivity open(Class<? extends Fragment> page, String keyword) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        return Robolectric.buildActivity(FragmentHostActivity.class,
                FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), page, args)).setup().visible().get();
    }

    /** The titles of the rows a results page shows ("" while it has none and shows the no-result view). */
    private static List<String> shown(View page) {
        // The list is measured and laid out by hand at 1080 by 5000 px so that its rows exist as
        // child views. The tall height leaves room for every row the tests expect; with a smaller
        // height, rows past the bottom would be missing from the returned titles.
        ViewGroup list = page.findViewById(R.id.search_result_listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.goods_title)).getText().toString());
        }
        return titles;
    }

    private static boolean noResult(View page) {
        return page.findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE;
    }

    @Test
    public void keywordShowsMatchesOrNoResultView() {
        FragmentHostActivity activity = open(HomeSearchFragment.class, "纯棉");
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // The expected titles are compared as an ordered list, so both the backend's order and the
        // number of rows matter.
        List<String> all = Arrays.asList("纯棉T恤 夏季短袖", "拼多多 纯棉袜子 10双装", "天猫 纯棉四件套");
        TestSupport.await(() -> shown(page).equals(all));
        assertFalse(noResult(page));

        ((TextView) page.findViewById(R.id.search_edit)).setText("电视机");
        // This button searches again with the edited text. A term with no match must switch to the
        // empty view and leave no rows behind.
        page.findViewById(R.id.search_quxiao_btn).performClick();
        TestSupport.await(() -> noResult(page));
        assertEquals(0, shown(page).size());

        page.findViewById(R.id.titleBar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tmallPageShowsOnlyTmallGoods() {
        // The single-character query also matches goods that are not from Tmall, such as the first
        // test's T-shirt. This page must still list only the two Tmall items.
        FragmentHostActivity activity = open(HomeTianmaoSearchFragment.class, "纯");
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        TestSupport.await(() -> shown(page).equals(Arrays.asList("天猫超市 纯牛奶 250ml*12盒", "天猫 纯棉四件套")));

        page.findViewById(R.id.titleBar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * getView is null until the pager has created that page, which is why the waits below check
     * for null first.
     */
    private static View page(HomeTabLayoutSearchFragment tabs, int position) {
        return ((ViewPagerAdapter) tabs.viewPager_serach.getAdapter()).getItem(position).getView();
    }

    @Test
    public void tabPageHasOneResultsPagePerPlatform() {
        FragmentHostActivity activity = open(HomeTabLayoutSearchFragment.class, "纯棉");
        HomeTabLayoutSearchFragment tabs = (HomeTabLayoutSearchFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The pager's adapter is set only once the page has loaded, so reading its count earlier
        // would fail.
        TestSupport.await(() -> tabs.viewPager_serach.getAdapter() != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.viewPager_serach.getAdapter().getCount(); i++) {
            names.add(tabs.tablayout.getTitleView(i).getText().toString());
        }
        assertEquals(Arrays.asList("淘宝", "天猫", "京东", "拼多多"), names);
        // The test waits until the last page exists, page 2 shows the empty view, and one hit each
        // on pages 0, 1 and 3 has come in (1 + 1 + 1 = 3). Only then are the single titles checked
        // page by page.
        TestSupport.await(() -> page(tabs, 3) != null && noResult(page(tabs, 2))
                && shown(page(tabs, 0)).size() + shown(page(tabs, 1)).size() + shown(page(tabs, 3)).size() == 3);
        assertEquals(Arrays.asList("纯棉T恤 夏季短袖"), shown(page(tabs, 0)));
        assertEquals(Arrays.asList("天猫 纯棉四件套"), shown(page(tabs, 1)));
        assertEquals(Arrays.asList("拼多多 纯棉袜子 10双装"), shown(page(tabs, 3)));

        // A new query from the tab page's own field must refresh every platform page: page 1 gets
        // two hits, while pages 0 and 3 switch to the empty view.
        tabs.search_edit.setText("天猫");
        tabs.search_quxiao_btn.performClick();
        TestSupport.await(() -> shown(page(tabs, 1)).size() == 2 && noResult(page(tabs, 0)) && noResult(page(tabs, 3)));

        tabs.titleBar_back.performClick();
        assertTrue(activity.isFinishing());
    }
}
