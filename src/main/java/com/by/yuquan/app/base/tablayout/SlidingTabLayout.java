/*
 * Builds a row of TextView tabs from the adapter of the ViewPager given to setViewPager, one tab
 * per page title, and keeps the tab colours in step with the pager. Tapping a tab moves the pager,
 * and the pager's page-change callback repaints every tab. setViewPager must come after the pager
 * has its adapter, and the number of tabs is fixed at that call.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip over a ViewPager: one tab per page title, the selected one in red.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFillViewport stretches the container to the strip's width, so a few tabs spread
        // across it instead of bunching at the start.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        tabsContainer.removeAllViews();
        // Converts 12dp of side padding to pixels, so at density 3 it is 36px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> this.viewPager.setCurrentItem(position));
            // Weight 1 hands out the width left over after the content to each tab equally.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabColors();
            }
        });
        // Paints the starting state, since no page-selected event fires for the page already
        // showing.
        updateTabColors();
    }

    public TextView getTitleView(int position) {
        return (TextView) tabsContainer.getChildAt(position);
    }

    private void updateTabColors() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // Tab i is red only while the pager's current item is i, and every other tab is grey.
            getTitleView(i).setTextColor(i == viewPager.getCurrentItem() ? Color.parseColor("#D92121") : Color.parseColor("#666666"));
        }
    }
}
