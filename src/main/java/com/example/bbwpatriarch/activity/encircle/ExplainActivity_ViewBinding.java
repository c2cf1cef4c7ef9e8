/*
 * Connects ExplainActivity to its layout. The constructor finds the RecyclerView and five
 * clickable views by ID under a root view, and sends every click to the single onViewClicked
 * method, which switches on the view ID. Each clickable view is kept in a field so unbind can
 * clear its listener; unbind runs once and throws on a second call.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class ExplainActivity_ViewBinding implements Unbinder {
  private ExplainActivity target;

  /**
   * Each of these fields keeps one view that received a click listener, in the order bound below,
   * so unbind can detach it.
   */
  private View view2131362336;

  private View view2131362914;

  private View view2131362915;

  private View view2131362916;

  private View view2131362335;

  public ExplainActivity_ViewBinding(ExplainActivity target) {
    // The window's decor view serves as the root, so the IDs are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ExplainActivity_ViewBinding(final ExplainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view is not a RecyclerView; the
    // quoted string names the field in that error.
    target.explainrecycler = Utils.findRequiredViewAsType(source, R.id.explain_recycler, "field 'explainrecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.explain_finish_img, "method 'onViewClicked'");
    view2131362336 = view;
    // Debounced: a repeat tap that arrives before the main thread's next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout2, "method 'onViewClicked'");
    view2131362914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout3, "method 'onViewClicked'");
    view2131362915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout4, "method 'onViewClicked'");
    view2131362916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.explain_announce, "method 'onViewClicked'");
    view2131362335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExplainActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before it can touch the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.explainrecycler = null;

    view2131362336.setOnClickListener(null);
    view2131362336 = null;
    view2131362914.setOnClickListener(null);
    view2131362914 = null;
    view2131362915.setOnClickListener(null);
    view2131362915 = null;
    view2131362916.setOnClickListener(null);
    view2131362916 = null;
    view2131362335.setOnClickListener(null);
    view2131362335 = null;
  }
}
