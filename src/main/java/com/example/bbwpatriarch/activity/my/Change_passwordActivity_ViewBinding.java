/*
 * Wires Change_passwordActivity to its layout through Butter Knife. It looks up each view by id,
 * stores it in the activity's fields, and routes the four clickable views to onViewClicked. The
 * two-argument constructor does all the lookups, keeping the clickable views so that unbind can
 * detach their listeners. unbind clears every field and listener and may run once; a second call
 * throws IllegalStateException.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Change_passwordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null. That null then marks the binding as already
   * cleared.
   */
  private Change_passwordActivity target;

  /**
   * These view references exist only so that unbind can remove their click listeners.
   */
  private View changeCardFinishImgView;

  private View changeCodeButtonView;

  private View changeButtonNextView;

  private View passButtonNextView;

  public Change_passwordActivity_ViewBinding(Change_passwordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Change_passwordActivity_ViewBinding(final Change_passwordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the quoted description in its message, when the id is absent
    // from the layout. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.change_card_finish_img, "field 'changeCardFinishImg' and method 'onViewClicked'");
    target.changeCardFinishImg = Utils.castView(view, R.id.change_card_finish_img, "field 'changeCardFinishImg'", ImageView.class);
    changeCardFinishImgView = view;
    // Butter Knife's debouncing listener drops a click that arrives while another click from these
    // listeners is still being handled, then forwards the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input fields are bound by type only, with no listener attached.
    target.changeEdit = Utils.findRequiredViewAsType(source, R.id.change_edit, "field 'changeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_code_button, "field 'changeCodeButton' and method 'onViewClicked'");
    target.changeCodeButton = Utils.castView(view, R.id.change_code_button, "field 'changeCodeButton'", TextView.class);
    changeCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeEditCode = Utils.findRequiredViewAsType(source, R.id.change_edit_code, "field 'changeEditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_button_next, "field 'changeButtonNext' and method 'onViewClicked'");
    target.changeButtonNext = Utils.castView(view, R.id.change_button_next, "field 'changeButtonNext'", Button.class);
    changeButtonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password_code_bglayout = Utils.findRequiredViewAsType(source, R.id.password_code_bg_layout, "field 'password_code_bglayout'", ConstraintLayout.class);
    target.password_bgaffirm = Utils.findRequiredViewAsType(source, R.id.password_bg_affirm, "field 'password_bgaffirm'", ConstraintLayout.class);
    target.pass_bankcard = Utils.findRequiredViewAsType(source, R.id.pass_bank_card, "field 'pass_bankcard'", EditText.class);
    target.passwordpass = Utils.findRequiredViewAsType(source, R.id.password_pass, "field 'passwordpass'", EditText.class);
    target.changepassname = Utils.findRequiredViewAsType(source, R.id.change_passname, "field 'changepassname'", TextView.class);
    // pass_button_next gets a listener but no field, so the activity reaches it only through the
    // view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.pass_button_next, "method 'onViewClicked'");
    passButtonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Change_passwordActivity target = this.target;
    // Guards against a double unbind; without it, the second pass would dereference the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeCardFinishImg = null;
    target.changeEdit = null;
    target.changeCodeButton = null;
    target.changeEditCode = null;
    target.changeButtonNext = null;
    target.password_code_bglayout = null;
    target.password_bgaffirm = null;
    target.pass_bankcard = null;
    target.passwordpass = null;
    target.changepassname = null;

    // Each listener is detached before its reference is dropped, so the views no longer point back
    // at the activity through the anonymous listeners.
    changeCardFinishImgView.setOnClickListener(null);
    changeCardFinishImgView = null;
    changeCodeButtonView.setOnClickListener(null);
    changeCodeButtonView = null;
    changeButtonNextView.setOnClickListener(null);
    changeButtonNextView = null;
    passButtonNextView.setOnClickListener(null);
    passButtonNextView = null;
  }
}
