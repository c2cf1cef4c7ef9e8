/*
 * Stores My_ServiceActivity's grid view and wires its back image to onViewClicked; unbind clears
 * both once and throws if it is called again.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class My_ServiceActivity_ViewBinding implements Unbinder {
  private My_ServiceActivity target;

  /**
   * Kept only so unbind can remove the listener; the back image has no field on the activity.
   */
  private View finishImgClick1;

  @UiThread
  public My_ServiceActivity_ViewBinding(My_ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_ServiceActivity_ViewBinding(final My_ServiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView; initView uses this field at
    // once to set the layout manager and adapter.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.my_service_recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.service_finish_img, "method 'onViewClicked'");
    finishImgClick1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    My_ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    // Detaching the listener releases the activity it captured.
    finishImgClick1.setOnClickListener(null);
    finishImgClick1 = null;
  }
}
