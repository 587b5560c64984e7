package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Goods search among Tmall goods only: the goods search page on the "tm" platform, bound by its
 * own binding. A "keyword" argument is searched when the page opens.
 */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {
    LinearLayout group;
    AppBarLayout titleBarLayout;

    public HomeTianmaoSearchFragment() {
        platform = "tm";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        search_edit.setHint("搜索天猫商品");
    }
}
