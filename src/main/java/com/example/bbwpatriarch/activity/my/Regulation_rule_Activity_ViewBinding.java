/*
 * Binds a Regulation_rule_Activity to its layout. It looks up the rule RecyclerView by id into the
 * activity's field and routes debounced clicks on the back image to onViewClicked. unbind clears
 * both once and throws if it is called again.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Regulation_rule_Activity_ViewBinding implements Unbinder {
  private Regulation_rule_Activity target;

  /**
   * Held so unbind can remove the click listener from the back image.
   */
  private View view7f0a012d;

  public Regulation_rule_Activity_ViewBinding(Regulation_rule_Activity target) {
    // Searches the activity window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public Regulation_rule_Activity_ViewBinding(final Regulation_rule_Activity target, View source) {
    this.target = target;

    View view;
    target.rule_recyclerview = Utils.findRequiredViewAsType(source, R.id.regulation_rule_recyclerview, "field 'rule_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.collectrule_finish_img, "method 'onViewClicked'");
    view7f0a012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Regulation_rule_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule_recyclerview = null;

    view7f0a012d.setOnClickListener(null);
    view7f0a012d = null;
  }
}
