/*
 * Asks GoodsService for the list of platforms, then builds one HomeSearchFragment per platform.
 * Each gets that platform's key and the box's current keyword as arguments and is handed, with the
 * platform names, to a ViewPagerAdapter and the tab strip. A search typed here is pushed to every
 * page whose view exists, and each page runs its own request and shows its own results. Until the
 * platform reply arrives there are no pages, so a search before then does nothing.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Goods search with one tab per platform the server offers, each tab a HomeSearchFragment for
 * that platform. A "keyword" argument is searched on every tab when they open.
 */
public class HomeTabLayoutSearchFragment extends BaseFragment {
    LinearLayout titleBar_back;
    TextView title_left;
    EditText search_edit;
    LinearLayout search_quxiao_btn;
    TextView search_submit_text;
    TextView title_center;
    RelativeLayout search_layout;
    SlidingTabLayout tablayout;
    ViewPager viewPager_serach;
    LinearLayout group;
    AppBarLayout titleBarLayout;
    ImageView right_search_img;
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    LinearLayout search_content;
    View top_bg_layout;
    ImageView iv_title_back;

    /**
     * Filled once the platforms load, and shared with the pager adapter by reference.
     */
    private final ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private final Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.home_tablayout_search_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keyword goes into the box before the platforms load, because initViewPager reads the
        // box to give each page its opening keyword.
        if (getArguments() != null && getArguments().getString("keyword") != null) {
            search_edit.setText(getArguments().getString("keyword"));
        }
        swiperefreshlayout.setOnRefreshListener(() -> {
            // Stops this spinner at once, since each page shows its own progress and results.
            swiperefreshlayout.setRefreshing(false);
            onSearchClick();
        });
        GoodsService.getInstance(getContext()).getPlatforms(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                HashMap data = (HashMap) result.get("data");
                // The reply must have code "0" and data; otherwise no pages are built and no
                // message is shown.
                if ("0".equals(String.valueOf(result.get("code"))) && data != null) {
                    // Posted to this fragment's handler so the pages are built on the UI thread.
                    handler.post(() -> initViewPager((ArrayList<HashMap>) data.get("list")));
                }
            }

            @Override
            public void fail(HashMap result) {
            }
        }, getActivity()));
    }

    private void initViewPager(ArrayList<HashMap> platforms) {
        // The reply may come after the view is destroyed, and then the pager must not be touched.
        if (getView() == null) {
            return;
        }
        ArrayList<String> titles = new ArrayList<>();
        for (HashMap platform : platforms) {
            titles.add(String.valueOf(platform.get("name")));
            Bundle bundle = new Bundle();
            // The platform's key becomes the page's platform argument, and its name becomes the
            // tab title.
            bundle.putString("platform", String.valueOf(platform.get("key")));
            // Each page gets the keyword as it stands now and searches it itself in its own
            // onViewCreated.
            bundle.putString("keyword", search_edit.getText().toString().trim());
            HomeSearchFragment fragment = new HomeSearchFragment();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // Every page stays alive, so a search reaches them all.
        viewPager_serach.setOffscreenPageLimit(platforms.size());
        // getChildFragmentManager makes the pages children of this fragment, which is how
        // HomeSearchFragment finds a parent and hides its own top bar.
        viewPager_serach.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, titles));
        // Must follow setAdapter, because the strip reads the page count and titles from the
        // adapter.
        tablayout.setViewPager(viewPager_serach);
    }

    public void back() {
        getActivity().finish();
    }

    /**
     * Every page searches the same trimmed keyword from this box.
     */
    public void onSearchClick() {
        for (BaseFragment fragment : fragmentList) {
            // A page with no view has no bound views to write into, so it is skipped.
            if (fragment.getView() != null) {
                ((HomeSearchFragment) fragment).search(search_edit.getText().toString().trim());
            }
        }
    }
}
