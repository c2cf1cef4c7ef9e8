/*
 * Butter Knife binding for Notice_detailsActivity. The constructor looks up the six text views in
 * the given root, assigns them to the activity's fields and sends clicks on the back image to
 * onViewClicked. unbind clears those fields and the listener, and it may run only once.
 */
package com.example.bbwpatriarch.activity.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Notice_detailsActivity_ViewBinding implements Unbinder {
  private Notice_detailsActivity target;

  /**
   * Holds the back image so that unbind can detach its listener.
   */
  private View view7f08064b;

  public Notice_detailsActivity_ViewBinding(Notice_detailsActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Notice_detailsActivity_ViewBinding(final Notice_detailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is absent or of another type, and the message names the
    // field.
    target.noticeDetailsTitle = Utils.findRequiredViewAsType(source, R.id.notice_details_title, "field 'noticeDetailsTitle'", TextView.class);
    target.noticeDetailsContentTitle = Utils.findRequiredViewAsType(source, R.id.notice_details_content_title, "field 'noticeDetailsContentTitle'", TextView.class);
    target.noticeDetailsContentTime = Utils.findRequiredViewAsType(source, R.id.notice_details_content_time, "field 'noticeDetailsContentTime'", TextView.class);
    target.notice_details_contentendtime = Utils.findRequiredViewAsType(source, R.id.notice_details_content_endtime, "field 'notice_details_contentendtime'", TextView.class);
    target.noticeDetailsContentContent = Utils.findRequiredViewAsType(source, R.id.notice_details_content_content, "field 'noticeDetailsContentContent'", TextView.class);
    target.noticeDetailsContentName = Utils.findRequiredViewAsType(source, R.id.notice_details_content_name, "field 'noticeDetailsContentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notice_details_finsh_img, "method 'onViewClicked'");
    view7f08064b = view;
    // The debounced listener ignores further clicks until the main thread has run once more, then
    // calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Notice_detailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a second unbind fails at the null check above.
    this.target = null;

    target.noticeDetailsTitle = null;
    target.noticeDetailsContentTitle = null;
    target.noticeDetailsContentTime = null;
    target.notice_details_contentendtime = null;
    target.noticeDetailsContentContent = null;
    target.noticeDetailsContentName = null;

    view7f08064b.setOnClickListener(null);
    view7f08064b = null;
  }
}
