/*
 * Connects Femilies_AnnounActivity to its layout. It finds the submit button, the text box and the
 * picture grid by id and stores them in the activity's fields. The submit button and the close
 * image both send clicks to onViewClicked. unbind reverses all of this.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

/**
 * Holds the activity and the two clickable views so unbind can later null them and detach their
 * listeners.
 */
public class Femilies_AnnounActivity_ViewBinding implements Unbinder {
  private Femilies_AnnounActivity target;

  private View femiliesButtomView;

  private View finishImgView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public Femilies_AnnounActivity_ViewBinding(Femilies_AnnounActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Femilies_AnnounActivity_ViewBinding(final Femilies_AnnounActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.femiliesann_buttom, "field 'femiliesannButtom' and method 'onViewClicked'");
    target.femiliesannButtom = Utils.castView(view, R.id.femiliesann_buttom, "field 'femiliesannButtom'", TextView.class);
    femiliesButtomView = view;
    // A debouncing listener drops rapid repeat taps, which keeps a double tap from sending the
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.femiliesannEdittext = Utils.findRequiredViewAsType(source, R.id.femiliesann_edittext, "field 'femiliesannEdittext'", EditText.class);
    target.femiliesannRecyclerview = Utils.findRequiredViewAsType(source, R.id.femiliesann_recyclerview, "field 'femiliesannRecyclerview'", RecyclerView.class);
    // The close image has no field in the activity; it is found only to receive a click listener.
    view = Utils.findRequiredView(source, R.id.femiliesann_finish_img, "method 'onViewClicked'");
    finishImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Femilies_AnnounActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.femiliesannButtom = null;
    target.femiliesannEdittext = null;
    target.femiliesannRecyclerview = null;

    // Removing the listeners stops the views from keeping references to the activity through their
    // click handlers.
    femiliesButtomView.setOnClickListener(null);
    femiliesButtomView = null;
    finishImgView.setOnClickListener(null);
    finishImgView = null;
  }
}
