/*
 * Binds ComplaintActivity's fields to views in its layout. It attaches debounced listeners that
 * send taps on the teacher selector, the back image and the submit button to onViewClicked. unbind
 * nulls the fields and listeners, and throws IllegalStateException if called twice.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  private View complaintSelectTeacherView;

  private View commplaintFinishImgView;

  private View complaintPutView;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are looked up and type-checked in one call.
    target.et_feedbackinput = Utils.findRequiredViewAsType(source, R.id.et_feedback_input, "field 'et_feedbackinput'", EditText.class);
    // The teacher selector serves both as a field and as a click source, so it is found once, then
    // cast and kept for unbind.
    view = Utils.findRequiredView(source, R.id.complaint_select_teacher, "field 'complaint_selectteacher' and method 'onViewClicked'");
    target.complaint_selectteacher = Utils.castView(view, R.id.complaint_select_teacher, "field 'complaint_selectteacher'", TextView.class);
    complaintSelectTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeredio = Utils.findRequiredViewAsType(source, R.id.type_redio, "field 'typeredio'", RadioGroup.class);
    target.jyrudiobtn = Utils.findRequiredViewAsType(source, R.id.jy_rudiobtn, "field 'jyrudiobtn'", RadioButton.class);
    target.tsrudiobtn = Utils.findRequiredViewAsType(source, R.id.ts_rudiobtn, "field 'tsrudiobtn'", RadioButton.class);
    target.complain_layout = Utils.findRequiredViewAsType(source, R.id.complain_layout, "field 'complain_layout'", ConstraintLayout.class);
    target.anonymitybox = Utils.findRequiredViewAsType(source, R.id.anonymity_box, "field 'anonymitybox'", CheckBox.class);
    // The back image and the submit button have listeners but no fields in the activity.
    view = Utils.findRequiredView(source, R.id.commplaint_finish_img, "method 'onViewClicked'");
    commplaintFinishImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint_put, "method 'onViewClicked'");
    complaintPutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_feedbackinput = null;
    target.complaint_selectteacher = null;
    target.typeredio = null;
    target.jyrudiobtn = null;
    target.tsrudiobtn = null;
    target.complain_layout = null;
    target.anonymitybox = null;

    // Every stored view has its listener detached before its reference is dropped.
    complaintSelectTeacherView.setOnClickListener(null);
    complaintSelectTeacherView = null;
    commplaintFinishImgView.setOnClickListener(null);
    commplaintFinishImgView = null;
    complaintPutView.setOnClickListener(null);
    complaintPutView = null;
  }
}
