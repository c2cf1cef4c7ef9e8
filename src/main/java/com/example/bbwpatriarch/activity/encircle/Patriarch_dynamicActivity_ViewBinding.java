/*
 * Links Patriarch_dynamicActivity's annotated fields to the views in its layout and sends clicks
 * on both tabs and the close image to onViewClicked. The constructor looks up each view by id, and
 * Utils fails when a required view is missing or has the wrong type. The clickable views are also
 * kept in fields so that unbind can remove their listeners. unbind clears every field and listener
 * and may run only once.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.Viewnonager.NoScrollViewPager;

public class Patriarch_dynamicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Patriarch_dynamicActivity target;

  /**
   * This and the two fields below hold the clickable views so unbind can detach their listeners.
   */
  private View view2131361994;

  private View view2131361995;

  private View view2131363166;

  public Patriarch_dynamicActivity_ViewBinding(Patriarch_dynamicActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public Patriarch_dynamicActivity_ViewBinding(final Patriarch_dynamicActivity target,
      View source) {
    this.target = target;

    View view;
    target.patriarchViewPager = Utils.findRequiredViewAsType(source, R.id.patriarch_ViewPager, "field 'patriarchViewPager'", NoScrollViewPager.class);
    // One lookup serves both the field and the click handler; the same view is then cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.bg_dynamic, "field 'bg_dynamic' and method 'onViewClicked'");
    target.bg_dynamic = Utils.castView(view, R.id.bg_dynamic, "field 'bg_dynamic'", RelativeLayout.class);
    view2131361995 = view;
    // DebouncingOnClickListener drops a tap that arrives while a previous one is still pending, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_bady, "field 'bg_bady' and method 'onViewClicked'");
    target.bg_bady = Utils.castView(view, R.id.bg_bady, "field 'bg_bady'", RelativeLayout.class);
    view2131361994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.patriarch_dynamic = Utils.findRequiredViewAsType(source, R.id.patriarch_dynamic, "field 'patriarch_dynamic'", ImageView.class);
    target.otherbadyhead = Utils.findRequiredViewAsType(source, R.id.other_badyhead, "field 'otherbadyhead'", MyImageView.class);
    target.otherschoolname = Utils.findRequiredViewAsType(source, R.id.other_schoolname, "field 'otherschoolname'", TextView.class);
    target.otherschooage = Utils.findRequiredViewAsType(source, R.id.other_schooage, "field 'otherschooage'", TextView.class);
    target.othername = Utils.findRequiredViewAsType(source, R.id.other_name, "field 'othername'", TextView.class);
    target.textdynamic = Utils.findRequiredViewAsType(source, R.id.dynamic_num, "field 'textdynamic'", TextView.class);
    target.badynum = Utils.findRequiredViewAsType(source, R.id.bady_num, "field 'badynum'", TextView.class);
    // The close image has no field in the activity, so it is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.patriarch_finish_img, "method 'onViewClicked'");
    view2131363166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Patriarch_dynamicActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so a repeated call fails fast.
    this.target = null;

    target.patriarchViewPager = null;
    target.bg_dynamic = null;
    target.bg_bady = null;
    target.patriarch_dynamic = null;
    target.otherbadyhead = null;
    target.otherschoolname = null;
    target.otherschooage = null;
    target.othername = null;
    target.textdynamic = null;
    target.badynum = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131361995.setOnClickListener(null);
    view2131361995 = null;
    view2131361994.setOnClickListener(null);
    view2131361994 = null;
    view2131363166.setOnClickListener(null);
    view2131363166 = null;
  }
}
