/*
 * Connects the rearing fragment's layout to its fields and sends clicks on four views to its
 * onViewClicked method. The constructor looks up each view by id, stores the four click targets so
 * they can be undone later, and gives each one a debouncing click listener. unbind nulls the
 * fragment's fields, removes the listeners and makes any second call fail.
 */
package com.example.bbwpatriarch.fragment.encircle;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Encircle_rearing_Fragment_ViewBinding implements Unbinder {
  private Encircle_rearing_Fragment target;

  /**
   * The clicked views are held here so unbind can remove their listeners.
   */
  private View explainLayoutView;

  private View growLayoutView;

  private View explainMoreView;

  private View growMoreView;

  public Encircle_rearing_Fragment_ViewBinding(final Encircle_rearing_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.explain_layout, "field 'explainlayout' and method 'onViewClicked'");
    target.explainlayout = Utils.castView(view, R.id.explain_layout, "field 'explainlayout'", RelativeLayout.class);
    explainLayoutView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before it forwards one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.grow_layout, "field 'growlayout' and method 'onViewClicked'");
    target.growlayout = Utils.castView(view, R.id.grow_layout, "field 'growlayout'", RelativeLayout.class);
    growLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    // The two recycler views are bound to fields only and get no click handling.
    target.explainrecyclerview = Utils.findRequiredViewAsType(source, R.id.explain_recyclerview, "field 'explainrecyclerview'", RecyclerView.class);
    target.growrecyclerview = Utils.findRequiredViewAsType(source, R.id.grow_recyclerview, "field 'growrecyclerview'", RecyclerView.class);
    // explain_more and grow_more have no field on the fragment, so only this binding keeps a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.explain_more, "method 'onViewClicked'");
    explainMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.grow_more, "method 'onViewClicked'");
    growMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onViewClicked(p1);
      }
    });
  }

  @Override
  public void unbind() {
    Encircle_rearing_Fragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated call is caught by the check above.
    this.target = null;

    target.explainlayout = null;
    target.growlayout = null;
    target.explainrecyclerview = null;
    target.growrecyclerview = null;

    // Removing the listeners stops these views from keeping a reference to the fragment through
    // the anonymous listeners.
    explainLayoutView.setOnClickListener(null);
    explainLayoutView = null;
    growLayoutView.setOnClickListener(null);
    growLayoutView = null;
    explainMoreView.setOnClickListener(null);
    explainMoreView = null;
    growMoreView.setOnClickListener(null);
    growMoreView = null;
  }
}
