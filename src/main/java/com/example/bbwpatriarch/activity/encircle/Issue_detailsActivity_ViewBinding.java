/*
 * Binds issue_recyclerview of an Issue_detailsActivity from a view tree and forwards debounced
 * clicks on issue_finish_img to the activity's onViewClicked. unbind reverses this and may run
 * only once; a second call throws IllegalStateException.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Issue_detailsActivity_ViewBinding implements Unbinder {
  private Issue_detailsActivity target;

  /**
   * Keeps the clickable view so unbind can detach its listener after the target reference is gone.
   */
  private View view7f080147;

  public Issue_detailsActivity_ViewBinding(Issue_detailsActivity target) {
    // Looks views up from the activity window's decor view, so the content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public Issue_detailsActivity_ViewBinding(final Issue_detailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this lookup throw instead of leaving the field
    // null.
    target.issuerecyclerview = Utils.findRequiredViewAsType(source, R.id.issue_recyclerview, "field 'issuerecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.issue_finish_img, "method 'onViewClicked'");
    view7f080147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the activity until unbind removes it.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Issue_detailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's field is null after this, so it must not be used once unbind has run.
    target.issuerecyclerview = null;

    view7f080147.setOnClickListener(null);
    view7f080147 = null;
  }
}
