/*
 * Wires a Report_historydetailsActivity to its layout. The constructor looks up each required view
 * by id under a source view and stores it in the activity's fields. It attaches click listeners to
 * the finish image, the redact text and the button, and each one forwards to the activity's
 * onViewClicked. unbind reverses this: it nulls every field and detaches those three listeners,
 * and it works only once per binding. The three clickable views are also kept in this object's own
 * fields, so unbind can still reach them after it has cleared the activity's fields.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Report_historydetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private Report_historydetailsActivity target;

  /**
   * Kept apart from the activity's field so that unbind can remove the listener from this view.
   */
  private View viewHistorydetailsFinishImg;

  private View viewHistorydetailsRedact;

  private View viewButton;

  @UiThread
  public Report_historydetailsActivity_ViewBinding(Report_historydetailsActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's content
    // view. If a required id is missing, the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Report_historydetailsActivity_ViewBinding(final Report_historydetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method that needed the view, so that error message points at the binding.
    view = Utils.findRequiredView(source, R.id.historydetails_finish_img, "field 'historydetailsFinishImg' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView. A layout that uses another
    // widget type fails here, not later inside the activity.
    target.historydetailsFinishImg = Utils.castView(view, R.id.historydetails_finish_img, "field 'historydetailsFinishImg'", ImageView.class);
    viewHistorydetailsFinishImg = view;
    // All three listeners call the same onViewClicked and pass the clicked view.
    // DebouncingOnClickListener ignores clicks that follow each other too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.historydetails_redact, "field 'historydetailsRedact' and method 'onViewClicked'");
    target.historydetailsRedact = Utils.castView(view, R.id.historydetails_redact, "field 'historydetailsRedact'", TextView.class);
    viewHistorydetailsRedact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // One EditText and twelve CheckBoxes are bound as fields only, with no listener. A missing id
    // or a view of another type throws.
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
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Report_historydetailsActivity target = this.target;
    // The first call nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer references views from its old layout.
    target.historydetailsFinishImg = null;
    target.historydetailsRedact = null;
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

    // Each listener's anonymous class captures target, so detaching it drops that reference from
    // the view.
    viewHistorydetailsFinishImg.setOnClickListener(null);
    viewHistorydetailsFinishImg = null;
    viewHistorydetailsRedact.setOnClickListener(null);
    viewHistorydetailsRedact = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
