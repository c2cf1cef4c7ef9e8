/*
 * Binds Bady_talent_Activity's recycler and refresh layout fields to views under a root. It also
 * routes clicks on the back and add images to the activity's onViewClicked(View) through
 * debouncing listeners. The two clicked views are held here only so unbind() can remove their
 * listeners. unbind() clears the activity's fields and throws if called a second time.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Bady_talent_Activity_ViewBinding implements Unbinder {
  private Bady_talent_Activity target;

  private View view7f0a0667;

  private View view7f0a0664;

  public Bady_talent_Activity_ViewBinding(Bady_talent_Activity target) {
    // Searches from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public Bady_talent_Activity_ViewBinding(final Bady_talent_Activity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException here, naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.talent_finish_img, "method 'onViewClicked'");
    view7f0a0667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.talent_add_img, "method 'onViewClicked'");
    view7f0a0664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Bady_talent_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing each listener releases its captured reference to the activity.
    view7f0a0667.setOnClickListener(null);
    view7f0a0667 = null;
    view7f0a0664.setOnClickListener(null);
    view7f0a0664 = null;
  }
}
