/*
 * Binds My_phoneActivity's four annotated fields and its onViewClicked method to views under a
 * root view, and reverses the binding in unbind. The two buttons and phone_finish_img each get a
 * DebouncingOnClickListener forwarding to onViewClicked, and those views are kept here so unbind
 * can clear their listeners. The two edit texts are bound as fields only and have no click
 * listeners.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class My_phoneActivity_ViewBinding implements Unbinder {
  private My_phoneActivity target;

  private View weAuthPhoneButtomView;
  private View weChatPhoneButtonView;
  private View phoneFinishImgView;

  /**
   * Takes the root from the window's decor view, so the layout must already be inflated into the
   * activity.
   */
  public My_phoneActivity_ViewBinding(My_phoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public My_phoneActivity_ViewBinding(final My_phoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field or method if the id is absent
    // or of another type.
    view = Utils.findRequiredView(source, R.id.we_auth_phone_buttom, "field 'we_auth_phonebuttom' and method 'onViewClicked'");
    target.we_auth_phonebuttom = Utils.castView(view, R.id.we_auth_phone_buttom, "field 'we_auth_phonebuttom'", Button.class);
    weAuthPhoneButtomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.we_chat_phone_edit = Utils.findRequiredViewAsType(source, R.id.we_chat_phone_edit, "field 'we_chat_phone_edit'", EditText.class);
    target.we_chat_phone_company_name = Utils.findRequiredViewAsType(source, R.id.we_chat_phone_company_name, "field 'we_chat_phone_company_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.we_chat_phone_button, "field 'we_chat_phone_button' and method 'onViewClicked'");
    target.we_chat_phone_button = Utils.castView(view, R.id.we_chat_phone_button, "field 'we_chat_phone_button'", Button.class);
    weChatPhoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phone_finish_img is bound for its click only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.phone_finish_img, "method 'onViewClicked'");
    phoneFinishImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    My_phoneActivity target = this.target;
    // Throws on a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.we_auth_phonebuttom = null;
    target.we_chat_phone_edit = null;
    target.we_chat_phone_company_name = null;
    target.we_chat_phone_button = null;

    // Listeners are removed after the fields are nulled so no click can reach the unbound
    // activity.
    weAuthPhoneButtomView.setOnClickListener(null);
    weAuthPhoneButtomView = null;
    weChatPhoneButtonView.setOnClickListener(null);
    weChatPhoneButtonView = null;
    phoneFinishImgView.setOnClickListener(null);
    phoneFinishImgView = null;
  }
}
