/*
 * Connects CookbookActivity's list field and back button to views in its layout, and disconnects
 * them in unbind. Each lookup throws when its id is missing or the view has the wrong type.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

/**
 * Keeps the activity and the back-button view from construction until unbind, so unbind can
 * release both.
 */
public class CookbookActivity_ViewBinding implements Unbinder {
  private CookbookActivity target;

  private View viewFinish;

  public CookbookActivity_ViewBinding(CookbookActivity target) {
    // Views are looked up under the decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public CookbookActivity_ViewBinding(final CookbookActivity target, View source) {
    this.target = target;
    target.cookbook_recyclerview = Utils.findRequiredViewAsType(source, R.id.cookbook_recyclerview, "field 'cookbook_recyclerview'", RecyclerView.class);
    viewFinish = Utils.findRequiredView(source, R.id.cookbook_finish_img, "method 'onViewClicked'");
    // Clicks go to onViewClicked through DebouncingOnClickListener, which drops a click arriving
    // while another is still pending.
    viewFinish.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CookbookActivity target = this.target;
    // target is nulled on the first call, so unbind works once and throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.cookbook_recyclerview = null;
    // Clearing the listener drops its captured reference to the activity.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
