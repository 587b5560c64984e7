/*
 * Runs the fan list screen: a header with the user's avatar and exclusive fan count, a search
 * entry that opens SearchFansActivity, and a ViewPager of two ExclusiveTeamFansFragment tabs told
 * apart only by their "tab" argument. Header data arrives through EventBus: onBindDataEvent
 * receives android.os.Message objects on the main thread, and depending on what it fills the
 * header, stores the referrer id or rewrites the tab titles with counts. The stored referrer is
 * what tv_lookInviter uses to open MyFanDetailActivity for the inviter. The fragment registers in
 * initView and unregisters in onDestroyView.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFansListFragment extends BaseFragment {

    public boolean isFansFirst = true;
    /**
     * The view fields below are assigned by MyFansListFragment_ViewBinding in onCreateView and set
     * to null by its unbind.
     */
    @BindView(R.id.riv_userImg)
    RoundImageView rivUserImg;
    @BindView(R.id.tv_myFansNum)
    TextView tvMyFansNum;
    @BindView(R.id.tv_lookInviter)
    TextView tvLookInviter;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.stl_tabLayout)
    SlidingTabLayout stlTabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    /**
     * Rebuilt in initViewPager, so each new view starts from empty lists.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();
    /**
     * Empty until a what-70 event arrives, then the referrer value as text, with "0" meaning no
     * inviter.
     */
    private String referrer = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_fanslist, null);
        // Binding in onCreateView means every field is set before onViewCreated calls initView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The tab title views that onBindDataEvent writes exist only after this call hands the
        // pager to the tab layout.
        initViewPager();
    }

    private void initView() {
        titleBarBack.setOnClickListener((view) -> getActivity().finish());
        searchEdit.setHint("输入手机号搜索");
        // Not focusable, so a tap reaches onViewClicked and opens the search screen instead of the
        // keyboard.
        searchEdit.setFocusable(false);
        searchEdit.setLongClickable(false);
        // Registered with each new view and unregistered in onDestroyView, while the views are bound.
        EventBus.getDefault().register(this);
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        list_Title.add("专属粉丝");
        list_Title.add("团队粉丝");
        // Both tabs use the same fragment class; "self" and "team" in the arguments are the only
        // difference.
        ExclusiveTeamFansFragment exclusiveTeamFansFragment = new ExclusiveTeamFansFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("tab", "self");
        exclusiveTeamFansFragment.setArguments(bundle1);
        fragmentList.add(exclusiveTeamFansFragment);
        ExclusiveTeamFansFragment exclusiveTeamFansFragment2 = new ExclusiveTeamFansFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("tab", "team");
        exclusiveTeamFansFragment2.setArguments(bundle2);
        fragmentList.add(exclusiveTeamFansFragment2);
        // Titles and fragments are added in the same order, so index 0 is the exclusive tab and 1
        // the team tab, which onBindDataEvent relies on.
        ViewPagerAdapter myFragmentPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_Title);
        vpViewPager.setAdapter(myFragmentPagerAdapter);
        stlTabLayout.setViewPager(vpViewPager);
    }


    @OnClick({R.id.tv_lookInviter, R.id.riv_userImg, R.id.search_edit, R.id.rl_search})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_lookInviter:
                if (!ClickUtils.isFastClick())
                    return;
                // "0" gets a toast; any other value is tried as a user id.
                if ("0".equals(referrer)) {
                    Toast toast = Toast.makeText(getContext(), "无邀请人", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                int uid;
                try {
                     // A referrer that does not parse, such as "" before any event or "null",
                     // makes the tap do nothing.
                     uid = Integer.valueOf(referrer);
                }catch(Exception e){
                    return;
                }
                intent = new Intent(getContext(), MyFanDetailActivity.class);
                bundle = new Bundle();
                bundle.putInt("uid", uid);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Bound for clicks but with no action.
            case R.id.riv_userImg:
                break;
            // Both the search field and the row around it open the same search screen.
            case R.id.search_edit:
            case R.id.rl_search:
                if (!ClickUtils.isFastClick())
                    return;
                intent = new Intent(getContext(), SearchFansActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDataEvent(Message msg) {
        switch (msg.what) {
            case 70: // own user info with both fan counts
                try {
                    HashMap msgMap = (HashMap) msg.obj;
                    // Without a userInfo map this throws, and the catch skips the avatar, referrer
                    // and every count.
                    HashMap userInfo = (HashMap) msgMap.get("userInfo");
                    String avatar = String.valueOf(userInfo.get("avatar"));
                    // Stored before the image load, so a later failure in this case still leaves
                    // the inviter tap usable.
                    referrer = String.valueOf(userInfo.get("referrer"));
                    //加载图片
                    Glide.with(getContext())
                            .load(avatar)
                            .fallback(R.mipmap.logo)
                            .error(R.mipmap.logo)
                            .override(200, 200)
                            .thumbnail(0.1f)
                            .into(rivUserImg);
                    // team1Count feeds the header and tab 0, team3Count feeds tab 1; a team1Count
                    // of 12 gives the title "专属粉丝（12）".
                    String selfFansNum = String.valueOf(msgMap.get("team1Count"));
                    String teamFansNum = String.valueOf(msgMap.get("team3Count"));
                    tvMyFansNum.setText(selfFansNum);
                    stlTabLayout.getTitleView(0).setText("专属粉丝（" + selfFansNum + "）");
                    stlTabLayout.getTitleView(1).setText("团队粉丝（" + teamFansNum + "）");
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 84: // exclusive fan count changed
                try {
                    HashMap msgMap = (HashMap) msg.obj;
                    // Only an event carrying the key changes the title; otherwise the old count
                    // stays.
                    if(msgMap.get("team1Count") != null) {
                        String team1Count = String.valueOf(msgMap.get("team1Count"));
                        stlTabLayout.getTitleView(0).setText("专属粉丝（" + team1Count + "）");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                    break;
            case 85: // team fan count changed
                try {
                    HashMap msgMap = (HashMap) msg.obj;
                    // Same rule as case 84, for the team tab at index 1.
                    if(msgMap.get("team3Count") != null) {
                        String team3Count = String.valueOf(msgMap.get("team3Count"));
                        stlTabLayout.getTitleView(1).setText("团队粉丝（" + team3Count + "）");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the superclass tears down the view, so no event arrives during
        // teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
