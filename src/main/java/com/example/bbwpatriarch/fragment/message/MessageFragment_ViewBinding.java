/*
 * Binds MessageFragment's six view fields and the click handler of its four entries to a root
 * view, and undoes all of it in unbind. The findRequiredView lookups throw when an id is missing,
 * so the layout must contain all ten ids.
 */
package com.example.bbwpatriarch.fragment.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * These views are kept only so that unbind can detach their listeners.
   */
  private View[] clickViews;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.noticeNum = Utils.findRequiredViewAsType(source, R.id.message_notice_num, "field 'noticeNum'", TextView.class);
    target.classNum = Utils.findRequiredViewAsType(source, R.id.message_class_num, "field 'classNum'", TextView.class);
    target.activityNum = Utils.findRequiredViewAsType(source, R.id.message_activity_num, "field 'activityNum'", TextView.class);
    target.systemNum = Utils.findRequiredViewAsType(source, R.id.message_system_num, "field 'systemNum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_recyclerview, "field 'recyclerView'", RecyclerView.class);
    int[] ids = {R.id.message_notice, R.id.message_class, R.id.message_activity, R.id.message_system};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // ButterKnife's debouncing listener ignores further clicks until the main thread resets it,
      // so a quick double tap opens a single screen.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeNum = null;
    target.classNum = null;
    target.activityNum = null;
    target.systemNum = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    clickViews = null;
  }
}
