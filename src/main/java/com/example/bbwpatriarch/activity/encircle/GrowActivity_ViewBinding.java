/*
 * Connects GrowActivity to its layout. The constructor finds the tab strip and the pager by ID and
 * type, and hooks the close icon's debounced click to onViewClicked. unbind nulls these references
 * and the listener, and throws if called twice.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GrowActivity_ViewBinding implements Unbinder {
  private GrowActivity target;

  /**
   * Holds the close icon so unbind can remove its listener.
   */
  private View view2131362435;

  public GrowActivity_ViewBinding(GrowActivity target) {
    // Uses the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public GrowActivity_ViewBinding(final GrowActivity target, View source) {
    this.target = target;

    View view;
    target.growtab = Utils.findRequiredViewAsType(source, R.id.grow_tab, "field 'growtab'", SlidingTabLayout.class);
    target.growviewpager = Utils.findRequiredViewAsType(source, R.id.grow_viewpager, "field 'growviewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.grow_finish_img, "method 'onViewClicked'");
    view2131362435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrowActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.growtab = null;
    target.growviewpager = null;

    view2131362435.setOnClickListener(null);
    view2131362435 = null;
  }
}
