/*
 * Lists the fans of one tab and reports that tab's counts to the hosting page over EventBus.
 * onViewCreated reads the tab argument, attaches a FansAdapter over the fans list to the
 * RecyclerView and starts a load; pull-to-refresh runs the same load. Each successful reply
 * replaces the list in place and posts a Message whose what and counts map depend on the tab and
 * on whether this view has loaded before.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One tab of the my-fans page: the fans of its "tab" argument ("self" exclusive, "team" team
 * fans). Tells the page the counts over EventBus: 70 after the self tab's first load, otherwise 84
 * (self) or 85 (team) with its own count.
 */
public class ExclusiveTeamFansFragment extends BaseFragment {
    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private final ArrayList<HashMap> fans = new ArrayList<>();
    private final Handler handler = new Handler();
    private SwipeRefreshLayout swipeRefreshLayout;
    private FansAdapter adapter;
    private String tab;
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_exclusive_team_fans, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tab = getArguments().getString("tab");
        RecyclerView recyclerView = view.findViewById(R.id.fans_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FansAdapter(getContext(), fans);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout = view.findViewById(R.id.fans_swiperefreshlayout);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        // each new view's first load sends the page its user info again (70)
        loaded = false;
        loadData();
    }

    private void loadData() {
        // Always sends an empty keyword, sort and level; only the tab changes between requests.
        MySelfService.getInstance(getContext()).getFansList(tab, "", "", "", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(() -> showData(msg));
            }

            @Override
            public void fail(HashMap msg) {
                // A failed request only stops the refresh spinner, and the old list stays on
                // screen.
                handler.post(() -> swipeRefreshLayout.setRefreshing(false));
            }
        }, getActivity()));
    }

    private void showData(HashMap msg) {
        // The reply can arrive after the view has been destroyed. getView() is null then, and
        // nothing is touched.
        if (getView() == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        HashMap data = (HashMap) msg.get("data");
        if (data == null) {
            return;
        }
        fans.clear();
        // The reply's data must carry a list, and its entries go to the adapter unchanged.
        fans.addAll((ArrayList<HashMap>) data.get("list"));
        adapter.notifyDataSetChanged();
        Message message = new Message();
        HashMap counts = new HashMap();
        // For the self tab, the first reply sends 70 with userInfo, team1Count and team3Count, and
        // a later pull-to-refresh sends 84 with team1Count only. The team tab sends 85 with
        // team3Count on every reply, including the first.
        if (!loaded && "self".equals(tab)) {
            message.what = 70;
            counts.put("userInfo", data.get("userInfo"));
            counts.put("team1Count", data.get("team1Count"));
            counts.put("team3Count", data.get("team3Count"));
        } else if ("self".equals(tab)) {
            message.what = 84;
            counts.put("team1Count", data.get("team1Count"));
        } else {
            message.what = 85;
            counts.put("team3Count", data.get("team3Count"));
        }
        // Set after the message type has been chosen, so only the first reply of this view is
        // treated as the first load.
        loaded = true;
        message.obj = counts;
        // A plain Message is posted, and subscribers tell the cases apart by its what value.
        EventBus.getDefault().post(message);
    }
}
