/*
 * Binds a ReportActivity to its layout. The constructor looks up the temperature field, the twelve
 * check boxes and the submit button by id and assigns them to the activity's fields. It then
 * attaches debounced click listeners to the submit button and the back image, and both forward to
 * onViewClicked. unbind nulls all of these and detaches the listeners, and it may run only once.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept so unbind can remove the listener set on this click source.
   */
  private View view7f0a00f0;

  private View view7f0a05c8;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if its id is absent or the view has another type, and the message names
    // the field.
    target.reportTextTwedit = Utils.findRequiredViewAsType(source, R.id.report_text_twedit, "field 'reportTextTwedit'", EditText.class);
    target.fareBox = Utils.findRequiredViewAsType(source, R.id.fare_box, "field 'fareBox'", CheckBox.class);
    target.gankeBox = Utils.findRequiredViewAsType(source, R.id.ganke_box, "field 'gankeBox'", CheckBox.class);
    target.fuxieBox = Utils.findRequiredViewAsType(source, R.id.fuxie_box, "field 'fuxieBox'", CheckBox.class);
    target.bobyNoBox = Utils.findRequiredViewAsType(source, R.id.boby_no_box, "field 'bobyNoBox'", CheckBox.class);
    target.huashangBox = Utils.findRequiredViewAsType(source, R.id.huashang_box, "field 'huashangBox'", CheckBox.class);
    target.shuipaoBox = Utils.findRequiredViewAsType(source, R.id.shuipao_box, "field 'shuipaoBox'", CheckBox.class);
    target.paozhenBox = Utils.findRequiredViewAsType(source, R.id.paozhen_box, "field 'paozhenBox'", CheckBox.class);
    target.handNoBox = Utils.findRequiredViewAsType(source, R.id.hand_no_box, "field 'handNoBox'", CheckBox.class);
    target.kuiyangBox = Utils.findRequiredViewAsType(source, R.id.kuiyang_box, "field 'kuiyangBox'", CheckBox.class);
    target.yayinBox = Utils.findRequiredViewAsType(source, R.id.yayin_box, "field 'yayinBox'", CheckBox.class);
    target.fayanBox = Utils.findRequiredViewAsType(source, R.id.fayan_box, "field 'fayanBox'", CheckBox.class);
    target.mouthNoBox = Utils.findRequiredViewAsType(source, R.id.mouth_no_box, "field 'mouthNoBox'", CheckBox.class);
    // The button is both a bound field and a click source. It is found once as a plain View, cast
    // to Button for the field, and kept in view7f0a00f0 for its listener.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view7f0a00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field; it is looked up only to receive a listener.
    view = Utils.findRequiredView(source, R.id.report_finish_img, "method 'onViewClicked'");
    view7f0a05c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second call throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportTextTwedit = null;
    target.fareBox = null;
    target.gankeBox = null;
    target.fuxieBox = null;
    target.bobyNoBox = null;
    target.huashangBox = null;
    target.shuipaoBox = null;
    target.paozhenBox = null;
    target.handNoBox = null;
    target.kuiyangBox = null;
    target.yayinBox = null;
    target.fayanBox = null;
    target.mouthNoBox = null;
    target.button = null;

    // Detaching the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
    view7f0a05c8.setOnClickListener(null);
    view7f0a05c8 = null;
  }
}
