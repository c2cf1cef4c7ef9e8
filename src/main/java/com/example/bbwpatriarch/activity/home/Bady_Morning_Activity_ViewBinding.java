/*
 * Connects Bady_Morning_Activity's fields to the views with their layout ids, found in the given
 * root view or in the window's decor view. It sends clicks on both the header button and the
 * finish image to the activity's onViewClicked, which tells them apart by view id. unbind sets the
 * fields to null and removes both click listeners.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.flyco.tablayout.SegmentTabLayout;

public class Bady_Morning_Activity_ViewBinding implements Unbinder {
  private Bady_Morning_Activity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View buttomView;

  private View finishImgView;

  public Bady_Morning_Activity_ViewBinding(Bady_Morning_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Bady_Morning_Activity_ViewBinding(final Bady_Morning_Activity target, View source) {
    this.target = target;

    View view;
    // The button is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.bady_morning_buttom, "field 'badyMorningButtom' and method 'onViewClicked'");
    target.badyMorningButtom = Utils.castView(view, R.id.bady_morning_buttom, "field 'badyMorningButtom'", TextView.class);
    buttomView = view;
    // Clicks go through butterknife's debouncing listener; the activity adds its own fast-click
    // check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are only fields, looked up as required views of the stated type.
    target.bady_titlemorning = Utils.findRequiredViewAsType(source, R.id.bady_titlemorning, "field 'bady_titlemorning'", TextView.class);
    target.bady_morninglayout = Utils.findRequiredViewAsType(source, R.id.bady_morning_layout, "field 'bady_morninglayout'", RelativeLayout.class);
    target.badyMorningTab = Utils.findRequiredViewAsType(source, R.id.bady_morning_tab, "field 'badyMorningTab'", SegmentTabLayout.class);
    target.badyMorningViewpa = Utils.findRequiredViewAsType(source, R.id.bady_morning_viewpa, "field 'badyMorningViewpa'", ViewPager.class);
    // The finish image is only a click target and gets no field in the activity.
    view = Utils.findRequiredView(source, R.id.bady_morning_finish_img, "method 'onViewClicked'");
    finishImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Bady_Morning_Activity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badyMorningButtom = null;
    target.bady_titlemorning = null;
    target.bady_morninglayout = null;
    target.badyMorningTab = null;
    target.badyMorningViewpa = null;

    // Removing the listeners drops their references to the activity.
    buttomView.setOnClickListener(null);
    buttomView = null;
    finishImgView.setOnClickListener(null);
    finishImgView = null;
  }
}
