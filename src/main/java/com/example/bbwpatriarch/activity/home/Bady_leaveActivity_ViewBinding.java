/*
 * Connects a Bady_leaveActivity to its layout. The constructor looks up three views by id and
 * stores them in the activity's fields. It also gives three other views a click listener that
 * passes each click on to onViewClicked. unbind undoes both steps and may be called only once.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Bady_leaveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private Bady_leaveActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0a00a5;

  private View view7f0a009e;

  private View view7f0a00a7;

  public Bady_leaveActivity_ViewBinding(Bady_leaveActivity target) {
    // The search for views starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Bady_leaveActivity_ViewBinding(final Bady_leaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
    // another type.
    target.timetv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timetv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bady_leave_finish_img, "method 'onViewClicked'");
    view7f0a00a5 = view;
    // DebouncingOnClickListener drops a click that comes right after another one before passing it
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bady_leave_apply, "method 'onViewClicked'");
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bady_leave_time_layout, "method 'onViewClicked'");
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Bady_leaveActivity target = this.target;
    // A second call throws instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timetv = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
  }
}
