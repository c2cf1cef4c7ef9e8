/*
 * Connects Log_inActivity's fields to views in its layout and sends clicks on nine views to
 * onViewClicked. unbind undoes all of it. The one-argument constructor searches from the window's
 * decor view, and each required lookup fails when its id is absent from the layout. Every view
 * that gets a listener is kept in a field so unbind can clear it.
 */
package com.example.bbwpatriarch.activity.Login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.EditTextPipe.ClearEditText;

public class Log_inActivity_ViewBinding implements Unbinder {
  private Log_inActivity target;

  /**
   * Held only so unbind can detach the listener; each field is set once in the constructor.
   */
  private View editPhoneView;
  private View ciphertextImgView;
  private View loginButtonView;
  private View checkImgOnView;
  private View userProtocolCheckView;
  private View checkImgOnTextView;
  private View loginAgreeTextView;
  private View userProtocolView;
  private View privacyProtocolView;

  /**
   * Uses the whole window as the search root, so the layout must already be set.
   */
  public Log_inActivity_ViewBinding(Log_inActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Log_inActivity_ViewBinding(final Log_inActivity target, View source) {
    this.target = target;

    View view;
    // The phone field is both a bound field and a click target. onViewClicked has no branch for
    // this id, so a tap does nothing there beyond the focus the field takes itself.
    view = Utils.findRequiredView(source, R.id.edit_phone, "field 'editphone' and method 'onViewClicked'");
    target.editphone = Utils.castView(view, R.id.edit_phone, "field 'editphone'", ClearEditText.class);
    editPhoneView = view;
    // The debouncing listener ignores quick repeat clicks before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password field is only bound; it gets no click listener.
    target.editpassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editpassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ciphertext_img, "field 'ciphertextimg' and method 'onViewClicked'");
    target.ciphertextimg = Utils.castView(view, R.id.ciphertext_img, "field 'ciphertextimg'", ImageView.class);
    ciphertextImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "field 'intheLogin' and method 'onViewClicked'");
    target.intheLogin = Utils.castView(view, R.id.login_button, "field 'intheLogin'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_img_on, "field 'check_imgon' and method 'onViewClicked'");
    target.check_imgon = Utils.castView(view, R.id.check_img_on, "field 'check_imgon'", ImageView.class);
    checkImgOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_protocol_check, "field 'user_protocolcheck' and method 'onViewClicked'");
    target.user_protocolcheck = Utils.castView(view, R.id.user_protocol_check, "field 'user_protocolcheck'", ImageView.class);
    userProtocolCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next four ids have no activity field; they are looked up only to attach a click
    // listener.
    view = Utils.findRequiredView(source, R.id.check_img_on_text, "method 'onViewClicked'");
    checkImgOnTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_agreetext, "method 'onViewClicked'");
    loginAgreeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_protocol, "method 'onViewClicked'");
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_protocol, "method 'onViewClicked'");
    privacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call hits the check above and throws. The activity's fields
   * are nulled before the listeners are removed.
   */
  @Override
  public void unbind() {
    Log_inActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editphone = null;
    target.editpassword = null;
    target.ciphertextimg = null;
    target.intheLogin = null;
    target.check_imgon = null;
    target.user_protocolcheck = null;

    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
    ciphertextImgView.setOnClickListener(null);
    ciphertextImgView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    checkImgOnView.setOnClickListener(null);
    checkImgOnView = null;
    userProtocolCheckView.setOnClickListener(null);
    userProtocolCheckView = null;
    checkImgOnTextView.setOnClickListener(null);
    checkImgOnTextView = null;
    loginAgreeTextView.setOnClickListener(null);
    loginAgreeTextView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    privacyProtocolView.setOnClickListener(null);
    privacyProtocolView = null;
  }
}
