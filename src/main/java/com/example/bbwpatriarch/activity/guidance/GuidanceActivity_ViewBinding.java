/*
 * Connects GuidanceActivity's pager and indicator fields to the views with their layout ids, found
 * in the given root view or in the window's decor view. unbind later sets those fields back to
 * null.
 */
package com.example.bbwpatriarch.activity.guidance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.viewpagebanner.BannerIndicator;

public class GuidanceActivity_ViewBinding implements Unbinder {
  private GuidanceActivity target;

  public GuidanceActivity_ViewBinding(GuidanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuidanceActivity_ViewBinding(GuidanceActivity target, View source) {
    this.target = target;

    // A required lookup, so a view missing from the layout or of the wrong type fails here, and
    // the message names the field.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.guidance_viewpager, "field 'viewpager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.guidance_indicator, "field 'indicator'", BannerIndicator.class);
  }

  @Override
  public void unbind() {
    GuidanceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.indicator = null;
  }
}
