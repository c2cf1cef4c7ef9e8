/*
 * Binds the segment tab layout and the pager by id for Encircle_garden_Fragment, and unbind nulls
 * both fields so the fragment releases the views.
 */
package com.example.bbwpatriarch.fragment.encircle;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.flyco.tablayout.SegmentTabLayout;

public class Encircle_garden_Fragment_ViewBinding implements Unbinder {
  private Encircle_garden_Fragment target;

  public Encircle_garden_Fragment_ViewBinding(Encircle_garden_Fragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_encircle_garden, "field 'tab'", SegmentTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage_encircle_garden, "field 'viewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Encircle_garden_Fragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewpage = null;
  }
}
