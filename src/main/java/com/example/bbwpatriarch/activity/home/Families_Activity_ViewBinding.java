/*
 * Connects a Families_Activity to its tab bar, its ViewPager and its finish image click. Both
 * fields must be in the root view, or the lookups throw IllegalStateException. unbind clears the
 * target, both fields and the click listener, and a second call throws.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.flyco.tablayout.SegmentTabLayout;

public class Families_Activity_ViewBinding implements Unbinder {
  private Families_Activity target;

  /**
   * Kept so that unbind can detach the finish image's click listener.
   */
  private View view7f0a0232;

  public Families_Activity_ViewBinding(Families_Activity activity) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  public Families_Activity_ViewBinding(final Families_Activity target, View source) {
    this.target = target;

    View view;
    target.familiesTab = Utils.findRequiredViewAsType(source, R.id.families_tab, "field 'familiesTab'", SegmentTabLayout.class);
    target.familiesViewpa = Utils.findRequiredViewAsType(source, R.id.families_viewpa, "field 'familiesViewpa'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.families_finish_img, "method 'onViewClicked'");
    view7f0a0232 = view;
    // Clicks are debounced and then passed to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Families_Activity target = this.target;
    // This check makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familiesTab = null;
    target.familiesViewpa = null;

    view7f0a0232.setOnClickListener(null);
    view7f0a0232 = null;
  }
}
