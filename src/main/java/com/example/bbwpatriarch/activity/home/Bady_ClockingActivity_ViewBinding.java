/*
 * Connects Bady_ClockingActivity's fields to the views with their layout ids, found in the given
 * root view or in the window's decor view. It also sends clicks on the finish image to the
 * activity's onViewClicked. unbind sets the fields to null and removes that click listener.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class Bady_ClockingActivity_ViewBinding implements Unbinder {
  private Bady_ClockingActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View finishImgView;

  public Bady_ClockingActivity_ViewBinding(Bady_ClockingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Bady_ClockingActivity_ViewBinding(final Bady_ClockingActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding, and the error message names
    // both if the view is missing.
    view = Utils.findRequiredView(source, R.id.bady_clocking_finish_img, "field 'badyClockingFinishImg' and method 'onViewClicked'");
    target.badyClockingFinishImg = Utils.castView(view, R.id.bady_clocking_finish_img, "field 'badyClockingFinishImg'", ImageView.class);
    finishImgView = view;
    // Clicks go through butterknife's debouncing listener to onViewClicked, which finishes the
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are only fields, looked up as required views of the stated type.
    target.badyClockingLayout = Utils.findRequiredViewAsType(source, R.id.bady_clocking_layout, "field 'badyClockingLayout'", RelativeLayout.class);
    target.badyClockingTimeTitle = Utils.findRequiredViewAsType(source, R.id.bady_clocking_time_title, "field 'badyClockingTimeTitle'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.badyclockingCalendarLayout = Utils.findRequiredViewAsType(source, R.id.badyclocking_calendarLayout, "field 'badyclockingCalendarLayout'", CalendarLayout.class);
  }

  @Override
  public void unbind() {
    Bady_ClockingActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badyClockingFinishImg = null;
    target.badyClockingLayout = null;
    target.badyClockingTimeTitle = null;
    target.calendarView = null;
    target.badyclockingCalendarLayout = null;

    // Removing the listener drops its reference to the activity.
    finishImgView.setOnClickListener(null);
    finishImgView = null;
  }
}
