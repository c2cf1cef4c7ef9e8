/*
 * Binds the views of an Other_dynamicActivity from a view tree and routes debounced clicks on
 * other_bg and other_finish_img to the activity's onViewClicked. unbind may run once: it nulls the
 * fields and removes both listeners, and a second call throws IllegalStateException.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Other_dynamicActivity_ViewBinding implements Unbinder {
  private Other_dynamicActivity target;

  /**
   * This field and the next keep the clickable views so unbind can detach their listeners.
   */
  private View view7f0800a8;

  private View view7f080148;

  public Other_dynamicActivity_ViewBinding(Other_dynamicActivity target) {
    // Looks views up from the activity window's decor view, so the content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public Other_dynamicActivity_ViewBinding(final Other_dynamicActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.grey_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // other_bg is both a field and a click target, so one lookup serves both; castView then checks
    // that the view is a LinearLayout and throws otherwise.
    view = Utils.findRequiredView(source, R.id.other_bg, "field 'other_bg' and method 'onViewClicked'");
    target.other_bg = Utils.castView(view, R.id.other_bg, "field 'other_bg'", LinearLayout.class);
    // Kept separately because unbind nulls target.other_bg before removing this listener.
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is missing or the view has another type.
    target.other_badyhead = Utils.findRequiredViewAsType(source, R.id.other_badyhead, "field 'other_badyhead'", MyImageView.class);
    target.other_schoolname = Utils.findRequiredViewAsType(source, R.id.other_schoolname, "field 'other_schoolname'", TextView.class);
    target.other_schooage = Utils.findRequiredViewAsType(source, R.id.other_schooage, "field 'other_schooage'", TextView.class);
    target.other_name = Utils.findRequiredViewAsType(source, R.id.other_name, "field 'other_name'", TextView.class);
    target.otherdytitle = Utils.findRequiredViewAsType(source, R.id.other_dytitle, "field 'otherdytitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.other_finish_img, "method 'onViewClicked'");
    view7f080148 = view;
    // Close-button clicks go to the same handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Other_dynamicActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.other_bg = null;
    target.other_badyhead = null;
    target.other_schoolname = null;
    target.other_schooage = null;
    target.other_name = null;
    target.otherdytitle = null;

    // Uses the binding's own references, because the target's fields are already null at this
    // point.
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
  }
}
