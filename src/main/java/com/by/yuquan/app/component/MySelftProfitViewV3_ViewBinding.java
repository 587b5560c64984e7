/*
 * Connects the views of a MySelftProfitViewV3 layout to that object's fields, wires click handlers
 * into it, and undoes both on request. The constructor looks up each required view under the given
 * source view, stores typed references in the target's fields, and attaches debouncing click
 * listeners that call back into the target. Views that only carry a listener are also kept in
 * private fields here, because unbind must later detach those listeners. Construction must finish
 * before the target's fields are used, and unbind may run only once per binding; a second call
 * throws.
 */
package com.by.yuquan.app.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Holds the target from construction until unbind; a null value marks the binding as already
 * cleared.
 */
public class MySelftProfitViewV3_ViewBinding implements Unbinder {
  private MySelftProfitViewV3 target;

  /**
   * Each view field below keeps one clicked view so that unbind can remove its listener. The field
   * names do not follow row order: ll_1 goes to view2131297437, ll_2 to view2131297445 and ll_10
   * to view2131297438. When changing a row, match its field by where it is assigned and released,
   * not by its number.
   */
  private View view2131297608;

  private View view2131297222;

  private View view2131297081;

  private View view2131298095;

  private View view2131297437;

  private View view2131297445;

  private View view2131297446;

  private View view2131297447;

  private View view2131297448;

  private View view2131297449;

  private View view2131297450;

  private View view2131297451;

  private View view2131297452;

  private View view2131297438;

  private View view2131297439;

  private View view2131297440;

  private View view2131297441;

  private View view2131297442;

  private View view2131297443;

  private View view2131297444;

  /**
   * Uses the target itself as the view root, so the target must be a View whose own hierarchy
   * contains every id looked up below. Like the two-argument form, it must be called on the UI
   * thread.
   */
  @UiThread
  public MySelftProfitViewV3_ViewBinding(MySelftProfitViewV3 target) {
    this(target, target);
  }

  /**
   * source is the root searched for each id and may be a different object from target. A missing
   * id makes findRequiredView throw IllegalStateException naming the field or method from the
   * description string. A layout lacking any one id therefore fails binding outright rather than
   * leaving a null field.
   */
  @UiThread
  public MySelftProfitViewV3_ViewBinding(final MySelftProfitViewV3 target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. It is first cast into a target field where one
    // exists, then kept in the matching binding field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.lookDetails, "field 'lookDetails' and method 'onViewClicked'");
    target.lookDetails = Utils.castView(view, R.id.lookDetails, "field 'lookDetails'", LinearLayout.class);
    view2131297608 = view;
    // The anonymous listener captures target, so this view keeps a path back to target until
    // unbind clears the listener. DebouncingOnClickListener shares one enabled flag across all its
    // instances and drops further clicks until a re-enable posted to the main thread runs. A fast
    // double tap on this or any other bound view therefore triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // lookDetails is the only view that calls the no-argument onViewClicked; every other date
        // and row view passes itself to onViewClicked(View).
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines lookup and cast. A view with this id that is not a TextView
    // fails here with IllegalStateException instead of a later ClassCastException.
    target.tvLjygsy = Utils.findRequiredViewAsType(source, R.id.tv_ljygsy, "field 'tvLjygsy'", TextView.class);
    target.one_txt = Utils.findRequiredViewAsType(source, R.id.one_txt, "field 'one_txt'", TextView.class);
    target.one_numer = Utils.findRequiredViewAsType(source, R.id.one_numer, "field 'one_numer'", TextView.class);
    target.two_txt = Utils.findRequiredViewAsType(source, R.id.two_txt, "field 'two_txt'", TextView.class);
    target.two_numer = Utils.findRequiredViewAsType(source, R.id.two_numer, "field 'two_numer'", TextView.class);
    target.three_txt = Utils.findRequiredViewAsType(source, R.id.three_txt, "field 'three_txt'", TextView.class);
    target.three_numer = Utils.findRequiredViewAsType(source, R.id.three_numer, "field 'three_numer'", TextView.class);
    target.order_content_layout = Utils.findRequiredViewAsType(source, R.id.order_content_layout, "field 'order_content_layout'", LinearLayout.class);
    target.benyue_order_num = Utils.findRequiredViewAsType(source, R.id.benyue_order_num, "field 'benyue_order_num'", TextView.class);
    target.all_order_num = Utils.findRequiredViewAsType(source, R.id.all_order_num, "field 'all_order_num'", TextView.class);
    // ivDateDetail and the rl_date_detail container further down both route to onViewClicked(v),
    // so a tap on either reaches the same handler, with v telling which one was hit.
    view = Utils.findRequiredView(source, R.id.iv_date_detail, "field 'ivDateDetail' and method 'onViewClicked'");
    target.ivDateDetail = Utils.castView(view, R.id.iv_date_detail, "field 'ivDateDetail'", ImageView.class);
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These fields are plain references with no listener, so unbind only nulls them and no extra
    // binding field is kept for them.
    target.llPtsj = Utils.findRequiredViewAsType(source, R.id.ll_ptsj, "field 'llPtsj'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv_14, "field 'tv14'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv15'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv_16, "field 'tv16'", TextView.class);
    // helf_layout is bound for its click only. No target field receives it, so its reference lives
    // solely in view2131297081 for unbind to release.
    view = Utils.findRequiredView(source, R.id.helf_layout, "method 'onHelfLayoutClick'");
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelfLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date_detail, "method 'onViewClicked'");
    view2131298095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sixteen ll_ rows from here on each forward the tapped row to onViewClicked(v). None of
    // them is stored on the target, so their binding fields are the only references used to detach
    // them.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onViewClicked'");
    view2131297437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    view2131297445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onViewClicked'");
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onViewClicked'");
    view2131297447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'onViewClicked'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'onViewClicked'");
    view2131297449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'onViewClicked'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_8, "method 'onViewClicked'");
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_9, "method 'onViewClicked'");
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_10, "method 'onViewClicked'");
    view2131297438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_11, "method 'onViewClicked'");
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_12, "method 'onViewClicked'");
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_13, "method 'onViewClicked'");
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_14, "method 'onViewClicked'");
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_15, "method 'onViewClicked'");
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last row. A new clickable view added after it needs its own binding field, a listener here
    // and a matching clear in unbind; otherwise unbind would leave its listener and target
    // reference behind.
    view = Utils.findRequiredView(source, R.id.ll_16, "method 'onViewClicked'");
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, since only it releases the fields set
   * by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    MySelftProfitViewV3 target = this.target;
    // Reading the field into a local first lets the check and the clearing below work on one
    // value. Calling unbind a second time throws, because the field is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before touching any view means that if a later step throws, the binding
    // is still marked as cleared and a retry fails fast.
    this.target = null;

    // Nulling the target's view fields lets the views be collected even if the target outlives its
    // layout. Any target code that reads them after unbind sees null.
    target.lookDetails = null;
    target.tvLjygsy = null;
    target.one_txt = null;
    target.one_numer = null;
    target.two_txt = null;
    target.two_numer = null;
    target.three_txt = null;
    target.three_numer = null;
    target.order_content_layout = null;
    target.benyue_order_num = null;
    target.all_order_num = null;
    target.ivDateDetail = null;
    target.llPtsj = null;
    target.llContent = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv16 = null;

    // Each listener is removed before its reference is dropped. The listener objects capture
    // target, so leaving them set would keep target reachable through views that may outlive this
    // binding.
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131298095.setOnClickListener(null);
    view2131298095 = null;
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131297445.setOnClickListener(null);
    view2131297445 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131297447.setOnClickListener(null);
    view2131297447 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297449.setOnClickListener(null);
    view2131297449 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
  }
}
