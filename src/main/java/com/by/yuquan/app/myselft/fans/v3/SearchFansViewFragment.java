/*
 * Shows the sort bar above fan search results and turns taps on it into (type, sort) pairs passed
 * to an OnsortClickLister. Two columns, search_result_zongzhuan_layout and
 * search_result_ddsl_layout, flip direction on each tap, keeping the current direction as a "1" or
 * "0" tag on the layout and recoloring their arrows and texts; the other two open
 * AutoPopupCheckboxView dropdowns built from SortModel lists. The codes sent are type 1 with a
 * popup index, type 2 with sort 1 or 2, type 3 with sort 3 or 4, and type 4 with a popup index.
 * onCreateView must have bound the views, and the fragment must be attached, before setSortAll or
 * setSortLevels is called.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {

    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;

    /**
     * Receives each sort choice; type picks the column (1 to 4) and sort is either a fixed
     * direction code or the index picked in a popup.
     */
    public interface OnsortClickLister {
        void onclick(int type,int sort);
    }
    /**
     * May stay null; every call site checks it, so taps still update the icons when no listener is
     * set.
     */
    private OnsortClickLister onsortClickLister;
    /**
     * Both popups stay null until setSortAll or setSortLevels creates them; onSortClick checks for
     * null before showing either, so a popup tap does nothing until its setter has run.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup;
    private AutoPopupCheckboxView dengji_MiddlePopup;



    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and bound right away; all other methods here read the fields
        // this bind fills.
        mView= LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout,null);
        unbinder= ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    LinkedList<SortModel> sortAll=new LinkedList<>();
    LinkedList<SortModel> sortLevels=new LinkedList<>();
    /**
     * Builds a new popup from the given list on every call, sized to the full screen width and
     * height read from the default display; getActivity must not be null at this point.
     */
    public void setSortAll(LinkedList<SortModel> sortAll) {
        this.sortAll = sortAll;
        DisplayMetrics dm= new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(),
                dm.widthPixels, dm.heightPixels,sortAll);
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Whenever the popup closes, the arrow returns to the up image that onSortClick
                // swapped for the down one when opening it.
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int index) {
                // Reports the picked index under type 1 and then closes the popup.
                if (onsortClickLister!=null){
                    onsortClickLister.onclick(1,index);
                }
                zonghe_MiddlePopup.dismiss();
            }
        });
    }



    /**
     * Works like setSortAll but for the level popup, which reports under type 4 and resets yhdj_1
     * when it closes.
     */
    public void setSortLevels(LinkedList<SortModel> sortLevels) {
        this.sortLevels=sortLevels;
        DisplayMetrics dm= new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(),
                dm.widthPixels, dm.heightPixels,sortLevels);
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int index) {
                // Here the popup is dismissed before the listener is told, the opposite order from
                // the popup built in setSortAll.
                dengji_MiddlePopup.dismiss();
                if (onsortClickLister!=null){
                    onsortClickLister.onclick(4,index);
                }
            }
        });
    }

    public void setOnsortClickLister(OnsortClickLister onsortClickLister) {
        this.onsortClickLister = onsortClickLister;
    }

    /**
     * One handler for all four sort layouts, dispatched on the clicked view's id.
     */
    @OnClick({R.id.search_result_ddsl_layout,
            R.id.search_result_yhdj_layout,
            R.id.search_result_zh_layout,
            R.id.search_result_zongzhuan_layout})
    public void onSortClick(View view){
        switch (view.getId()){
            case R.id.search_result_zongzhuan_layout:
                // An unset tag is treated like "0", so the first tap takes the else branch: the
                // tag becomes "1", the down arrow turns orange and the listener gets (2, 1); the
                // next tap sets "0", turns the up arrow orange and sends (2, 2).
                if ("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if (onsortClickLister!=null){
                        onsortClickLister.onclick(2,2);
                    }
                } else {
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if (onsortClickLister!=null){
                        onsortClickLister.onclick(2,1);
                    }
                }
                // Marks this column as active and resets the other toggle column's text and arrows
                // to gray, but leaves that column's tag as it is, so returning to it continues
                // from its own last direction.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;
            case R.id.search_result_ddsl_layout:
                // Same toggle as above with codes 3 and 4: from an unset or "0" tag the listener
                // gets (3, 3), from "1" it gets (3, 4).
                if ("1".equals(search_result_ddsl_layout.getTag())) {
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if (onsortClickLister!=null){
                        onsortClickLister.onclick(3,4);
                    }
                } else {
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if (onsortClickLister!=null){
                        onsortClickLister.onclick(3,3);
                    }
                }
                // Resets the yongjin arrows and swaps the two text colors so that this column now
                // gets #D92121.
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            case R.id.search_result_yhdj_layout:
                // The popup opens only if it exists, is not already showing and isSwitch returns
                // true; otherwise the tap does nothing, and no code is sent here in any case,
                // since codes come only from the popup's own click listener.
                if (dengji_MiddlePopup != null && !dengji_MiddlePopup.isShowing()) {
                    if (dengji_MiddlePopup.isSwitch()){
                        search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                        yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        dengji_MiddlePopup.show(sort_layout);
                    }
                }
                break;
            case R.id.search_result_zh_layout:
                if (zonghe_MiddlePopup != null && !zonghe_MiddlePopup.isShowing()) {
                    if (zonghe_MiddlePopup.isSwitch()){
                        // Unlike the level popup, no text color changes here; only the arrow flips
                        // to the orange down image until the dismiss listener resets it.
                        search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        zonghe_MiddlePopup.show(sort_layout);
                    }
                }
                break;
        }
    }



}
