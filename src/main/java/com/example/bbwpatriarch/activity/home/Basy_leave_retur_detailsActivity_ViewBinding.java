/*
 * Binds Basy_leave_retur_detailsActivity's three text labels and reply input to views under a
 * root, and routes clicks on the back image and submit button to its onViewClicked(View). Both
 * clickable views are kept here only so unbind() can detach their listeners. After unbind() the
 * activity's bound fields are null, and a second call throws.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Basy_leave_retur_detailsActivity_ViewBinding implements Unbinder {
  private Basy_leave_retur_detailsActivity target;

  private View view7f0a00ad;

  private View view7f0a00ab;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  public Basy_leave_retur_detailsActivity_ViewBinding(Basy_leave_retur_detailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Basy_leave_retur_detailsActivity_ViewBinding(final Basy_leave_retur_detailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when its view is absent, so a
    // layout mismatch fails at bind time.
    target.badyLeavedetalisReturName = Utils.findRequiredViewAsType(source, R.id.bady_leavedetalis_retur_name, "field 'badyLeavedetalisReturName'", TextView.class);
    target.badyLeavedetalisReturBadyname = Utils.findRequiredViewAsType(source, R.id.bady_leavedetalis_retur_badyname, "field 'badyLeavedetalisReturBadyname'", TextView.class);
    target.badyLeavedetalisReturTime = Utils.findRequiredViewAsType(source, R.id.bady_leavedetalis_retur_time, "field 'badyLeavedetalisReturTime'", TextView.class);
    target.badyLeavedetalisReturEdittext = Utils.findRequiredViewAsType(source, R.id.bady_leavedetalis_retur_edittext, "field 'badyLeavedetalisReturEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bady_leavedetalis_retur_finish_img, "method 'onViewClicked'");
    view7f0a00ad = view;
    // The debouncing listener drops a click that comes too soon after another, so a fast double
    // tap on submit does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bady_leavedetalis_retur_button, "method 'onViewClicked'");
    view7f0a00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind() throw instead of clearing again.
    Basy_leave_retur_detailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badyLeavedetalisReturName = null;
    target.badyLeavedetalisReturBadyname = null;
    target.badyLeavedetalisReturTime = null;
    target.badyLeavedetalisReturEdittext = null;

    // Removing each listener releases the activity that the anonymous listener captured.
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
  }
}
