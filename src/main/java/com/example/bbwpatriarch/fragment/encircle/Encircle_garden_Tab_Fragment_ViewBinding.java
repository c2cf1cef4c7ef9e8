/*
 * Binds the fragment's refreshLayout and greyrecyclerView fields to the refreshLayout and
 * grey_recyclerView views inside the given view, and clears them again on unbind.
 */
package com.example.bbwpatriarch.fragment.encircle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Encircle_garden_Tab_Fragment_ViewBinding implements Unbinder {
  private Encircle_garden_Tab_Fragment target;

  public Encircle_garden_Tab_Fragment_ViewBinding(Encircle_garden_Tab_Fragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.greyrecyclerView = Utils.findRequiredViewAsType(source, R.id.grey_recyclerView, "field 'greyrecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Encircle_garden_Tab_Fragment target = this.target;
    // A second unbind throws because the first one nulls target; the fields are then nulled so the
    // fragment stops holding the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.greyrecyclerView = null;
  }
}
