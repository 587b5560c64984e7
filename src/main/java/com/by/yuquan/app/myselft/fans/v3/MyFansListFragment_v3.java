/*
 * Shows the user's fans with total, direct and indirect counts, filtered by tab, phone keyword,
 * sort and level. Every filter change sets one field and calls loadData, which sends all four to
 * the service. The reply replaces the list, the counts, the user's avatar and the referrer id. A
 * child SearchFansViewFragment acts as the sort bar: its popups are filled once from the reply's
 * sortAll and sortLevels, and its clicks map a (type, index) pair to sort or level. Replies are
 * posted to the handler and dropped while unbinder is null.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.myselft.fans.v2.FansAdapter;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * My fans with their counts, all / direct / indirect, a search by phone and the sort bar
 * (SearchFansViewFragment), whose choices become the server's sort and level.
 */
public class MyFansListFragment_v3 extends BaseFragment {
    RecyclerView fans_listview;
    LinearLayout titlebarLayout;
    ImageView titlebar_back_icon;
    TextView titleBar_title;
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    AppBarLayout appbarlayout;
    LinearLayout search_fans_tishi_layout;
    LinearLayout fans_user_info_layout;
    RelativeLayout user_logo_layout;
    TextView myfans_all;
    TextView myfans_zhitui;
    TextView myfans_jiantui;
    EditText search_value_edt;
    ImageView ivNodataLogo;
    TextView tvNodataTxt;
    LinearLayout nodataLayout;
    RoundImageView userLogo;
    RelativeLayout fanstop_layout;
    RelativeLayout root_layout;
    FrameLayout recentcontactsfragment_layout;

    /**
     * Shared by reference with the adapter, so showData refills it in place.
     */
    private final ArrayList<HashMap> fans = new ArrayList<>();
    private final Handler handler = new Handler();
    private FansAdapter adapter;
    private SearchFansViewFragment sortBar;
    /**
     * Null until the first reply that finds the bar attached. The sort listener looks up entries
     * by index in these lists, so it depends on that reply having arrived.
     */
    private LinkedList<SortModel> sortAll;
    private LinkedList<SortModel> sortLevels;
    /**
     * all, self or team, set by the three count areas.
     */
    private String tab = "all";
    private String keyword = "";
    private String sort = "";
    private String level = "";
    /**
     * Empty until the first reply, after which it holds the inviter's uid as text.
     */
    private String referrer = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_my_fanslist_v3, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back closes the whole host activity; SearchFansActivity adds this fragment as its
        // content.
        titlebar_back_icon.setOnClickListener(v -> getActivity().finish());
        fans_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FansAdapter(getContext(), fans);
        fans_listview.setAdapter(adapter);
        swiperefreshlayout.setOnRefreshListener(this::loadData);
        // After a recreate the bar is restored by the child fragment manager; it only needs the listener.
        sortBar = (SearchFansViewFragment) getChildFragmentManager().findFragmentById(R.id.recentcontactsfragment_layout);
        if (sortBar == null) {
            sortBar = new SearchFansViewFragment();
            getChildFragmentManager().beginTransaction().add(R.id.recentcontactsfragment_layout, sortBar).commit();
        }
        // Each choice changes only one of sort or level and keeps the other, so picking a level
        // after a money sort sends both. Type 1 takes the key at that position in sortAll, and
        // type 4 takes it from sortLevels. A type not listed changes nothing but still reloads.
        sortBar.setOnsortClickLister((type, index) -> {
            switch (type) {
                case 1:
                    sort = sortAll.get(index).getKey();
                    break;
                case 2:
                    // Index 1 gives money_desc; any other index gives money_asc.
                    sort = index == 1 ? "money_desc" : "money_asc";
                    break;
                case 3:
                    // Index 3 gives orders_desc; any other index gives orders_asc.
                    sort = index == 3 ? "orders_desc" : "orders_asc";
                    break;
                case 4:
                    level = sortLevels.get(index).getKey();
                    break;
            }
            loadData();
        });
        loadData();
    }

    public void onViewClickLister(View view) {
        // A tab tap changes only tab and reloads, keeping the keyword, sort and level.
        switch (view.getId()) {
            case R.id.all_fan:
                tab = "all";
                loadData();
                break;
            case R.id.zhishu_fans_layout:
                tab = "self";
                loadData();
                break;
            case R.id.jiantui_fans_layout:
                tab = "team";
                loadData();
                break;
            case R.id.look_myreferrer_layout:
                // A referrer of "0" means there is no inviter.
                if ("0".equals(referrer)) {
                    ToastUtils.showCenter(getContext(), "无邀请人");
                    return;
                }
                int uid;
                try {
                    // A referrer that is not an integer, including the empty value held before any
                    // reply, ends the tap without a message.
                    uid = Integer.valueOf(referrer);
                } catch (Exception e) {
                    return;
                }
                Intent intent = new Intent(getContext(), MyFanDetailActivity.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
                break;
            case R.id.seach_fans_btn:
                keyword = search_value_edt.getText().toString().trim();
                // The search hint row is visible only while a keyword is active. Searching with an
                // empty field clears the keyword filter and hides the row.
                search_fans_tishi_layout.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
                loadData();
                break;
        }
    }

    private void loadData() {
        // Sends tab, keyword, sort and level together, so every reload reflects all current
        // choices.
        MySelfService.getInstance(getContext()).getFansList(tab, keyword, sort, level, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> showData(msg));
            }

            @Override
            public void fail(HashMap msg) {
                handler.post(() -> {
                    // Uses the same unbinder guard as showData, so a failure that arrives after
                    // the views are gone touches nothing.
                    if (unbinder != null) {
                        swiperefreshlayout.setRefreshing(false);
                    }
                });
            }
        }, getActivity()));
    }

    private void showData(HashMap msg) {
        if (unbinder == null) {
            return;
        }
        swiperefreshlayout.setRefreshing(false);
        HashMap data = (HashMap) msg.get("data");
        if (data == null) {
            return;
        }
        // The reply must contain userInfo whenever it contains data, because userInfo is read
        // before the counts and the list.
        HashMap userInfo = (HashMap) data.get("userInfo");
        referrer = String.valueOf(userInfo.get("referrer"));
        Glide.with(getContext()).load(String.valueOf(userInfo.get("avatar"))).error(R.mipmap.logo).into(userLogo);
        myfans_all.setText(String.valueOf(data.get("allCount")));
        myfans_zhitui.setText(String.valueOf(data.get("team1Count")));
        myfans_jiantui.setText(String.valueOf(data.get("team3Count")));
        fans.clear();
        fans.addAll((ArrayList<HashMap>) data.get("list"));
        adapter.notifyDataSetChanged();
        // The no-data layout takes the place of an empty list, for example when a phone search
        // matches nobody.
        nodataLayout.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
        // The bar gets its popups once, from the first reply that finds it attached.
        if (sortAll == null && sortBar.isAdded()) {
            // Each entry becomes a SortModel of name and key. The key is what the sort listener
            // later stores as sort or level.
            sortAll = sortModels((ArrayList<HashMap>) data.get("sortAll"));
            sortLevels = sortModels((ArrayList<HashMap>) data.get("sortLevels"));
            sortBar.setSortAll(sortAll);
            sortBar.setSortLevels(sortLevels);
        }
    }

    /**
     * Keeps the server's order, because the listener looks entries up by position in these lists.
     */
    private static LinkedList<SortModel> sortModels(ArrayList<HashMap> list) {
        LinkedList<SortModel> models = new LinkedList<>();
        for (HashMap item : list) {
            models.add(new SortModel(String.valueOf(item.get("name")), String.valueOf(item.get("key"))));
        }
        return models;
    }
}
