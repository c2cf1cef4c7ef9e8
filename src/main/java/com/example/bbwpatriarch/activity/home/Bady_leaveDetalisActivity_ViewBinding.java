/*
 * Connects a Bady_leaveDetalisActivity to its layout. The constructor looks up eleven views by id
 * and stores them in the activity's fields. It also gives the back image a click listener that
 * passes clicks on to onViewClicked. unbind clears these fields and the listener, and throws if it
 * is called a second time.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

public class Bady_leaveDetalisActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private Bady_leaveDetalisActivity target;

  /**
   * The back image is kept so that unbind can remove its listener.
   */
  private View view7f0a00a8;

  public Bady_leaveDetalisActivity_ViewBinding(Bady_leaveDetalisActivity target) {
    // The search for views starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Bady_leaveDetalisActivity_ViewBinding(final Bady_leaveDetalisActivity target, View source) {
    this.target = target;

    View view;
    // The head view must be a MyImageView; findRequiredViewAsType throws, naming the field, if the
    // view is missing or of another type.
    target.itemBadyLeaveHead = Utils.findRequiredViewAsType(source, R.id.item_bady_leave_head, "field 'itemBadyLeaveHead'", MyImageView.class);
    target.itemBadyLeaveHeadName = Utils.findRequiredViewAsType(source, R.id.item_bady_leave_head_name, "field 'itemBadyLeaveHeadName'", TextView.class);
    target.itemBadyLeaveHeadBanji = Utils.findRequiredViewAsType(source, R.id.item_bady_leave_head_banji, "field 'itemBadyLeaveHeadBanji'", TextView.class);
    target.itemBadyLeaveTime = Utils.findRequiredViewAsType(source, R.id.item_bady_leave_time, "field 'itemBadyLeaveTime'", TextView.class);
    // Some field names differ from their ids, for example itemBadyLeaveContent is bound to
    // bady_leave_details_content. A renamed layout id must be changed here as well.
    target.itemBadyLeaveContent = Utils.findRequiredViewAsType(source, R.id.bady_leave_details_content, "field 'itemBadyLeaveContent'", TextView.class);
    target.itemBadyLeaveRecyclerview = Utils.findRequiredViewAsType(source, R.id.bady_leave_details_recyclerview, "field 'itemBadyLeaveRecyclerview'", RecyclerView.class);
    target.itemBadyLeaveStartTime = Utils.findRequiredViewAsType(source, R.id.bady_leave_details_start_time, "field 'itemBadyLeaveStartTime'", TextView.class);
    target.itemBadyLeaveEendTime = Utils.findRequiredViewAsType(source, R.id.bady_leave_details_sen_time, "field 'itemBadyLeaveEendTime'", TextView.class);
    target.bady_leave_details_qr = Utils.findRequiredViewAsType(source, R.id.bady_leave_details_qr, "field 'bady_leave_details_qr'", TextView.class);
    target.bady_leave_details_htext = Utils.findRequiredViewAsType(source, R.id.bady_leave_details_htext, "field 'bady_leave_details_htext'", TextView.class);
    // The reply list is found under leace_details_recyclerview, spelled as in the layout.
    target.hfurecyclerview = Utils.findRequiredViewAsType(source, R.id.leace_details_recyclerview, "field 'hfurecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bady_leavedetalis_finish_img, "method 'onViewClicked'");
    view7f0a00a8 = view;
    // DebouncingOnClickListener drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Bady_leaveDetalisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the activity keeps no reference to the views after unbind.
    target.itemBadyLeaveHead = null;
    target.itemBadyLeaveHeadName = null;
    target.itemBadyLeaveHeadBanji = null;
    target.itemBadyLeaveTime = null;
    target.itemBadyLeaveContent = null;
    target.itemBadyLeaveRecyclerview = null;
    target.itemBadyLeaveStartTime = null;
    target.itemBadyLeaveEendTime = null;
    target.bady_leave_details_qr = null;
    target.bady_leave_details_htext = null;
    target.hfurecyclerview = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
  }
}
