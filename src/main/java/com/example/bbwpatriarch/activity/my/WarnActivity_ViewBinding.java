/*
 * Binds WarnActivity's list, refresh layout and date label from a source view. It wires the finish
 * image, the apply view and the date layout to onViewClicked through click listeners. Those three
 * views are kept here only so that unbind can reach them. unbind clears the activity's fields,
 * detaches the listeners, and throws on a second call.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WarnActivity_ViewBinding implements Unbinder {
  private WarnActivity target;

  private View viewWarnFinishImg;

  private View viewWarnApply;

  private View viewSetTimeLayout;

  @UiThread
  public WarnActivity_ViewBinding(WarnActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarnActivity_ViewBinding(final WarnActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, before initView uses these fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.timetv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timetv'", TextView.class);
    // The three clickable views have no fields in the activity, so each one is looked up only to
    // set its listener.
    view = Utils.findRequiredView(source, R.id.warn_finish_img, "method 'onViewClicked'");
    viewWarnFinishImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warn_apply, "method 'onViewClicked'");
    viewWarnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_time_layout, "method 'onViewClicked'");
    viewSetTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.timetv = null;

    // Detaching the listeners drops the captured activity reference from each view.
    viewWarnFinishImg.setOnClickListener(null);
    viewWarnFinishImg = null;
    viewWarnApply.setOnClickListener(null);
    viewWarnApply = null;
    viewSetTimeLayout.setOnClickListener(null);
    viewSetTimeLayout = null;
  }
}
