/*
 * Binds CollectActivity's tab layout and view pager by id, and routes the back image's clicks to
 * onViewClicked through a debounced listener. unbind clears both fields and the listener, and
 * throws IllegalStateException if called twice.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Kept only so that unbind can remove the back image's click listener.
   */
  private View collectFinishImgView;

  public CollectActivity_ViewBinding(CollectActivity target) {
    // Searches the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    target.collecttab = Utils.findRequiredViewAsType(source, R.id.collect_tab, "field 'collecttab'", SlidingTabLayout.class);
    target.collectviewpager = Utils.findRequiredViewAsType(source, R.id.collect_viewpager, "field 'collectviewpager'", ViewPager.class);
    // The back image has a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.collect_finish_img, "method 'onViewClicked'");
    collectFinishImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collecttab = null;
    target.collectviewpager = null;

    // Detaching the listener drops the link from the view back to the activity.
    collectFinishImgView.setOnClickListener(null);
    collectFinishImgView = null;
  }
}
