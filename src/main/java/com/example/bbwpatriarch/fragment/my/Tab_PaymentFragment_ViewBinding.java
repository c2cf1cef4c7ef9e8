/*
 * Assigns the fragment's single RecyclerView field from the inflated root view and nulls it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.example.bbwpatriarch.fragment.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Tab_PaymentFragment_ViewBinding implements Unbinder {
  private Tab_PaymentFragment target;

  public Tab_PaymentFragment_ViewBinding(Tab_PaymentFragment target, View source) {
    this.target = target;

    // Throws at bind time if tab_payment_recyclerview is absent from the layout or is not a
    // RecyclerView.
    target.tabPaymentRecyclerview = Utils.findRequiredViewAsType(source, R.id.tab_payment_recyclerview, "field 'tabPaymentRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Tab_PaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPaymentRecyclerview = null;
  }
}
