/*
 * Butter Knife binding for Morning_Tab1_Fragment. The constructor looks up each of the eighteen
 * views by id in the inflated layout, checks its class and assigns it to the matching fragment
 * field, and unbind nulls all eighteen fields. The binding holds the fragment only between
 * construction and unbind, and calling unbind twice throws IllegalStateException.
 */
package com.example.bbwpatriarch.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

public class Morning_Tab1_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private Morning_Tab1_Fragment target;

  public Morning_Tab1_Fragment_ViewBinding(Morning_Tab1_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class. The quoted text names the field in that error message.
    target.morningTab1Name = Utils.findRequiredViewAsType(source, R.id.morning_tab1_name, "field 'morningTab1Name'", TextView.class);
    target.morningTab1Time = Utils.findRequiredViewAsType(source, R.id.morning_tab1_time, "field 'morningTab1Time'", TextView.class);
    target.morningTab1KinderClassname = Utils.findRequiredViewAsType(source, R.id.morning_tab1_Kinder_Classname, "field 'morningTab1KinderClassname'", TextView.class);
    target.morningTab1Location = Utils.findRequiredViewAsType(source, R.id.morning_tab1_location, "field 'morningTab1Location'", TextView.class);
    target.morningTab1TextSet = Utils.findRequiredViewAsType(source, R.id.morning_tab1_text_set, "field 'morningTab1TextSet'", TextView.class);
    // The photo fields are looked up as MyImageView, so the view at this id must be an instance of
    // that class for the lookup to succeed.
    target.morningTab1BadyImg = Utils.findRequiredViewAsType(source, R.id.morning_tab1_bady_img, "field 'morningTab1BadyImg'", MyImageView.class);
    target.morningTab1BadyShengao = Utils.findRequiredViewAsType(source, R.id.morning_tab1_bady_shengao, "field 'morningTab1BadyShengao'", TextView.class);
    target.morningTab1BadyTiz = Utils.findRequiredViewAsType(source, R.id.morning_tab1_bady_tiz, "field 'morningTab1BadyTiz'", TextView.class);
    target.morningTab1BadyTiwen = Utils.findRequiredViewAsType(source, R.id.morning_tab1_bady_tiwen, "field 'morningTab1BadyTiwen'", TextView.class);
    target.morningTab1BadyKoq = Utils.findRequiredViewAsType(source, R.id.morning_tab1_bady_koq, "field 'morningTab1BadyKoq'", TextView.class);
    target.morningTab1BadySjian = Utils.findRequiredViewAsType(source, R.id.morning_tab1_bady_sjian, "field 'morningTab1BadySjian'", TextView.class);
    target.morningTab1BadyKs = Utils.findRequiredViewAsType(source, R.id.morning_tab1_bady_ks, "field 'morningTab1BadyKs'", TextView.class);
    target.morningTab1BadyWais = Utils.findRequiredViewAsType(source, R.id.morning_tab1_bady_wais, "field 'morningTab1BadyWais'", TextView.class);
    target.morningTab1BadyKqImgbg = Utils.findRequiredViewAsType(source, R.id.morning_tab1_bady_kq_imgbg, "field 'morningTab1BadyKqImgbg'", MyImageView.class);
    target.morningTab1BadySImgbg = Utils.findRequiredViewAsType(source, R.id.morning_tab1_bady_s_imgbg, "field 'morningTab1BadySImgbg'", MyImageView.class);
    target.morningTab1BadyJinayiContent = Utils.findRequiredViewAsType(source, R.id.morning_tab1_bady_jinayi_content, "field 'morningTab1BadyJinayiContent'", TextView.class);
    // These two containers are the pair the fragment swaps between to show either the record or
    // the empty state.
    target.scrolviewbg = Utils.findRequiredViewAsType(source, R.id.scrolview_bg, "field 'scrolviewbg'", NestedScrollView.class);
    target.empty_bgimg = Utils.findRequiredViewAsType(source, R.id.empty_bg_img, "field 'empty_bgimg'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled, so a
    // repeated call fails at the check instead of running again.
    Morning_Tab1_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any fragment code that runs after unbind finds these fields null.
    target.morningTab1Name = null;
    target.morningTab1Time = null;
    target.morningTab1KinderClassname = null;
    target.morningTab1Location = null;
    target.morningTab1TextSet = null;
    target.morningTab1BadyImg = null;
    target.morningTab1BadyShengao = null;
    target.morningTab1BadyTiz = null;
    target.morningTab1BadyTiwen = null;
    target.morningTab1BadyKoq = null;
    target.morningTab1BadySjian = null;
    target.morningTab1BadyKs = null;
    target.morningTab1BadyWais = null;
    target.morningTab1BadyKqImgbg = null;
    target.morningTab1BadySImgbg = null;
    target.morningTab1BadyJinayiContent = null;
    target.scrolviewbg = null;
    target.empty_bgimg = null;
  }
}
