/*
 * Binds a Red_star_rule_Activity to its layout. The constructor looks up the activity's recycler
 * view, count text view and refresh layout by id and assigns them to its fields. It then attaches
 * debounced click listeners to two more views, and both forward to the activity's onViewClicked.
 * unbind reverses all of this once, nulling the fields and detaching the listeners.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Red_star_rule_Activity_ViewBinding implements Unbinder {
  private Red_star_rule_Activity target;

  /**
   * Kept so unbind can detach the click listener that the constructor sets on this view.
   */
  private View view7f0a05af;

  private View view7f0a05b0;

  /**
   * Uses the activity window's decor view as the root that is searched for every id.
   */
  public Red_star_rule_Activity_ViewBinding(Red_star_rule_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Red_star_rule_Activity_ViewBinding(final Red_star_rule_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing under source or the view has another type, and the
    // quoted text names the field in that failure.
    target.my_rule_recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'my_rule_recyclerview'", RecyclerView.class);
    target.my_rule_num = Utils.findRequiredViewAsType(source, R.id.my_rule_num, "field 'my_rule_num'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.red_img_finish, "method 'onViewClicked'");
    view7f0a05af = view;
    // Passes the clicked view on, so onViewClicked receives whichever of the two sources was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_text_rule, "method 'onViewClicked'");
    view7f0a05b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Red_star_rule_Activity target = this.target;
    // A second call throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_rule_recyclerview = null;
    target.my_rule_num = null;
    target.refreshLayout = null;

    view7f0a05af.setOnClickListener(null);
    view7f0a05af = null;
    view7f0a05b0.setOnClickListener(null);
    view7f0a05b0 = null;
  }
}
