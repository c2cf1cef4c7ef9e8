/*
 * Binds Payment_detailsActivity's six detail TextViews and its back image to the layout. The
 * constructor looks each one up under source and fails on any missing or mistyped id. It sends
 * back-image clicks through a debouncing listener to onViewClicked. unbind nulls all six fields,
 * detaches the listener, and may be called only once.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Payment_detailsActivity_ViewBinding implements Unbinder {
  private Payment_detailsActivity target;

  private View view7f0a0561;

  @UiThread
  public Payment_detailsActivity_ViewBinding(Payment_detailsActivity target) {
    // Uses the activity's decor view as the root, which holds the layout only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Payment_detailsActivity_ViewBinding(final Payment_detailsActivity target, View source) {
    this.target = target;

    View view;
    target.paymentDetailsName = Utils.findRequiredViewAsType(source, R.id.payment_details_name, "field 'paymentDetailsName'", TextView.class);
    target.paymentDetailsName2 = Utils.findRequiredViewAsType(source, R.id.payment_details_name2, "field 'paymentDetailsName2'", TextView.class);
    target.paymentDetailsName3 = Utils.findRequiredViewAsType(source, R.id.payment_details_name3, "field 'paymentDetailsName3'", TextView.class);
    target.paymentDetailsName4 = Utils.findRequiredViewAsType(source, R.id.payment_details_name4, "field 'paymentDetailsName4'", TextView.class);
    target.paymentDetailsName5 = Utils.findRequiredViewAsType(source, R.id.payment_details_name5, "field 'paymentDetailsName5'", TextView.class);
    target.paymentDetailsName6 = Utils.findRequiredViewAsType(source, R.id.payment_details_name6, "field 'paymentDetailsName6'", TextView.class);
    // The back image has no field of its own, so it is kept in view7f0a0561 only so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.payment_details_finish_img, "method 'onViewClicked'");
    view7f0a0561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the six fields below be cleared,
    // while a repeat unbind still fails the check.
    Payment_detailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentDetailsName = null;
    target.paymentDetailsName2 = null;
    target.paymentDetailsName3 = null;
    target.paymentDetailsName4 = null;
    target.paymentDetailsName5 = null;
    target.paymentDetailsName6 = null;

    view7f0a0561.setOnClickListener(null);
    view7f0a0561 = null;
  }
}
