/*
 * Connects an Elegant_DetailsActivity to the views in its layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's field. It also gives three of
 * those views debounced click listeners that all forward to the activity's onViewClicked. Those
 * three views are kept in fields of this binder so unbind can detach their listeners later. unbind
 * clears the activity's view fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView;

public class Elegant_DetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private Elegant_DetailsActivity target;

  /**
   * Holds the finish image so unbind can remove its listener; the next two fields do the same for
   * the comment and like layouts.
   */
  private View view7f0900bc;

  private View view7f0901a5;

  private View view7f090260;

  public Elegant_DetailsActivity_ViewBinding(Elegant_DetailsActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public Elegant_DetailsActivity_ViewBinding(final Elegant_DetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.elegantdetails_finish_img, "field 'elegantdetailsFinishImg' and method 'onViewClicked'");
    target.elegantdetailsFinishImg = Utils.castView(view, R.id.elegantdetails_finish_img, "field 'elegantdetailsFinishImg'", ImageView.class);
    view7f0900bc = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which tells them apart by the clicked view's
        // id.
        target.onViewClicked(p0);
      }
    });
                // Views with no click handler are found and cast in one call; a view of a
                // different class fails with an exception naming the field.
                target.itemElegantHead = Utils.findRequiredViewAsType(source, R.id.item_elegant_head, "field 'itemElegantHead'", MyImageView.class);
                target.itemElegantName = Utils.findRequiredViewAsType(source, R.id.item_elegant_name, "field 'itemElegantName'", TextView.class);
                target.itemElegantClass = Utils.findRequiredViewAsType(source, R.id.item_elegant_class, "field 'itemElegantClass'", TextView.class);
                target.itemElegantTime = Utils.findRequiredViewAsType(source, R.id.item_elegant_time, "field 'itemElegantTime'", TextView.class);
                target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", ExpandableTextView.class);
                target.itemElegantRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_elegant_recyclerView, "field 'itemElegantRecyclerView'", RecyclerView.class);
                target.itemElegantCommMun = Utils.findRequiredViewAsType(source, R.id.item_elegant_comm_mun, "field 'itemElegantCommMun'", TextView.class);
                target.itemElegantCommImg = Utils.findRequiredViewAsType(source, R.id.item_elegant_comm_img, "field 'itemElegantCommImg'", ImageView.class);
                target.itemElegantLikMun = Utils.findRequiredViewAsType(source, R.id.item_elegant_lik_mun, "field 'itemElegantLikMun'", TextView.class);
                target.itemElegantLikImg = Utils.findRequiredViewAsType(source, R.id.item_elegant_lik_img, "field 'itemElegantLikImg'", ImageView.class);
    target.elegantdlegantRecyclerView = Utils.findRequiredViewAsType(source, R.id.elegantdlegant_recyclerView, "field 'elegantdlegantRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.com_layout, "field 'comLayout' and method 'onViewClicked'");
    target.comLayout = Utils.castView(view, R.id.com_layout, "field 'comLayout'", LinearLayout.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
                target.elegantDetailsLikeimg = Utils.findRequiredViewAsType(source, R.id.elegant_details_likeimg, "field 'elegantDetailsLikeimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.like_layout, "field 'likeLayout' and method 'onViewClicked'");
    target.likeLayout = Utils.castView(view, R.id.like_layout, "field 'likeLayout'", LinearLayout.class);
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Elegant_DetailsActivity target = this.target;
    // Clearing target before touching the fields makes any later unbind hit the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

                // Nulls every view reference the constructor set, so the activity stops holding
                // the detached view tree.
                target.elegantdetailsFinishImg = null;
                target.itemElegantHead = null;
                target.itemElegantName = null;
                target.itemElegantClass = null;
                target.itemElegantTime = null;
                target.dynamicContent = null;
                target.itemElegantRecyclerView = null;
                target.itemElegantCommMun = null;
                target.itemElegantCommImg = null;
                target.itemElegantLikMun = null;
                target.itemElegantLikImg = null;
                target.elegantdlegantRecyclerView = null;
                target.comLayout = null;
                target.elegantDetailsLikeimg = null;
                target.likeLayout = null;

    // Removing the listeners also drops the anonymous classes' hold on the activity captured as
    // target.
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
  }
}
