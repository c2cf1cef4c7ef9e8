/*
 * Assigns every bound TextView field of Patriarch_information_Fragment by looking up its id in an
 * inflated root view, and clears those fields again on unbind. The constructor must run after the
 * layout is inflated and before the fragment touches any view. unbind must come after the last
 * use, because afterwards each field is null and onResponse would throw NullPointerException. One
 * instance handles exactly one bind and one unbind.
 */
package com.example.bbwpatriarch.fragment.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Patriarch_information_Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are being set. It is nulled in unbind, and that null marks the
   * binding as spent.
   */
  private Patriarch_information_Fragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is missing from source or the
   * view is not a TextView. A layout without one of these ids fails at bind time rather than
   * later.
   */
  public Patriarch_information_Fragment_ViewBinding(Patriarch_information_Fragment target,
      View source) {
    this.target = target;

    // The quoted string names the field only for the exception message if the lookup fails.
    target.patriarch_bady_name = Utils.findRequiredViewAsType(source, R.id.patriarch_bady_name, "field 'patriarch_bady_name'", TextView.class);
    target.patriarch_bady_grade = Utils.findRequiredViewAsType(source, R.id.patriarch_bady_grade, "field 'patriarch_bady_grade'", TextView.class);
    target.patriarch_bady_details = Utils.findRequiredViewAsType(source, R.id.patriarch_bady_details, "field 'patriarch_bady_details'", TextView.class);
    target.information_phone_text = Utils.findRequiredViewAsType(source, R.id.information_phone_text, "field 'information_phone_text'", TextView.class);
    target.information_parents_name_text = Utils.findRequiredViewAsType(source, R.id.information_parents_name_text, "field 'information_parents_name_text'", TextView.class);
    target.information_my_baby_text = Utils.findRequiredViewAsType(source, R.id.information_my_baby_text, "field 'information_my_baby_text'", TextView.class);
    target.information_baby_set_text = Utils.findRequiredViewAsType(source, R.id.information_baby_set_text, "field 'information_baby_set_text'", TextView.class);
    target.information_baby_birthday_text = Utils.findRequiredViewAsType(source, R.id.information_baby_birthday_text, "field 'information_baby_birthday_text'", TextView.class);
    target.information_baby_grade_text = Utils.findRequiredViewAsType(source, R.id.information_baby_grade_text, "field 'information_baby_grade_text'", TextView.class);
    target.information_baby_nationality_text = Utils.findRequiredViewAsType(source, R.id.information_baby_nationality_text, "field 'information_baby_nationality_text'", TextView.class);
    target.information_baby_native_text = Utils.findRequiredViewAsType(source, R.id.information_baby_native_text, "field 'information_baby_native_text'", TextView.class);
    target.information_baby_nation_text = Utils.findRequiredViewAsType(source, R.id.information_baby_nation_text, "field 'information_baby_nation_text'", TextView.class);
    target.information_baby_certificate_text = Utils.findRequiredViewAsType(source, R.id.information_baby_certificate_text, "field 'information_baby_certificate_text'", TextView.class);
    target.information_baby_health_text = Utils.findRequiredViewAsType(source, R.id.information_baby_health_text, "field 'information_baby_health_text'", TextView.class);
    target.information_baby_blood_text = Utils.findRequiredViewAsType(source, R.id.information_baby_blood_text, "field 'information_baby_blood_text'", TextView.class);
    target.information_baby_country_text = Utils.findRequiredViewAsType(source, R.id.information_baby_country_text, "field 'information_baby_country_text'", TextView.class);
    target.information_baby_stay_text = Utils.findRequiredViewAsType(source, R.id.information_baby_stay_text, "field 'information_baby_stay_text'", TextView.class);
    target.information_baby_city_text = Utils.findRequiredViewAsType(source, R.id.information_baby_city_text, "field 'information_baby_city_text'", TextView.class);
    target.information_baby_orphan_text = Utils.findRequiredViewAsType(source, R.id.information_baby_orphan_text, "field 'information_baby_orphan_text'", TextView.class);
    target.information_baby_alone_text = Utils.findRequiredViewAsType(source, R.id.information_baby_alone_text, "field 'information_baby_alone_text'", TextView.class);
    target.information_baby_readmode_text = Utils.findRequiredViewAsType(source, R.id.information_baby_readmode_text, "field 'information_baby_readmode_text'", TextView.class);
  }

  /**
   * Reads target into a local before clearing the field, so the assignments below still reach the
   * fragment.
   */
  @Override
  public void unbind() {
    Patriarch_information_Fragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no reference to
    // views of a destroyed layout.
    target.patriarch_bady_name = null;
    target.patriarch_bady_grade = null;
    target.patriarch_bady_details = null;
    target.information_phone_text = null;
    target.information_parents_name_text = null;
    target.information_my_baby_text = null;
    target.information_baby_set_text = null;
    target.information_baby_birthday_text = null;
    target.information_baby_grade_text = null;
    target.information_baby_nationality_text = null;
    target.information_baby_native_text = null;
    target.information_baby_nation_text = null;
    target.information_baby_certificate_text = null;
    target.information_baby_health_text = null;
    target.information_baby_blood_text = null;
    target.information_baby_country_text = null;
    target.information_baby_stay_text = null;
    target.information_baby_city_text = null;
    target.information_baby_orphan_text = null;
    target.information_baby_alone_text = null;
    target.information_baby_readmode_text = null;
  }
}
