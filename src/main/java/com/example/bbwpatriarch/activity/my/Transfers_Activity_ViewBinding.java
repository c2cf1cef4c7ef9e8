/*
 * Binds Transfers_Activity's year and month labels, calendar, refresh layout and list from a
 * source view. It attaches click listeners to five views, and every one calls onViewClicked. The
 * finish image and the two month buttons have no fields in the activity, so they are held only
 * here. unbind clears the activity's fields, detaches all five listeners, and throws if it is
 * called a second time.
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
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Transfers_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private Transfers_Activity target;

  private View viewTransfersYear;

  private View viewTransfersMonth;

  private View viewTransfersFinishImg;

  private View viewUpMonthButton;

  private View viewNextMonthButton;

  @UiThread
  public Transfers_Activity_ViewBinding(Transfers_Activity target) {
    // Searches the window's decor view, so the activity's content view must already be set. A
    // missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Transfers_Activity_ViewBinding(final Transfers_Activity target, View source) {
    this.target = target;

    View view;
    // The year and month labels are both fields and clickable, so a single lookup serves both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.transfers_year, "field 'transfers_year' and method 'onViewClicked'");
    target.transfers_year = Utils.castView(view, R.id.transfers_year, "field 'transfers_year'", TextView.class);
    viewTransfersYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfers_month, "field 'transfers_month' and method 'onViewClicked'");
    target.transfers_month = Utils.castView(view, R.id.transfers_month, "field 'transfers_month'", TextView.class);
    viewTransfersMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as fields only. A missing id or a view of another type throws.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.transfers_calendarView, "field 'calendarView'", CalendarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up only to attach a listener. There is no cast because the activity has no field for
    // this view.
    view = Utils.findRequiredView(source, R.id.transfers_finish_img, "method 'onViewClicked'");
    viewTransfersFinishImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both month buttons reach the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.up_month_button, "method 'onViewClicked'");
    viewUpMonthButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_month_button, "method 'onViewClicked'");
    viewNextMonthButton = view;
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
    Transfers_Activity target = this.target;
    // The first call nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transfers_year = null;
    target.transfers_month = null;
    target.calendarView = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Detaching the listeners removes the captured activity reference from each of the five views.
    viewTransfersYear.setOnClickListener(null);
    viewTransfersYear = null;
    viewTransfersMonth.setOnClickListener(null);
    viewTransfersMonth = null;
    viewTransfersFinishImg.setOnClickListener(null);
    viewTransfersFinishImg = null;
    viewUpMonthButton.setOnClickListener(null);
    viewUpMonthButton = null;
    viewNextMonthButton.setOnClickListener(null);
    viewNextMonthButton = null;
  }
}
