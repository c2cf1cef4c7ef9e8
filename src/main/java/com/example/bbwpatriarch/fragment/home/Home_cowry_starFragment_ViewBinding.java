/*
 * Butter Knife binding that, when constructed, finds the RecyclerView by id in the inflated view
 * and stores it in the fragment's field, and on unbind nulls that field. A second unbind throws
 * IllegalStateException because the target was already cleared.
 */
package com.example.bbwpatriarch.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Home_cowry_starFragment_ViewBinding implements Unbinder {
  private Home_cowry_starFragment target;

  public Home_cowry_starFragment_ViewBinding(Home_cowry_starFragment target, View source) {
    this.target = target;

    target.home_badystar = Utils.findRequiredViewAsType(source, R.id.home_badystar_recyclerview, "field 'home_badystar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Home_cowry_starFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_badystar = null;
  }
}
