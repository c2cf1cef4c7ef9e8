/*
 * Connects Baby_information_Fragment to its layout. The constructor assigns seven view fields by
 * id and gives the avatar and the name row ButterKnife's debouncing click listener, both
 * forwarding to onViewClicked. The two clicked views are kept so that unbind can detach their
 * listeners after it clears the fields.
 */
package com.example.bbwpatriarch.fragment.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

public class Baby_information_Fragment_ViewBinding implements Unbinder {
  private Baby_information_Fragment target;

  /**
   * Kept only so unbind can remove the listener set on the avatar view.
   */
  private View headImgView;

  private View nameLayoutView;

  public Baby_information_Fragment_ViewBinding(final Baby_information_Fragment target,
      View source) {
    this.target = target;

    target.baby_name = Utils.findRequiredViewAsType(source, R.id.baby_name, "field 'baby_name'", TextView.class);
    View view;
    // The avatar is both a field and a click target, so it is looked up once and then cast to
    // MyImageView.
    view = Utils.findRequiredView(source, R.id.bady_head_img, "field 'bady_head_img' and method 'onViewClicked'");
    target.bady_head_img = Utils.castView(view, R.id.bady_head_img, "field 'bady_head_img'", MyImageView.class);
    headImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.baby_parents_text = Utils.findRequiredViewAsType(source, R.id.baby_parents_text, "field 'baby_parents_text'", TextView.class);
    target.baby_name_text = Utils.findRequiredViewAsType(source, R.id.baby_name_text, "field 'baby_name_text'", TextView.class);
    target.baby_guardian_text = Utils.findRequiredViewAsType(source, R.id.baby_guardian_text, "field 'baby_guardian_text'", TextView.class);
    target.baby_sex_text = Utils.findRequiredViewAsType(source, R.id.baby_sex_text, "field 'baby_sex_text'", TextView.class);
    target.baby_birthday_text = Utils.findRequiredViewAsType(source, R.id.baby_birthday_text, "field 'baby_birthday_text'", TextView.class);
    // The name row has no field; it is found only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.constraintLayout_name, "method 'onViewClicked'");
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Baby_information_Fragment target = this.target;
    // A second unbind call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baby_name = null;
    target.bady_head_img = null;
    target.baby_parents_text = null;
    target.baby_name_text = null;
    target.baby_guardian_text = null;
    target.baby_sex_text = null;
    target.baby_birthday_text = null;

    // Removes the listeners so the views no longer call into the fragment after unbinding.
    headImgView.setOnClickListener(null);
    headImgView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
  }
}
