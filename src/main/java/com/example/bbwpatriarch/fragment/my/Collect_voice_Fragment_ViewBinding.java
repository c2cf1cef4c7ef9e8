/*
 * Links the voice fragment's recyclerView and refreshLayout fields to views of the inflated layout
 * by id, and sets them back to null when unbound.
 */
package com.example.bbwpatriarch.fragment.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Collect_voice_Fragment_ViewBinding implements Unbinder {
  private Collect_voice_Fragment target;

  public Collect_voice_Fragment_ViewBinding(Collect_voice_Fragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or holds a view of another type; the quoted text names the
    // field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.grey_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Collect_voice_Fragment target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
