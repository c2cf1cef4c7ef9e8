/*
 * Butter Knife binding for Home_cowry_starActivity. The constructor finds each required view in
 * the given root, stores it in the matching activity field, and routes clicks on the back image
 * and the rule text to onViewClicked. unbind reverses this by nulling the fields and removing both
 * listeners, and it may run only once per binding.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.flyco.tablayout.SlidingTabLayout;

public class Home_cowry_starActivity_ViewBinding implements Unbinder {
  private Home_cowry_starActivity target;

  /**
   * The two click views are kept so that unbind can remove their listeners.
   */
  private View view7f080256;

  private View view7f08082e;

  public Home_cowry_starActivity_ViewBinding(Home_cowry_starActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Home_cowry_starActivity_ViewBinding(final Home_cowry_starActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // stated type. The quoted text names the field in that error.
    target.home_cowrytab = Utils.findRequiredViewAsType(source, R.id.home_cowry_tab, "field 'home_cowrytab'", SlidingTabLayout.class);
    target.home_cowryviewpager = Utils.findRequiredViewAsType(source, R.id.home_cowry_viewpager, "field 'home_cowryviewpager'", ViewPager.class);
    target.home_my_ranking_num = Utils.findRequiredViewAsType(source, R.id.home_my_ranking_num, "field 'home_my_ranking_num'", TextView.class);
    target.home_my_ranking = Utils.findRequiredViewAsType(source, R.id.home_my_ranking, "field 'home_my_ranking'", TextView.class);
    target.home_cowry_star_text_num = Utils.findRequiredViewAsType(source, R.id.home_cowry_star_text_num, "field 'home_cowry_star_text_num'", TextView.class);
    target.home_cowry_star_text = Utils.findRequiredViewAsType(source, R.id.home_cowry_star_text, "field 'home_cowry_star_text'", TextView.class);
    target.home_cowry_name = Utils.findRequiredViewAsType(source, R.id.home_cowry_name, "field 'home_cowry_name'", TextView.class);
    target.home_cowry_head_img = Utils.findRequiredViewAsType(source, R.id.home_cowry_head_img, "field 'home_cowry_head_img'", MyImageView.class);
    view = Utils.findRequiredView(source, R.id.cowry_finish_img, "method 'onViewClicked'");
    view7f080256 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run once more, and only then passes the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_text_rule, "method 'onViewClicked'");
    view7f08082e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Home_cowry_starActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_cowrytab = null;
    target.home_cowryviewpager = null;
    target.home_my_ranking_num = null;
    target.home_my_ranking = null;
    target.home_cowry_star_text_num = null;
    target.home_cowry_star_text = null;
    target.home_cowry_name = null;
    target.home_cowry_head_img = null;

    view7f080256.setOnClickListener(null);
    view7f080256 = null;
    view7f08082e.setOnClickListener(null);
    view7f08082e = null;
  }
}
