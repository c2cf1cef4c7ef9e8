/*
 * Fills InformationActivity's view fields from its layout and sends back-image clicks to
 * onViewClicked. The finish image is both stored and clickable, while the tab strip and pager are
 * only stored. unbind reverses this once and throws on a second call.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.flyco.tablayout.SlidingTabLayout;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  private View informationFinishImgClick;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing under source; the description names the
    // field and method in that message.
    view = Utils.findRequiredView(source, R.id.information_finish_img, "field 'informationfinish_img' and method 'onViewClicked'");
    target.informationfinish_img = Utils.castView(view, R.id.information_finish_img, "field 'informationfinish_img'", ImageView.class);
    informationFinishImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The tab strip and pager get no listeners here; initView dereferences both, so it must run
    // after this binding.
    target.informationTablayout = Utils.findRequiredViewAsType(source, R.id.information_Tablayout, "field 'informationTablayout'", SlidingTabLayout.class);
    target.informationviewpage = Utils.findRequiredViewAsType(source, R.id.information_viewpage, "field 'informationviewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationfinish_img = null;
    target.informationTablayout = null;
    target.informationviewpage = null;

    // Removing the listener drops its captured reference to the activity.
    informationFinishImgClick.setOnClickListener(null);
    informationFinishImgClick = null;
  }
}
