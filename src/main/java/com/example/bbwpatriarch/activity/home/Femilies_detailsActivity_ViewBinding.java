/*
 * Connects Femilies_detailsActivity to its layout. It finds seven views by id: the title, the
 * list, the header's time, content, image grid and name, and the header container. Each one is
 * stored in the matching field of the activity. The close image and the apply button both forward
 * clicks to onViewClicked. unbind clears the fields, detaches both listeners and fails if called a
 * second time.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

/**
 * Keeps the activity and the two click views so unbind can release them later.
 */
public class Femilies_detailsActivity_ViewBinding implements Unbinder {
  private Femilies_detailsActivity target;

  private View finishImgView;

  private View applyView;

  public Femilies_detailsActivity_ViewBinding(Femilies_detailsActivity target) {
    // Searches from the window's decor view, so the activity must have set its content layout
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public Femilies_detailsActivity_ViewBinding(final Femilies_detailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, so layout changes surface here.
    target.femiliesDetailsN = Utils.findRequiredViewAsType(source, R.id.femilies_details_n, "field 'femiliesDetailsN'", TextView.class);
    target.femilies_detailsrecyclerveiw = Utils.findRequiredViewAsType(source, R.id.femilies_details_recyclerveiw, "field 'femilies_detailsrecyclerveiw'", RecyclerView.class);
    target.itemFemiliesTime = Utils.findRequiredViewAsType(source, R.id.item_femilies_time, "field 'itemFemiliesTime'", TextView.class);
    target.itemFemiliesContent = Utils.findRequiredViewAsType(source, R.id.item_femilies_content, "field 'itemFemiliesContent'", TextView.class);
    target.itemFemiliesRecyclerveiw = Utils.findRequiredViewAsType(source, R.id.item_femilies_recyclerveiw, "field 'itemFemiliesRecyclerveiw'", RecyclerView.class);
    target.itemFemiliesName = Utils.findRequiredViewAsType(source, R.id.item_femilies_name, "field 'itemFemiliesName'", TextView.class);
    target.layoutBgFemilies = Utils.findRequiredViewAsType(source, R.id.layout_bg_femilies, "field 'layoutBgFemilies'", ConstraintLayout.class);
    // Neither the close image nor the apply button has a field in the activity; they are found
    // only so a listener can be attached.
    view = Utils.findRequiredView(source, R.id.femilies_details_finish_img, "method 'onViewClicked'");
    finishImgView = view;
    // Debouncing drops rapid repeat taps, so a double tap on apply does not open the announcement
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.femilies_details_apply, "method 'onViewClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Femilies_detailsActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.femiliesDetailsN = null;
    target.femilies_detailsrecyclerveiw = null;
    target.itemFemiliesTime = null;
    target.itemFemiliesContent = null;
    target.itemFemiliesRecyclerveiw = null;
    target.itemFemiliesName = null;
    target.layoutBgFemilies = null;

    // Detaching the listeners removes the views' references to the activity through their click
    // callbacks.
    finishImgView.setOnClickListener(null);
    finishImgView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
