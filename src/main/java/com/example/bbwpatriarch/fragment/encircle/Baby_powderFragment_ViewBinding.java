/*
 * Binds the fragment's refresh layout and recycler view by id from the inflated view, and unbind
 * clears both fields so the fragment stops holding those views.
 */
package com.example.bbwpatriarch.fragment.encircle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Baby_powderFragment_ViewBinding implements Unbinder {
  private Baby_powderFragment target;

  public Baby_powderFragment_ViewBinding(Baby_powderFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Baby_powderFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
