/*
 * Connects Release_dynamicActivity's view fields to its layout and routes clicks on the close
 * image, submit button and toggle row to onViewClicked through debouncing listeners. The
 * constructor resolves each view by id from the source view, failing if a required one is missing,
 * and keeps the clickable views so unbind can detach their listeners. unbind clears every bound
 * field once and refuses a second call.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Release_dynamicActivity_ViewBinding implements Unbinder {
  private Release_dynamicActivity target;

  private View viewReleaseOpenLayout;

  private View viewReleaseFinishImg;

  private View viewReleaseButtom;

  public Release_dynamicActivity_ViewBinding(Release_dynamicActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // its window for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public Release_dynamicActivity_ViewBinding(final Release_dynamicActivity target, View source) {
    this.target = target;

    View view;
    target.release_condition = Utils.findRequiredViewAsType(source, R.id.release_condition, "field 'release_condition'", TextView.class);
    target.release_openimgbg = Utils.findRequiredViewAsType(source, R.id.release_open_imgbg, "field 'release_openimgbg'", ImageView.class);
    // release_open_layout is both a field and a click target, so it is found once, cast for the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.release_open_layout, "field 'release_openlayout' and method 'onViewClicked'");
    target.release_openlayout = Utils.castView(view, R.id.release_open_layout, "field 'release_openlayout'", LinearLayout.class);
    viewReleaseOpenLayout = view;
    // The listener forwards to onViewClicked, which then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.releaseedittext = Utils.findRequiredViewAsType(source, R.id.release_edittext, "field 'releaseedittext'", EditText.class);
    target.releaserecyclerview = Utils.findRequiredViewAsType(source, R.id.release_recyclerview, "field 'releaserecyclerview'", RecyclerView.class);
    target.release_open_text = Utils.findRequiredViewAsType(source, R.id.release_open_text, "field 'release_open_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.release_finish_img, "method 'onViewClicked'");
    viewReleaseFinishImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_buttom, "method 'onViewClicked'");
    viewReleaseButtom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Release_dynamicActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.release_condition = null;
    target.release_openimgbg = null;
    target.release_openlayout = null;
    target.releaseedittext = null;
    target.releaserecyclerview = null;
    target.release_open_text = null;

    // Listeners are detached from the kept views so those views no longer reference the activity.
    viewReleaseOpenLayout.setOnClickListener(null);
    viewReleaseOpenLayout = null;
    viewReleaseFinishImg.setOnClickListener(null);
    viewReleaseFinishImg = null;
    viewReleaseButtom.setOnClickListener(null);
    viewReleaseButtom = null;
  }
}
