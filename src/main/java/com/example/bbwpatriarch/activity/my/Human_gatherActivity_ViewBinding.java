/*
 * Connects the views of Human_gatherActivity's layout to its fields and sends their clicks to it.
 * The constructor finds each id inside a source view, casts it to the declared widget type and
 * stores it on the target. The five image and text pairs, the confirm button and the privacy
 * protocol text are both stored and clickable, the five name texts are only stored, and the finish
 * image is only clickable. Every listener calls the single target.onViewClicked, which has to tell
 * the views apart by id, and unbind undoes the binding and may succeed only once.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Human_gatherActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, and a second unbind uses that null
   * to detect the repeat call.
   */
  private Human_gatherActivity target;

  /**
   * Each *Click field keeps a view that received a listener so unbind can remove it later; these
   * are held here because unbind nulls the target's own fields first.
   */
  private View img1Click;
  private View imgText1Click;
  private View img2Click;
  private View imgText2Click;
  private View img3Click;
  private View imgText3Click;
  private View img4Click;
  private View imgText4Click;
  private View img5Click;
  private View imgText5Click;
  private View humanConfirmButtonClick;
  private View humanPrivacyProtocolClick;
  private View humanFinishImgClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, otherwise every required lookup throws.
   */
  @UiThread
  public Human_gatherActivity_ViewBinding(Human_gatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any source view; target is final because each anonymous listener below captures
   * it.
   */
  @UiThread
  public Human_gatherActivity_ViewBinding(final Human_gatherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source; the
    // description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so changing the widget type in the
    // layout means changing the field type too.
    target.img1 = Utils.castView(view, R.id.img_1, "field 'img1'", ImageView.class);
    img1Click = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The name texts are found and cast in one step and get no listener, so tapping them does
    // nothing through this binding.
    target.imgName1 = Utils.findRequiredViewAsType(source, R.id.img_name_1, "field 'imgName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_text_1, "field 'imgText1' and method 'onViewClicked'");
    target.imgText1 = Utils.castView(view, R.id.img_text_1, "field 'imgText1'", TextView.class);
    imgText1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img_2, "field 'img2'", ImageView.class);
    img2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgName2 = Utils.findRequiredViewAsType(source, R.id.img_name_2, "field 'imgName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_text_2, "field 'imgText2' and method 'onViewClicked'");
    target.imgText2 = Utils.castView(view, R.id.img_text_2, "field 'imgText2'", TextView.class);
    imgText2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img_3, "field 'img3'", ImageView.class);
    img3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgName3 = Utils.findRequiredViewAsType(source, R.id.img_name_3, "field 'imgName3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_text_3, "field 'imgText3' and method 'onViewClicked'");
    target.imgText3 = Utils.castView(view, R.id.img_text_3, "field 'imgText3'", TextView.class);
    imgText3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_4, "field 'img4' and method 'onViewClicked'");
    target.img4 = Utils.castView(view, R.id.img_4, "field 'img4'", ImageView.class);
    img4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgName4 = Utils.findRequiredViewAsType(source, R.id.img_name_4, "field 'imgName4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_text_4, "field 'imgText4' and method 'onViewClicked'");
    target.imgText4 = Utils.castView(view, R.id.img_text_4, "field 'imgText4'", TextView.class);
    imgText4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_5, "field 'img5' and method 'onViewClicked'");
    target.img5 = Utils.castView(view, R.id.img_5, "field 'img5'", ImageView.class);
    img5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgName5 = Utils.findRequiredViewAsType(source, R.id.img_name_5, "field 'imgName5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_text_5, "field 'imgText5' and method 'onViewClicked'");
    target.imgText5 = Utils.castView(view, R.id.img_text_5, "field 'imgText5'", TextView.class);
    imgText5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The confirm button and the privacy protocol text follow the same pattern: stored on the
    // target and wired to the shared click handler.
    view = Utils.findRequiredView(source, R.id.human_confirm_button, "field 'humanConfirmButton' and method 'onViewClicked'");
    target.humanConfirmButton = Utils.castView(view, R.id.human_confirm_button, "field 'humanConfirmButton'", Button.class);
    humanConfirmButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.human_privacy_protocol, "field 'humanPrivacyProtocol' and method 'onViewClicked'");
    target.humanPrivacyProtocol = Utils.castView(view, R.id.human_privacy_protocol, "field 'humanPrivacyProtocol'", TextView.class);
    humanPrivacyProtocolClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The finish image has no field on the target; only its listener is kept, so onViewClicked
    // reaches it solely through the clicked view it is passed.
    view = Utils.findRequiredView(source, R.id.human_finish_img, "method 'onViewClicked'");
    humanFinishImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Human_gatherActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this instance stops referencing the activity even if a later
    // step throws.
    this.target = null;

    // Nulling the target's view fields lets the views be collected while the activity object lives
    // on; using them after this gives a NullPointerException.
    target.img1 = null;
    target.imgName1 = null;
    target.imgText1 = null;
    target.img2 = null;
    target.imgName2 = null;
    target.imgText2 = null;
    target.img3 = null;
    target.imgName3 = null;
    target.imgText3 = null;
    target.img4 = null;
    target.imgName4 = null;
    target.imgText4 = null;
    target.img5 = null;
    target.imgName5 = null;
    target.imgText5 = null;
    target.humanConfirmButton = null;
    target.humanPrivacyProtocol = null;

    // Removing each listener breaks the view-to-activity link held by the captured target; each
    // view is then forgotten here too.
    img1Click.setOnClickListener(null);
    img1Click = null;
    imgText1Click.setOnClickListener(null);
    imgText1Click = null;
    img2Click.setOnClickListener(null);
    img2Click = null;
    imgText2Click.setOnClickListener(null);
    imgText2Click = null;
    img3Click.setOnClickListener(null);
    img3Click = null;
    imgText3Click.setOnClickListener(null);
    imgText3Click = null;
    img4Click.setOnClickListener(null);
    img4Click = null;
    imgText4Click.setOnClickListener(null);
    imgText4Click = null;
    img5Click.setOnClickListener(null);
    img5Click = null;
    imgText5Click.setOnClickListener(null);
    imgText5Click = null;
    humanConfirmButtonClick.setOnClickListener(null);
    humanConfirmButtonClick = null;
    humanPrivacyProtocolClick.setOnClickListener(null);
    humanPrivacyProtocolClick = null;
    humanFinishImgClick.setOnClickListener(null);
    humanFinishImgClick = null;
  }
}
