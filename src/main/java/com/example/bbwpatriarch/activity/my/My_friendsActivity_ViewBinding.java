/*
 * Connects My_friendsActivity's annotated fields and its onViewClicked method to views found under
 * a root view, and undoes that in unbind. The constructor looks up each id, casts it to the
 * field's type, and for four views installs a DebouncingOnClickListener that forwards the clicked
 * view to onViewClicked. Each clicked view is also kept in a field here so unbind can remove its
 * listener after the activity's own fields are cleared.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bounceviewlib.BounceView;
import com.example.bbwpatriarch.R;

public class My_friendsActivity_ViewBinding implements Unbinder {
  private My_friendsActivity target;

  private View bounceViewView;
  private View phonefImgView;
  private View wechatImgView;
  private View friendsFinishImgView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public My_friendsActivity_ViewBinding(My_friendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and findRequiredViewAsType fail with an exception naming the field or
   * method when the id is missing from the layout or the view has the wrong type.
   */
  public My_friendsActivity_ViewBinding(final My_friendsActivity target, View source) {
    this.target = target;

    View view;
    target.friends_recyclerview2 = Utils.findRequiredViewAsType(source, R.id.friends_recyclerview2, "field 'friends_recyclerview2'", RecyclerView.class);
    target.friends_recyclerview = Utils.findRequiredViewAsType(source, R.id.friends_recyclerview, "field 'friends_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bounce_view, "field 'bounceView' and method 'onViewClicked'");
    target.bounceView = Utils.castView(view, R.id.bounce_view, "field 'bounceView'", BounceView.class);
    bounceViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phonef_img, "field 'phonef_img' and method 'onViewClicked'");
    target.phonef_img = Utils.castView(view, R.id.phonef_img, "field 'phonef_img'", ImageView.class);
    phonefImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_img, "field 'wechat_img' and method 'onViewClicked'");
    target.wechat_img = Utils.castView(view, R.id.wechat_img, "field 'wechat_img'", ImageView.class);
    wechatImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // friends_finish_img has no field in the activity; it gets only a click listener, and the view
    // is kept here just so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.friends_finish_img, "method 'onViewClicked'");
    friendsFinishImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    My_friendsActivity target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friends_recyclerview2 = null;
    target.friends_recyclerview = null;
    target.bounceView = null;
    target.phonef_img = null;
    target.wechat_img = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are already
    // null.
    bounceViewView.setOnClickListener(null);
    bounceViewView = null;
    phonefImgView.setOnClickListener(null);
    phonefImgView = null;
    wechatImgView.setOnClickListener(null);
    wechatImgView = null;
    friendsFinishImgView.setOnClickListener(null);
    friendsFinishImgView = null;
  }
}
