/*
 * Binds Grow_photoActivity's five view fields from its layout and routes clicks on the finish
 * image and the post-entry view to onViewClicked through debounced listeners. Those two clickable
 * views have no field in the activity, so only this binder keeps them, which lets unbind detach
 * their listeners. unbind clears the fields and may run once; a second call throws
 * IllegalStateException.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Grow_photoActivity_ViewBinding implements Unbinder {
  private Grow_photoActivity target;

  private View view7f0900ac;

  private View view7f09016a;

  public Grow_photoActivity_ViewBinding(Grow_photoActivity target) {
    // The decor view is the lookup root, so this must follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  public Grow_photoActivity_ViewBinding(final Grow_photoActivity target, View source) {
    this.target = target;

    View view;
                target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
                target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
                target.other_badyhead = Utils.findRequiredViewAsType(source, R.id.other_badyhead, "field 'other_badyhead'", MyImageView.class);
                target.other_schoolname = Utils.findRequiredViewAsType(source, R.id.other_schoolname, "field 'other_schoolname'", TextView.class);
                target.other_schooage = Utils.findRequiredViewAsType(source, R.id.other_schooage, "field 'other_schooage'", TextView.class);
    // Bound for its click only; the view is kept here and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.grow_photo_finish_img, "method 'onViewClicked'");
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_dynamic, "method 'onViewClicked'");
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Grow_photoActivity target = this.target;
    // target is cleared first so that a repeated unbind fails the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

                target.recyclerView = null;
                target.refreshLayout = null;
                target.other_badyhead = null;
                target.other_schoolname = null;
                target.other_schooage = null;

    // Detaching the listeners drops their captured reference to the activity.
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
  }
}
