/*
 * Connects an Examination_Activity to its layout views and its one click handler. The constructor
 * looks up all 37 view fields by id in the given root view and stores each in the activity's
 * matching field. It also sets a click listener on the finish image that forwards to
 * onViewClicked. unbind reverses this: it clears the target, sets every field to null and removes
 * the listener. It can run only once per instance.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Examination_Activity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, and a null value marks the bindings as already
   * cleared.
   */
  private Examination_Activity target;

  /**
   * Keeps the finish image so that unbind can remove its click listener after the activity's own
   * fields are cleared.
   */
  private View view7f0a01d2;

  public Examination_Activity_ViewBinding(Examination_Activity activity) {
    // Uses the window's decor view as the root, so the lookups search the whole window. The
    // content view must already be set, or the required lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, so the first missing id stops binding with an exception and leaves
   * the later fields unset.
   */
  public Examination_Activity_ViewBinding(final Examination_Activity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not a TextView, findRequiredViewAsType throws
    // IllegalStateException, with a message naming the field in the quoted text.
    target.examinationClassName = Utils.findRequiredViewAsType(source, R.id.examination_class_name, "field 'examinationClassName'", TextView.class);
    target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
    target.hTv = Utils.findRequiredViewAsType(source, R.id.h_tv, "field 'hTv'", TextView.class);
    target.linearLayout8 = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'linearLayout8'", LinearLayout.class);
    target.examinationText1 = Utils.findRequiredViewAsType(source, R.id.examination_text1, "field 'examinationText1'", TextView.class);
    target.examinationBadyname = Utils.findRequiredViewAsType(source, R.id.examination_badyname, "field 'examinationBadyname'", TextView.class);
    target.examinationText2 = Utils.findRequiredViewAsType(source, R.id.examination_text2, "field 'examinationText2'", TextView.class);
    target.examinationBadyset = Utils.findRequiredViewAsType(source, R.id.examination_badyset, "field 'examinationBadyset'", TextView.class);
    target.examinationText3 = Utils.findRequiredViewAsType(source, R.id.examination_text3, "field 'examinationText3'", TextView.class);
    target.examinationBadyage = Utils.findRequiredViewAsType(source, R.id.examination_badyage, "field 'examinationBadyage'", TextView.class);
    target.examinationText4 = Utils.findRequiredViewAsType(source, R.id.examination_text4, "field 'examinationText4'", TextView.class);
    target.examinationBadyheight = Utils.findRequiredViewAsType(source, R.id.examination_badyheight, "field 'examinationBadyheight'", TextView.class);
    target.examinationText5 = Utils.findRequiredViewAsType(source, R.id.examination_text5, "field 'examinationText5'", TextView.class);
    target.examinationBadyweight = Utils.findRequiredViewAsType(source, R.id.examination_badyweight, "field 'examinationBadyweight'", TextView.class);
    target.textView38 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'textView38'", TextView.class);
    target.examinationTime = Utils.findRequiredViewAsType(source, R.id.examination_time, "field 'examinationTime'", TextView.class);
    target.examinationItems = Utils.findRequiredViewAsType(source, R.id.examination_items, "field 'examinationItems'", TextView.class);
    target.examinationTijImg1 = Utils.findRequiredViewAsType(source, R.id.examination_tij_img1, "field 'examinationTijImg1'", ImageView.class);
    target.examinationText7 = Utils.findRequiredViewAsType(source, R.id.examination_text7, "field 'examinationText7'", TextView.class);
    target.examinationTiwenText = Utils.findRequiredViewAsType(source, R.id.examination_tiwen_text, "field 'examinationTiwenText'", TextView.class);
    // The four background views are stored as a plain View, so no type check is done and any view
    // type with this id is accepted.
    target.examinationViewbg1 = Utils.findRequiredView(source, R.id.examination_viewbg1, "field 'examinationViewbg1'");
    target.examinationTijImg2 = Utils.findRequiredViewAsType(source, R.id.examination_tij_img2, "field 'examinationTijImg2'", ImageView.class);
    target.examinationText8 = Utils.findRequiredViewAsType(source, R.id.examination_text8, "field 'examinationText8'", TextView.class);
    target.examinationKqText = Utils.findRequiredViewAsType(source, R.id.examination_kq_text, "field 'examinationKqText'", TextView.class);
    target.examinationViewbg2 = Utils.findRequiredView(source, R.id.examination_viewbg2, "field 'examinationViewbg2'");
    target.examinationTijImg3 = Utils.findRequiredViewAsType(source, R.id.examination_tij_img3, "field 'examinationTijImg3'", ImageView.class);
    target.examinationText9 = Utils.findRequiredViewAsType(source, R.id.examination_text9, "field 'examinationText9'", TextView.class);
    target.examinationSzText = Utils.findRequiredViewAsType(source, R.id.examination_sz_text, "field 'examinationSzText'", TextView.class);
    target.examinationViewbg3 = Utils.findRequiredView(source, R.id.examination_viewbg3, "field 'examinationViewbg3'");
    target.examinationTijImg4 = Utils.findRequiredViewAsType(source, R.id.examination_tij_img4, "field 'examinationTijImg4'", ImageView.class);
    target.examinationText10 = Utils.findRequiredViewAsType(source, R.id.examination_text10, "field 'examinationText10'", TextView.class);
    target.examinationKsText = Utils.findRequiredViewAsType(source, R.id.examination_ks_text, "field 'examinationKsText'", TextView.class);
    target.examinationViewbg4 = Utils.findRequiredView(source, R.id.examination_viewbg4, "field 'examinationViewbg4'");
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.textView39 = Utils.findRequiredViewAsType(source, R.id.textView39, "field 'textView39'", TextView.class);
    target.examinationContent = Utils.findRequiredViewAsType(source, R.id.examination_content, "field 'examinationContent'", TextView.class);
    target.examination_contentbg = Utils.findRequiredViewAsType(source, R.id.examination_contentbg, "field 'examination_contentbg'", ConstraintLayout.class);
    // The finish image is looked up only for its click, so the description names the method
    // instead of a field.
    view = Utils.findRequiredView(source, R.id.examination_finish_img, "method 'onViewClicked'");
    view7f0a01d2 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so onViewClicked is rarely entered twice for one tap. The activity also runs its own
    // Check.isFastClick test.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Examination_Activity target = this.target;
    // A second call to unbind throws here rather than failing later with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a repeat call hits the check above
    // even if a later line throws.
    this.target = null;

    // Nulling each field drops the activity's references to the views once the bindings end.
    target.examinationClassName = null;
    target.imageView13 = null;
    target.hTv = null;
    target.linearLayout8 = null;
    target.examinationText1 = null;
    target.examinationBadyname = null;
    target.examinationText2 = null;
    target.examinationBadyset = null;
    target.examinationText3 = null;
    target.examinationBadyage = null;
    target.examinationText4 = null;
    target.examinationBadyheight = null;
    target.examinationText5 = null;
    target.examinationBadyweight = null;
    target.textView38 = null;
    target.examinationTime = null;
    target.examinationItems = null;
    target.examinationTijImg1 = null;
    target.examinationText7 = null;
    target.examinationTiwenText = null;
    target.examinationViewbg1 = null;
    target.examinationTijImg2 = null;
    target.examinationText8 = null;
    target.examinationKqText = null;
    target.examinationViewbg2 = null;
    target.examinationTijImg3 = null;
    target.examinationText9 = null;
    target.examinationSzText = null;
    target.examinationViewbg3 = null;
    target.examinationTijImg4 = null;
    target.examinationText10 = null;
    target.examinationKsText = null;
    target.examinationViewbg4 = null;
    target.constraintLayout = null;
    target.textView39 = null;
    target.examinationContent = null;
    target.examination_contentbg = null;

    // Removing the listener breaks the link from the view, through the anonymous listener, back to
    // the activity.
    view7f0a01d2.setOnClickListener(null);
    view7f0a01d2 = null;
  }
}
