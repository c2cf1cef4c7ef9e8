/*
 * Binds PaymentActivity's tab layout and pager fields from the layout and sends payment_finish_img
 * clicks to onViewClicked through a debouncing listener. unbind nulls those fields and detaches
 * the listener, and it throws if the bindings were already cleared.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.flyco.tablayout.SegmentTabLayout;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View view7f0a056e;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks that the view exists and casts it, and fails with the field
    // description if either step goes wrong.
    target.paymentTab = Utils.findRequiredViewAsType(source, R.id.payment_tab, "field 'paymentTab'", SegmentTabLayout.class);
    target.paymentViewpa = Utils.findRequiredViewAsType(source, R.id.payment_viewpa, "field 'paymentViewpa'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.payment_finish_img, "method 'onViewClicked'");
    view7f0a056e = view;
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
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentTab = null;
    target.paymentViewpa = null;

    // Removing the listener drops its reference to target, whose fields were already nulled above.
    view7f0a056e.setOnClickListener(null);
    view7f0a056e = null;
  }
}
