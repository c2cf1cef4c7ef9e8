/*
 * Binds a Morning_tab3_Fragment to its layout by storing nine looked-up views in its fields. Three
 * of those views, the start date, the end date and the button, also get click listeners that call
 * the fragment's onViewClicked with the clicked view. Those three views are kept in fields so
 * unbind can remove their listeners after clearing the fragment's fields. unbind works once for
 * each binding, and a second call throws.
 */
package com.example.bbwpatriarch.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class Morning_tab3_Fragment_ViewBinding implements Unbinder {
  private Morning_tab3_Fragment target;

  /**
   * These are held only so unbind can detach the click listeners. They become null once unbind has
   * run.
   */
  private View startTimeView;
  private View endTimeView;
  private View buttomView;

  public Morning_tab3_Fragment_ViewBinding(final Morning_tab3_Fragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the untyped view is also needed for the
    // listener. The description names both the field and the method so an error message points at
    // both.
    view = Utils.findRequiredView(source, R.id.morning_tab3_start_time, "field 'morningTab3StartTime' and method 'onViewClicked'");
    target.morningTab3StartTime = Utils.castView(view, R.id.morning_tab3_start_time, "field 'morningTab3StartTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener ignores a second click that follows the first too closely, so a
    // double tap does not open two pickers or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.morning_tab3_end_time, "field 'morningTab3EndTime' and method 'onViewClicked'");
    target.morningTab3EndTime = Utils.castView(view, R.id.morning_tab3_end_time, "field 'morningTab3EndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.morning_tab3_buttom, "field 'morningTab3Buttom' and method 'onViewClicked'");
    target.morningTab3Buttom = Utils.castView(view, R.id.morning_tab3_buttom, "field 'morningTab3Buttom'", TextView.class);
    buttomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.morningTab3Healthycount = Utils.findRequiredViewAsType(source, R.id.morning_tab3_Healthycount, "field 'morningTab3Healthycount'", TextView.class);
    target.morningTab3Abnormalcount = Utils.findRequiredViewAsType(source, R.id.morning_tab3_abnormalcount, "field 'morningTab3Abnormalcount'", TextView.class);
    target.mColumnView = Utils.findRequiredViewAsType(source, R.id.morning_tab3_ColumnChartView, "field 'mColumnView'", ColumnChartView.class);
    target.mPieChartView = Utils.findRequiredViewAsType(source, R.id.morning_tab3_pcv_main, "field 'mPieChartView'", PieChartView.class);
    target.morning3BgView = Utils.findRequiredViewAsType(source, R.id.morning3_bg_view, "field 'morning3BgView'", NestedScrollView.class);
    target.emptyBgImg3 = Utils.findRequiredViewAsType(source, R.id.empty_bg_img3, "field 'emptyBgImg3'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Morning_tab3_Fragment target = this.target;
    // A null target means unbind already ran, so this call throws IllegalStateException rather
    // than touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.morningTab3StartTime = null;
    target.morningTab3EndTime = null;
    target.morningTab3Buttom = null;
    target.morningTab3Healthycount = null;
    target.morningTab3Abnormalcount = null;
    target.mColumnView = null;
    target.mPieChartView = null;
    target.morning3BgView = null;
    target.emptyBgImg3 = null;

    // The listeners capture the fragment, so removing them after the fields are nulled lets the
    // views drop their link to it.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    buttomView.setOnClickListener(null);
    buttomView = null;
  }
}
