/*
 * Looks up six views by id in the given view and stores each in its matching Study_Tab_Fragment
 * field, failing if a view is missing or of the wrong type. unbind sets those fields back to null.
 */
package com.example.bbwpatriarch.fragment.study;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Study_Tab_Fragment_ViewBinding implements Unbinder {
  private Study_Tab_Fragment target;

  public Study_Tab_Fragment_ViewBinding(Study_Tab_Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.sub_tab, "field 'tab1'", SlidingTabLayout.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.sub_tab2, "field 'tab2'", SlidingTabLayout.class);
    target.t_v = Utils.findRequiredViewAsType(source, R.id.t_v, "field 't_v'", ViewPager.class);
    target.t_v2 = Utils.findRequiredViewAsType(source, R.id.t_v2, "field 't_v2'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Study_Tab_Fragment target = this.target;
    // target is cleared just below, so a second unbind throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tab1 = null;
    target.tab2 = null;
    target.t_v = null;
    target.t_v2 = null;
  }
}
