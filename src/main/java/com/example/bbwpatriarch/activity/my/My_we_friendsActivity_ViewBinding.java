/*
 * Connects My_we_friendsActivity to its layout. The constructors look up wx_register_finish_img
 * under the given root, or under the window's decor view, and send its clicks to onViewClicked
 * through ButterKnife's debouncing listener. unbind undoes this once, and calling it a second time
 * throws.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class My_we_friendsActivity_ViewBinding implements Unbinder {
  private My_we_friendsActivity target;

  private View view7f0a0795;

  @UiThread
  public My_we_friendsActivity_ViewBinding(My_we_friendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public My_we_friendsActivity_ViewBinding(final My_we_friendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and puts the description string in
    // the message.
    view = Utils.findRequiredView(source, R.id.wx_register_finish_img, "method 'onViewClicked'");
    view7f0a0795 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes the next unbind call fail the null check above.
    target = null;

    view7f0a0795.setOnClickListener(null);
    view7f0a0795 = null;
  }
}
