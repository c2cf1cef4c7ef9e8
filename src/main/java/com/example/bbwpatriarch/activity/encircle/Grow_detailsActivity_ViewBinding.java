/*
 * Connects a Grow_detailsActivity's view fields and click handling to a view tree, and later
 * undoes that connection. The constructor looks up every required view by id, casting most of them
 * to the field's type. It attaches debounced click listeners to four views, and all four forward
 * to the target's single onViewClicked. unbind may run once after construction: it nulls the
 * target's view fields, detaches the four listeners and drops the held views. A second call throws
 * IllegalStateException.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

public class Grow_detailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null in unbind, and that null marks the bindings as already
   * cleared.
   */
  private Grow_detailsActivity target;

  /**
   * This field and the three below keep the four clickable views, so unbind can remove the
   * listeners set on them even after the target's fields are gone.
   */
  private View view7f080148;

  private View view7f08010c;

  private View view7f080111;

  private View view7f080126;

  public Grow_detailsActivity_ViewBinding(Grow_detailsActivity target) {
    // Searches from the activity window's decor view, so every id is looked up across the whole
    // window content; the content must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Grow_detailsActivity_ViewBinding(final Grow_detailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the id is missing, or the view is not of the requested type, the
    // lookup throws instead of leaving the field null. The quoted text names the field in that
    // error.
    target.grow_details_title = Utils.findRequiredViewAsType(source, R.id.grow_details_title, "field 'grow_details_title'", TextView.class);
    target.grow_details_time = Utils.findRequiredViewAsType(source, R.id.grow_details_time, "field 'grow_details_time'", TextView.class);
    target.grow_details_num = Utils.findRequiredViewAsType(source, R.id.grow_details_num, "field 'grow_details_num'", TextView.class);
    target.grow_details_time_text = Utils.findRequiredViewAsType(source, R.id.grow_details_time_text, "field 'grow_details_time_text'", TextView.class);
    target.grow_details_content = Utils.findRequiredViewAsType(source, R.id.grow_details_content, "field 'grow_details_content'", TextView.class);
    target.grow_details_img_bg = Utils.findRequiredViewAsType(source, R.id.grow_details_img_bg, "field 'grow_details_img_bg'", MyImageView.class);
    target.grow_details_text_content = Utils.findRequiredViewAsType(source, R.id.grow_details_text_content, "field 'grow_details_text_content'", TextView.class);
    target.grow_details_collect_img = Utils.findRequiredViewAsType(source, R.id.grow_details_collect_img, "field 'grow_details_collect_img'", ImageView.class);
    target.grow_details_collect_text = Utils.findRequiredViewAsType(source, R.id.grow_details_collect_text, "field 'grow_details_collect_text'", TextView.class);
    target.grow_details_guess_text = Utils.findRequiredViewAsType(source, R.id.grow_details_guess_text, "field 'grow_details_guess_text'", TextView.class);
    // The field name and the id differ here: id grow_details_recyclerview_guess fills
    // growdetailsguess_recyclerview. The same happens with grow_details_scrollveiw below.
    target.growdetailsguess_recyclerview = Utils.findRequiredViewAsType(source, R.id.grow_details_recyclerview_guess, "field 'growdetailsguess_recyclerview'", RecyclerView.class);
    target.comment_list_recyclerview = Utils.findRequiredViewAsType(source, R.id.comment_list_recyclerview, "field 'comment_list_recyclerview'", RecyclerView.class);
    // Bound without a type argument, so the view is stored as found and no cast is checked.
    target.view_comment_bg = Utils.findRequiredView(source, R.id.view_comment_bg, "field 'view_comment_bg'");
    target.grow_detailsview7 = Utils.findRequiredView(source, R.id.grow_detailsview7, "field 'grow_detailsview7'");
    target.commentlist_text = Utils.findRequiredViewAsType(source, R.id.commentlist_text, "field 'commentlist_text'", TextView.class);
    target.grow_detailsscrollveiw = Utils.findRequiredViewAsType(source, R.id.grow_details_scrollveiw, "field 'grow_detailsscrollveiw'", NestedScrollView.class);
    // The local view is reused for each clickable view. Saving it to a field before attaching the
    // listener is what lets unbind reach it later.
    view = Utils.findRequiredView(source, R.id.grow_details_finish_img, "method 'onViewClicked'");
    view7f080148 = view;
    // The debouncing listener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same handler, which must tell them apart by the id of the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grow_details_collect, "method 'onViewClicked'");
    view7f08010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grow_details_criticism, "method 'onViewClicked'");
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grow_details_share, "method 'onViewClicked'");
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Grow_detailsActivity target = this.target;
    // A second unbind fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the check above.
    this.target = null;

    // After this the activity's view fields are null, so activity code must not touch them once
    // unbind has run.
    target.grow_details_title = null;
    target.grow_details_time = null;
    target.grow_details_num = null;
    target.grow_details_time_text = null;
    target.grow_details_content = null;
    target.grow_details_img_bg = null;
    target.grow_details_text_content = null;
    target.grow_details_collect_img = null;
    target.grow_details_collect_text = null;
    target.grow_details_guess_text = null;
    target.growdetailsguess_recyclerview = null;
    target.comment_list_recyclerview = null;
    target.view_comment_bg = null;
    target.grow_detailsview7 = null;
    target.commentlist_text = null;
    target.grow_detailsscrollveiw = null;

    // Removing each listener drops the anonymous listener that holds the target, so a view that
    // lives longer cannot keep the activity reachable.
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f08010c.setOnClickListener(null);
    view7f08010c = null;
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
  }
}
