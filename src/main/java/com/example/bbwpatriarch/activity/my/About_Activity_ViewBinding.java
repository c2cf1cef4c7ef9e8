/*
 * Connects About_Activity's two labels and back button to views in its layout, and disconnects
 * them in unbind. Views are looked up under the root passed to the constructor. unbind clears the
 * target, so it works only once.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

/** Binds the version and text labels and the back button of About_Activity. */
public class About_Activity_ViewBinding implements Unbinder {
  private About_Activity target;

  private View aboutFinishImgView;

  public About_Activity_ViewBinding(About_Activity target) {
    // This form searches the whole window, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public About_Activity_ViewBinding(final About_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.about_version = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'about_version'", TextView.class);
    target.about_texts = Utils.findRequiredViewAsType(source, R.id.about_texts, "field 'about_texts'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.about_finish_img, "method 'onViewClicked'");
    aboutFinishImgView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled. It
    // then passes the click on to the activity's handler, which applies its own Check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    About_Activity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.about_version = null;
    target.about_texts = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity.
    aboutFinishImgView.setOnClickListener(null);
    aboutFinishImgView = null;
  }
}
