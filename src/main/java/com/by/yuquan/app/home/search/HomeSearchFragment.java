/*
 * Shows goods search results in a RecyclerView. onViewCreated wires up the list, pull-to-refresh
 * and the arguments. search puts the keyword into the box and asks GoodsService for goods on the
 * current platform. The reply, success or failure, is posted to the main thread, where showGoods
 * replaces the list and picks the empty-state text. platform starts empty, a subclass may preset
 * it in its constructor, and the "platform" argument overrides both.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Goods search over every platform, or over the one named in the "platform" argument (as on the
 * pages of HomeTabLayoutSearchFragment). A "keyword" argument is searched when the page opens.
 */
public class HomeSearchFragment extends BaseFragment {
    LinearLayout titleBar_back;
    TextView title_left;
    EditText search_edit;
    LinearLayout search_quxiao_btn;
    TextView search_submit_text;
    TextView title_center;
    RelativeLayout search_layout;
    TextView search_result_zh_text;
    TextView search_result_yjbl_txt;
    TextView search_result_qhj_txt;
    TextView search_result_xl_txt;
    ImageView search_result_zh_img;
    ImageView search_result_chenged_img;
    ImageView yongjin_1;
    ImageView yongjin_2;
    ImageView youhuiquan_1;
    ImageView youhuiquan_2;
    ImageView xiaoliang_1;
    ImageView xiaoliang_2;
    LinearLayout search_result_chenged_layout;
    LinearLayout paixu_layout_2;
    LinearLayout search_result_zh_layout;
    LinearLayout search_result_yjbl_layout;
    LinearLayout search_result_qhj_layout;
    LinearLayout search_result_xl_layout;
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    LinearLayout nomessage_layout;
    TextView nomessage_txt;
    ImageView nomessage_logo;
    CoordinatorLayout coordinatorLayout;
    LinearLayout search_content;
    View top_bg_layout;
    ImageView iv_title_back;
    ImageView right_search_img;
    RecyclerView search_result_listview;

    /**
     * The adapter holds this same list, so showGoods changes it in place and calls
     * notifyDataSetChanged instead of building a new adapter.
     */
    private final ArrayList<HashMap> goodsList = new ArrayList<>();
    /**
     * Bound to the looper of the thread that creates the fragment, and used to bring service
     * replies onto that thread.
     */
    private final Handler handler = new Handler();
    private SearchGoodsAdapter adapter;
    String platform = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.home_search_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        search_result_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchGoodsAdapter(getContext(), goodsList);
        search_result_listview.setAdapter(adapter);
        // Pulling to refresh runs the search again with the box's current text.
        swiperefreshlayout.setOnRefreshListener(this::onSearchClick);
        // As a page of HomeTabLayoutSearchFragment it is searched through the tab page's bar.
        if (getParentFragment() != null) {
            top_bg_layout.setVisibility(View.GONE);
        }
        Bundle args = getArguments();
        if (args != null) {
            // The current value is the default, so a subclass's preset platform survives when the
            // argument lacks one.
            platform = args.getString("platform", platform);
            if (args.getString("keyword") != null) {
                // This runs here because the bound views exist by now, and search writes into the
                // box.
                search(args.getString("keyword"));
            }
        }
    }

    public void back() {
        getActivity().finish();
    }

    public void onSearchClick() {
        // The text is trimmed, so "  shoes " searches "shoes", and an empty box sends an empty
        // keyword.
        search(search_edit.getText().toString().trim());
    }

    /** Shows the goods whose title holds the keyword (the tab page calls it on each of its pages). */
    public void search(String keyword) {
        // The box shows the keyword even when the tab page calls in, so every page's box matches
        // the search.
        search_edit.setText(keyword);
        GoodsService.getInstance(getContext()).searchGoods(keyword, platform, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // Both outcomes go through showGoods, which tells them apart by the reply's code.
                handler.post(() -> showGoods(result));
            }

            @Override
            public void fail(HashMap result) {
                handler.post(() -> showGoods(result));
            }
        }, getActivity()));
    }

    private void showGoods(HashMap result) {
        // A reply can arrive after the view is gone, and the bound views must not be touched then,
        // so the reply is dropped.
        if (getView() == null) {
            return;
        }
        swiperefreshlayout.setRefreshing(false);
        // The list is cleared before the reply is read, so a failed search empties the list
        // instead of leaving old results.
        goodsList.clear();
        HashMap data = (HashMap) result.get("data");
        // The code is compared by its string form with "0", and a good code with no data counts as
        // a failure.
        if ("0".equals(String.valueOf(result.get("code"))) && data != null) {
            // The items are copied by reference out of the reply's data.list, which must be
            // present on success.
            goodsList.addAll((ArrayList<HashMap>) data.get("list"));
            // Both texts are set but shown only when the list ends up empty: "nothing found" after
            // a good reply, "pull to retry" after a failed one.
            nomessage_txt.setText("没有找到相关商品");
        } else {
            nomessage_txt.setText("搜索失败，请下拉重试");
        }
        adapter.notifyDataSetChanged();
        // The empty layout shows exactly when no goods are listed.
        nomessage_layout.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
