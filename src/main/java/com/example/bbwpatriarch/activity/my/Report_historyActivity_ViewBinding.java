/*
 * Connects Report_historyActivity's annotated fields to views in its layout, and sends clicks on
 * the back image and the date row to onViewClicked. The one-argument constructor uses the window's
 * decor view as the root to search. Every lookup is required, so a missing or wrongly typed view
 * fails during binding. unbind() clears the fields and click listeners and can be called only
 * once.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Report_historyActivity_ViewBinding implements Unbinder {
  private Report_historyActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View reportHistoryFinishImgView;

  private View reportHistoryTimeLayoutView;

  public Report_historyActivity_ViewBinding(Report_historyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Report_historyActivity_ViewBinding(final Report_historyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.report_history_finish_img, "field 'reportHistoryFinishImg' and method 'onViewClicked'");
    target.reportHistoryFinishImg = Utils.castView(view, R.id.report_history_finish_img, "field 'reportHistoryFinishImg'", ImageView.class);
    reportHistoryFinishImgView = view;
    // A debouncing listener, so rapid repeated taps are not all passed on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reportHistoryTimeTv = Utils.findRequiredViewAsType(source, R.id.report_history_time_tv, "field 'reportHistoryTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_history_time_layout, "field 'reportHistoryTimeLayout' and method 'onViewClicked'");
    target.reportHistoryTimeLayout = Utils.castView(view, R.id.report_history_time_layout, "field 'reportHistoryTimeLayout'", RelativeLayout.class);
    reportHistoryTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Report_historyActivity target = this.target;
    // target set to null marks the bindings as cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportHistoryFinishImg = null;
    target.reportHistoryTimeTv = null;
    target.reportHistoryTimeLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    reportHistoryFinishImgView.setOnClickListener(null);
    reportHistoryFinishImgView = null;
    reportHistoryTimeLayoutView.setOnClickListener(null);
    reportHistoryTimeLayoutView = null;
  }
}
