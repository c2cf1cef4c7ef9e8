/*
 * Connects a Bady_send_leaveActivity to its layout with ButterKnife. The constructor looks up each
 * required view under a root view and stores the typed ones in the activity's fields. Six of those
 * views get a debouncing click listener, and all six forward to the activity's single
 * onViewClicked(View). The clicked views are also kept in this object's own fields so unbind() can
 * detach their listeners later. The activity's fields are usable only between construction and
 * unbind(), and unbind() can succeed just once.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Bady_send_leaveActivity_ViewBinding implements Unbinder {
  private Bady_send_leaveActivity target;

  /**
   * Each of these six fields holds a clickable view only so unbind() can remove its listener. They
   * are non-null from construction until unbind().
   */
  private View view7f0a00b7;

  private View view7f0a00c2;

  private View view7f0a009c;

  private View view7f0a00bb;

  private View view7f0a00bc;

  private View view7f0a00b9;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public Bady_send_leaveActivity_ViewBinding(Bady_send_leaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Bady_send_leaveActivity_ViewBinding(final Bady_send_leaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this field and method description in its
    // message, when the layout has no such view. A missing id therefore fails here rather than
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.bady_send_buttom, "field 'badySendButtom' and method 'onViewClicked'");
    target.badySendButtom = Utils.castView(view, R.id.bady_send_buttom, "field 'badySendButtom'", TextView.class);
    view7f0a00b7 = view;
    // All six listeners pass the tapped view itself, so onViewClicked must branch on view.getId().
    // The debouncing base drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener only fill the activity's field and are not tracked here.
    target.badySendEdittext = Utils.findRequiredViewAsType(source, R.id.bady_send_edittext, "field 'badySendEdittext'", EditText.class);
    target.badySendRecyclerview = Utils.findRequiredViewAsType(source, R.id.bady_send_recyclerview, "field 'badySendRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bady_start_time, "field 'badyStartTime' and method 'onViewClicked'");
    target.badyStartTime = Utils.castView(view, R.id.bady_start_time, "field 'badyStartTime'", TextView.class);
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bady_end_time, "field 'badyEndTime' and method 'onViewClicked'");
    target.badyEndTime = Utils.castView(view, R.id.bady_end_time, "field 'badyEndTime'", TextView.class);
    view7f0a009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LeaveTypeText = Utils.findRequiredViewAsType(source, R.id.Leave_type_text, "field 'LeaveTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bady_send_leave_type_layout, "field 'badySendLeaveTypeLayout' and method 'onViewClicked'");
    target.badySendLeaveTypeLayout = Utils.castView(view, R.id.bady_send_leave_type_layout, "field 'badySendLeaveTypeLayout'", ConstraintLayout.class);
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LeaveTypeTextteacher = Utils.findRequiredViewAsType(source, R.id.Leave_type_textteacher, "field 'LeaveTypeTextteacher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bady_send_leave_type_layout_teacher, "field 'badySendLeaveTypeLayoutTeacher' and method 'onViewClicked'");
    target.badySendLeaveTypeLayoutTeacher = Utils.castView(view, R.id.bady_send_leave_type_layout_teacher, "field 'badySendLeaveTypeLayoutTeacher'", ConstraintLayout.class);
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets no activity field, so the one here is its only reference and exists just for
    // unbind().
    view = Utils.findRequiredView(source, R.id.bady_send_finish_img, "method 'onViewClicked'");
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and nulling it before any clearing makes a second unbind() fail fast with the
    // exception instead of clearing twice.
    Bady_send_leaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badySendButtom = null;
    target.badySendEdittext = null;
    target.badySendRecyclerview = null;
    target.badyStartTime = null;
    target.badyEndTime = null;
    target.LeaveTypeText = null;
    target.badySendLeaveTypeLayout = null;
    target.LeaveTypeTextteacher = null;
    target.badySendLeaveTypeLayoutTeacher = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
  }
}
