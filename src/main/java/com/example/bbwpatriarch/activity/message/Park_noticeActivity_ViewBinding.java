/*
 * Connects the views of Park_noticeActivity to its fields and routes taps on the back image to
 * onViewClicked; unbind undoes both. The one-argument constructor searches the activity's decor
 * view, so the content view must already be set.
 */
package com.example.bbwpatriarch.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Park_noticeActivity_ViewBinding implements Unbinder {
  private Park_noticeActivity target;

  private View view7f0a054f;

  @UiThread
  public Park_noticeActivity_ViewBinding(Park_noticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Park_noticeActivity_ViewBinding(final Park_noticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or if the view has another
    // type.
    target.parknoticeTitle = Utils.findRequiredViewAsType(source, R.id.parknotice_title, "field 'parknoticeTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.parknotice_finish_img, "method 'onViewClicked'");
    view7f0a054f = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Park_noticeActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parknoticeTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f0a054f.setOnClickListener(null);
    view7f0a054f = null;
  }
}
