/*
 * Wires Online_paymentActivity's fields and clicks to its layout. The constructor assigns the
 * three EditText fields and the binding TextView from source. It attaches debouncing listeners to
 * button_binding and payment_finish_img, and both forward to onViewClicked, which tells them apart
 * by id. unbind must run at most once: it nulls the activity's fields, detaches both listeners and
 * releases the held views.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Online_paymentActivity_ViewBinding implements Unbinder {
  private Online_paymentActivity target;

  private View view7f0a00f2;
  private View view7f0a056e;

  @UiThread
  public Online_paymentActivity_ViewBinding(Online_paymentActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Online_paymentActivity_ViewBinding(final Online_paymentActivity target, View source) {
    this.target = target;

    View view;
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", EditText.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.companyAccount = Utils.findRequiredViewAsType(source, R.id.company_account, "field 'companyAccount'", EditText.class);
    // One lookup serves both the buttonBinding field and the click listener, so the same view is
    // cast, kept in view7f0a00f2 and given the listener.
    view = Utils.findRequiredView(source, R.id.button_binding, "field 'buttonBinding' and method 'onViewClicked'");
    target.buttonBinding = Utils.castView(view, R.id.button_binding, "field 'buttonBinding'", TextView.class);
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // A local copy lets the field be cleared first, so a second unbind hits the null check, while
    // the fields below are still reset through the copy.
    Online_paymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankCard = null;
    target.companyName = null;
    target.companyAccount = null;
    target.buttonBinding = null;

    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
    view7f0a056e.setOnClickListener(null);
    view7f0a056e = null;
  }
}
