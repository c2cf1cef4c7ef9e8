/*
 * Connects a Femilies_TabFragment to its inflated view. The constructor looks up the recycler view
 * and the refresh layout by id, checks their types and stores them in the fragment's fields.
 * unbind clears those fields and throws IllegalStateException if it is called a second time.
 */
package com.example.bbwpatriarch.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Femilies_TabFragment_ViewBinding implements Unbinder {
  private Femilies_TabFragment target;

  public Femilies_TabFragment_ViewBinding(Femilies_TabFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an exception that names the field.
    target.greyRecyclerView = Utils.findRequiredViewAsType(source, R.id.grey_recyclerView, "field 'greyRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Femilies_TabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.greyRecyclerView = null;
    target.refreshLayout = null;
  }
}
