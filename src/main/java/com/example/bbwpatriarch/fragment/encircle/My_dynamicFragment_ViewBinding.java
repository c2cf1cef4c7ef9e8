/*
 * Binds the refresh layout and the recycler view of the posts fragment to its fields, and makes
 * the view lookups fail when either id is missing from source. unbind nulls both fields.
 */
package com.example.bbwpatriarch.fragment.encircle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class My_dynamicFragment_ViewBinding implements Unbinder {
  private My_dynamicFragment target;

  public My_dynamicFragment_ViewBinding(My_dynamicFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.grey_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    My_dynamicFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
