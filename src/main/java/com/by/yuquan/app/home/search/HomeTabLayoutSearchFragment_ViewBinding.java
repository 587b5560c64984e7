/*
 * Looks up the views that HomeTabLayoutSearchFragment uses inside a root view, stores each one on
 * a field of the fragment, and wires three of them to the fragment's back and onSearchClick
 * methods. The constructor does every lookup at once, so each listed id must exist in the layout
 * passed as source. unbind reverses that work by nulling the fragment's fields and detaching the
 * three listeners. The class keeps the fragment and the three clickable views only so that unbind
 * can reach them later, and it can be unbound once.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

public class HomeTabLayoutSearchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private HomeTabLayoutSearchFragment target;

  /**
   * The titleBar_back view, kept so unbind can remove its click listener.
   */
  private View view2131298560;

  /**
   * The search_edit view, kept for the same reason.
   */
  private View view2131298257;

  /**
   * The search_quxiao_btn view, kept for the same reason.
   */
  private View view2131298275;

  /**
   * Must run on the main thread, since it reads views and attaches listeners to them.
   */
  @UiThread
  public HomeTabLayoutSearchFragment_ViewBinding(final HomeTabLayoutSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent from source. A layout without titleBar_back therefore fails here at once instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'");
    // castView also throws if the view found is not a LinearLayout, so changing the widget type in
    // the layout breaks binding.
    target.titleBar_back = Utils.castView(view, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
    view2131298560 = view;
    // A debouncing listener keeps a quick double tap from calling back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);
    // A tap on the edit field itself calls onSearchClick; this class does not watch typed text.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'search_edit' and method 'onSearchClick'");
    target.search_edit = Utils.castView(view, R.id.search_edit, "field 'search_edit'", EditText.class);
    view2131298257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // Both this view and the search field call the same onSearchClick, so the method cannot tell
    // from the call which of them was tapped.
    view = Utils.findRequiredView(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn' and method 'onSearchClick'");
    target.search_quxiao_btn = Utils.castView(view, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
    view2131298275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
    target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager_serach = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager_serach'", ViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", AppBarLayout.class);
    target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", LinearLayout.class);
    // Bound without a type check, so any kind of View with this id is accepted.
    target.top_bg_layout = Utils.findRequiredView(source, R.id.top_bg_layout, "field 'top_bg_layout'");
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabLayoutSearchFragment target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its references to the view tree while the fragment
    // object itself may outlive it.
    target.titleBar_back = null;
    target.title_left = null;
    target.search_edit = null;
    target.search_quxiao_btn = null;
    target.search_submit_text = null;
    target.title_center = null;
    target.search_layout = null;
    target.tablayout = null;
    target.viewPager_serach = null;
    target.group = null;
    target.titleBarLayout = null;
    target.right_search_img = null;
    target.swiperefreshlayout = null;
    target.search_content = null;
    target.top_bg_layout = null;
    target.iv_title_back = null;

    // The anonymous listeners hold the fragment, so removing them stops these views from keeping
    // it reachable. These calls are unchecked, which relies on the constructor having set all
    // three fields.
    view2131298560.setOnClickListener(null);
    view2131298560 = null;
    view2131298257.setOnClickListener(null);
    view2131298257 = null;
    view2131298275.setOnClickListener(null);
    view2131298275 = null;
  }
}
