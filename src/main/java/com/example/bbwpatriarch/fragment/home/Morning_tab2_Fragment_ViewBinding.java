/*
 * Wires a Morning_tab2_Fragment to its layout by finding each view in the source View by resource
 * id and storing it, cast to the expected type, in the matching fragment field. The constructor
 * does all lookups at once, so the fragment can use any of these fields as soon as binding
 * returns. unbind clears those same fields and then the binding's own target. Binding and
 * unbinding therefore form a single pair for each instance, and a second unbind throws.
 */
package com.example.bbwpatriarch.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * The target field doubles as a state flag: non-null means the fragment's fields are bound, and
 * null means unbind has already run.
 */
public class Morning_tab2_Fragment_ViewBinding implements Unbinder {
  private Morning_tab2_Fragment target;

  /**
   * Each lookup fails at once if the id is absent from source or the view has another type. The
   * quoted description, such as "field 'morningTab1Name'", is what the resulting error message
   * names, so it must stay in step with the field it fills.
   */
  public Morning_tab2_Fragment_ViewBinding(Morning_tab2_Fragment target, View source) {
    this.target = target;

    target.morningTab1Name = Utils.findRequiredViewAsType(source, R.id.morning_tab1_name, "field 'morningTab1Name'", TextView.class);
    target.morningTab1Time = Utils.findRequiredViewAsType(source, R.id.morning_tab1_time, "field 'morningTab1Time'", TextView.class);
    target.morningTab1KinderClassname = Utils.findRequiredViewAsType(source, R.id.morning_tab1_Kinder_Classname, "field 'morningTab1KinderClassname'", TextView.class);
    target.morningTab1Location = Utils.findRequiredViewAsType(source, R.id.morning_tab1_location, "field 'morningTab1Location'", TextView.class);
    target.morningTab1TextSet = Utils.findRequiredViewAsType(source, R.id.morning_tab1_text_set, "field 'morningTab1TextSet'", TextView.class);
    // The three image fields use the app's MyImageView type, so the layout must declare these ids
    // with that class or a subclass, or the cast check fails.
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
    target.morning_timetext = Utils.findRequiredViewAsType(source, R.id.morning_time_text, "field 'morning_timetext'", TextView.class);
    target.contentbg2 = Utils.findRequiredViewAsType(source, R.id.morining2_contentbg2, "field 'contentbg2'", ConstraintLayout.class);
    target.empty_bgimg = Utils.findRequiredViewAsType(source, R.id.empty_bg_img2, "field 'empty_bgimg'", FrameLayout.class);
    // The calendar view and its enclosing CalendarLayout are bound as separate fields, and both
    // ids must exist in the same source tree.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared. This lets the method still null
    // the fragment's fields while the binding already reports itself as cleared.
    Morning_tab2_Fragment target = this.target;
    // A null target means unbind was called before, so a repeat call throws IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the fragment's references to the old view tree so it
    // can be freed. Any fragment code that reads these fields after unbind will get null.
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
    target.morning_timetext = null;
    target.contentbg2 = null;
    target.empty_bgimg = null;
    target.mCalendarView = null;
    target.calendarLayout = null;
  }
}
