/*
 * Binds the fragment's tab layout, pager, menu view and four image buttons by id. Clicks on five
 * of these views go to onViewClicked, which switches on the view id. Each clickable view is also
 * kept here, so that unbind can detach its listener after nulling the fragment's fields. A second
 * unbind throws because target is cleared on the first.
 */
package com.example.bbwpatriarch.fragment.encircle;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bounceviewlib.BounceView;
import com.example.bbwpatriarch.R;
import com.flyco.tablayout.SlidingTabLayout;

public class EncircleFragment_ViewBinding implements Unbinder {
  private EncircleFragment target;

  /**
   * Own references are kept because the fragment's fields are nulled in unbind before the
   * listeners are removed.
   */
  private View bounceViewClickView;

  private View dynamicImgClickView;

  private View pictureImgClickView;

  private View videoImgClickView;

  private View encircleAnnounceImgClickView;

  public EncircleFragment_ViewBinding(final EncircleFragment target, View source) {
    this.target = target;

    View view;
    target.encircleTablayout = Utils.findRequiredViewAsType(source, R.id.encircle_Tablayout, "field 'encircleTablayout'", SlidingTabLayout.class);
    target.encircleviewpage = Utils.findRequiredViewAsType(source, R.id.encircle_viewpage, "field 'encircleviewpage'", ViewPager.class);
    // The view is fetched untyped so it can take the listener and then be cast for the typed
    // field; the description text names the field and the method in the error raised if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.bounce_view, "field 'bounceView' and method 'onViewClicked'");
    target.bounceView = Utils.castView(view, R.id.bounce_view, "field 'bounceView'", BounceView.class);
    bounceViewClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks; every button forwards its own
    // view to the one onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic_img, "field 'dynamicimg' and method 'onViewClicked'");
    target.dynamicimg = Utils.castView(view, R.id.dynamic_img, "field 'dynamicimg'", ImageView.class);
    dynamicImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picture_img, "field 'pictureimg' and method 'onViewClicked'");
    target.pictureimg = Utils.castView(view, R.id.picture_img, "field 'pictureimg'", ImageView.class);
    pictureImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_img, "field 'videoimg' and method 'onViewClicked'");
    target.videoimg = Utils.castView(view, R.id.video_img, "field 'videoimg'", ImageView.class);
    videoImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.encircle_announce_img, "field 'encircle_announceimg' and method 'onViewClicked'");
    target.encircle_announceimg = Utils.castView(view, R.id.encircle_announce_img, "field 'encircle_announceimg'", ImageView.class);
    encircleAnnounceImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EncircleFragment target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.encircleTablayout = null;
    target.encircleviewpage = null;
    target.bounceView = null;
    target.dynamicimg = null;
    target.pictureimg = null;
    target.videoimg = null;
    target.encircle_announceimg = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding the fragment after unbind.
    bounceViewClickView.setOnClickListener(null);
    bounceViewClickView = null;
    dynamicImgClickView.setOnClickListener(null);
    dynamicImgClickView = null;
    pictureImgClickView.setOnClickListener(null);
    pictureImgClickView = null;
    videoImgClickView.setOnClickListener(null);
    videoImgClickView = null;
    encircleAnnounceImgClickView.setOnClickListener(null);
    encircleAnnounceImgClickView = null;
  }
}
