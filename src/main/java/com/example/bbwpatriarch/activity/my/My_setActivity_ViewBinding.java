/*
 * Binds My_setActivity's cache-size text field and routes five views' clicks to its onViewClicked,
 * then reverses both in unbind. set_cahe_num is the only field assignment; the five clickable
 * views have no fields in the activity and are kept here only so their DebouncingOnClickListener
 * can be removed later.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class My_setActivity_ViewBinding implements Unbinder {
  private My_setActivity target;

  private View setFinishImgView;
  private View setOutButtonView;
  private View setCacheLayoutView;
  private View setForgetLayoutView;
  private View setRegardLayoutView;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this
   * constructor runs.
   */
  public My_setActivity_ViewBinding(My_setActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public My_setActivity_ViewBinding(final My_setActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TextView makes this lookup throw with a message naming
    // the field.
    target.set_cahe_num = Utils.findRequiredViewAsType(source, R.id.set_cahe_num, "field 'set_cahe_num'", TextView.class);
    // Every click listener forwards the clicked view to the same onViewClicked, which tells the
    // five targets apart by id.
    view = Utils.findRequiredView(source, R.id.set_finish_img, "method 'onViewClicked'");
    setFinishImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_out_button, "method 'onViewClicked'");
    setOutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_cache_layout, "method 'onViewClicked'");
    setCacheLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_forget_layout, "method 'onViewClicked'");
    setForgetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_regard_layout, "method 'onViewClicked'");
    setRegardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    My_setActivity target = this.target;
    // Throws when called again after a first unbind has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_cahe_num = null;

    // The listeners are cleared so a later click cannot call onViewClicked on an activity whose
    // set_cahe_num is already null.
    setFinishImgView.setOnClickListener(null);
    setFinishImgView = null;
    setOutButtonView.setOnClickListener(null);
    setOutButtonView = null;
    setCacheLayoutView.setOnClickListener(null);
    setCacheLayoutView = null;
    setForgetLayoutView.setOnClickListener(null);
    setForgetLayoutView = null;
    setRegardLayoutView.setOnClickListener(null);
    setRegardLayoutView = null;
  }
}
