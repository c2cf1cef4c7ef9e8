/*
 * Wires a HomeFragment to its inflated view. The constructor fills dozens of view fields by id and
 * registers one debounced click listener per tappable view, each forwarding the clicked View to
 * target.onViewClicked. Fourteen views get listeners. Two of them, star_more and
 * home_readimageView, are also stored in fragment fields, while the rest are held only here.
 * unbind reverses the work in two passes, first nulling the fragment's fields and then detaching
 * and dropping each listener, and it may run only once per binding.
 */
package com.example.bbwpatriarch.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment, and set to null there, which is how a second unbind
   * call is detected.
   */
  private HomeFragment target;

  /**
   * One reference per view that received a click listener. These exist only so unbind can detach
   * the listeners, and none of them is handed to the fragment.
   */
  private View starMoreView;
  private View homeReadImageView;
  private View gradeMoreView;
  private View childMoreView;
  private View homeClockingView;
  private View homePhotoView;
  private View homeRecipeView;
  private View homeLeaveView;
  private View homePhysicalView;
  private View homeActivityView;
  private View homeWarnView;
  private View homeMorningView;
  private View justartMoreView;
  private View studyMoreView;

  /**
   * Each lookup throws an exception naming the field or method if the id is absent from the
   * inflated layout or the view has another type. The layout must therefore contain every id used
   * below.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // These four RecyclerViews back the star, grade, child and justart sections named by their
    // ids. Only the references are stored; no adapter or layout manager is set here.
    target.star_recy = Utils.findRequiredViewAsType(source, R.id.star_recyclerview, "field 'star_recy'", RecyclerView.class);
    target.graderecyclerview = Utils.findRequiredViewAsType(source, R.id.grade_recyclerview, "field 'graderecyclerview'", RecyclerView.class);
    target.child_recyclerview = Utils.findRequiredViewAsType(source, R.id.child_recyclerview, "field 'child_recyclerview'", RecyclerView.class);
    target.justart_recyclerview = Utils.findRequiredViewAsType(source, R.id.justart_recyclerview, "field 'justart_recyclerview'", RecyclerView.class);
    target.current_date = Utils.findRequiredViewAsType(source, R.id.home_date, "field 'current_date'", TextView.class);
    target.home_readtextView = Utils.findRequiredViewAsType(source, R.id.home_readtextView, "field 'home_readtextView'", TextView.class);
    // A reused scratch variable. Each click binding finds the view, then copies it into its own
    // field before view is reassigned.
    View view;
    // For views that are both fields and click targets, findRequiredView supplies the untyped view
    // for the listener. castView then checks that it is a TextView before storing it as starmore.
    view = Utils.findRequiredView(source, R.id.star_more, "field 'starmore' and method 'onViewClicked'");
    target.starmore = Utils.castView(view, R.id.star_more, "field 'starmore'", TextView.class);
    starMoreView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // re-enabled clicks. That flag is shared by all such listeners, so after two quick taps on
    // different views only the first reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reading image follows the same pattern: it is stored as an ImageView field and routed to
    // onViewClicked. The tapped view is the only thing onViewClicked receives to tell the fourteen
    // targets apart.
    view = Utils.findRequiredView(source, R.id.home_readimageView, "field 'home_readimageView' and method 'onViewClicked'");
    target.home_readimageView = Utils.castView(view, R.id.home_readimageView, "field 'home_readimageView'", ImageView.class);
    homeReadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // home_img_weather and home_head_img must be MyImageView instances in the layout, not plain
    // ImageViews, or the type check throws.
    target.home_img_weather = Utils.findRequiredViewAsType(source, R.id.home_img_weather, "field 'home_img_weather'", MyImageView.class);
    target.home_weather = Utils.findRequiredViewAsType(source, R.id.home_weather, "field 'home_weather'", TextView.class);
    target.weather_text = Utils.findRequiredViewAsType(source, R.id.weather_text, "field 'weather_text'", TextView.class);
    target.home_air = Utils.findRequiredViewAsType(source, R.id.home_air, "field 'home_air'", TextView.class);
    target.home_head_img = Utils.findRequiredViewAsType(source, R.id.home_head_img, "field 'home_head_img'", MyImageView.class);
    target.kindergarten_name = Utils.findRequiredViewAsType(source, R.id.kindergarten_name, "field 'kindergarten_name'", TextView.class);
    target.home_squad = Utils.findRequiredViewAsType(source, R.id.home_squad, "field 'home_squad'", TextView.class);
    target.home_badyname = Utils.findRequiredViewAsType(source, R.id.home_badyname, "field 'home_badyname'", TextView.class);
    target.home_head_animal_value = Utils.findRequiredViewAsType(source, R.id.home_head_animal_value, "field 'home_head_animal_value'", TextView.class);
    target.home_head_animal = Utils.findRequiredViewAsType(source, R.id.home_head_animal, "field 'home_head_animal'", TextView.class);
    target.home_head_time_value = Utils.findRequiredViewAsType(source, R.id.home_head_time_value, "field 'home_head_time_value'", TextView.class);
    target.home_leave_time_value = Utils.findRequiredViewAsType(source, R.id.home_leave_time_value, "field 'home_leave_time_value'", TextView.class);
    target.home_inform_content = Utils.findRequiredViewAsType(source, R.id.home_inform_content, "field 'home_inform_content'", TextView.class);
    // The three numbered groups share one shape of layout, image, name and num. However, the first
    // layout is looked up under id relativeLayout, while the second and third use ids that match
    // their field names.
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout1'", RelativeLayout.class);
    target.image_no1 = Utils.findRequiredViewAsType(source, R.id.image_no1, "field 'image_no1'", MyImageView.class);
    target.home_no1_name = Utils.findRequiredViewAsType(source, R.id.home_no1_name, "field 'home_no1_name'", TextView.class);
    target.no1_num = Utils.findRequiredViewAsType(source, R.id.no1_num, "field 'no1_num'", TextView.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.image_no2 = Utils.findRequiredViewAsType(source, R.id.image_no2, "field 'image_no2'", MyImageView.class);
    target.home_no2_name = Utils.findRequiredViewAsType(source, R.id.home_no2_name, "field 'home_no2_name'", TextView.class);
    target.no2_num = Utils.findRequiredViewAsType(source, R.id.no2_num, "field 'no2_num'", TextView.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
    target.image_no3 = Utils.findRequiredViewAsType(source, R.id.image_no3, "field 'image_no3'", MyImageView.class);
    target.home_no3_name = Utils.findRequiredViewAsType(source, R.id.home_no3_name, "field 'home_no3_name'", TextView.class);
    target.no3_num = Utils.findRequiredViewAsType(source, R.id.no3_num, "field 'no3_num'", TextView.class);
    // Section containers, stored without listeners; the matching "more" views are bound for clicks
    // separately.
    target.relative_grade = Utils.findRequiredViewAsType(source, R.id.relative_grade, "field 'relative_grade'", RelativeLayout.class);
    target.relative_justart = Utils.findRequiredViewAsType(source, R.id.relative_justart, "field 'relative_justart'", RelativeLayout.class);
    target.relative_star = Utils.findRequiredViewAsType(source, R.id.relative_star, "field 'relative_star'", RelativeLayout.class);
    target.relative_child = Utils.findRequiredViewAsType(source, R.id.relative_child, "field 'relative_child'", RelativeLayout.class);
    // From here on each view is bound for clicks only. The description string mentions just the
    // method, the fragment gets no field for the view, and the reference lives in this class until
    // unbind.
    view = Utils.findRequiredView(source, R.id.grade_more, "method 'onViewClicked'");
    gradeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // child_more forwards to the same single handler as every other click target.
    view = Utils.findRequiredView(source, R.id.child_more, "method 'onViewClicked'");
    childMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The entries from home_clocking through home_morning follow the identical pattern. Adding one
    // means a field here, a listener here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.home_clocking, "method 'onViewClicked'");
    homeClockingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_photo, "method 'onViewClicked'");
    homePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_recipe, "method 'onViewClicked'");
    homeRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_leave, "method 'onViewClicked'");
    homeLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_physical, "method 'onViewClicked'");
    homePhysicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_activity, "method 'onViewClicked'");
    homeActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_warn, "method 'onViewClicked'");
    homeWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_morning, "method 'onViewClicked'");
    homeMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // justart_more and study_more close the list of click targets; study_more has no matching
    // RecyclerView or container field in this class.
    view = Utils.findRequiredView(source, R.id.justart_more, "method 'onViewClicked'");
    justartMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.study_more, "method 'onViewClicked'");
    studyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once. Afterwards the fragment's view fields are null, so any use of
   * them in the fragment throws a NullPointerException.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call is detected by the cleared target and rejected rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so those views can be
    // collected once the fragment's view is gone.
    target.star_recy = null;
    target.graderecyclerview = null;
    target.child_recyclerview = null;
    target.justart_recyclerview = null;
    target.current_date = null;
    target.home_readtextView = null;
    target.starmore = null;
    target.home_readimageView = null;
    target.home_img_weather = null;
    target.home_weather = null;
    target.weather_text = null;
    target.home_air = null;
    target.home_head_img = null;
    target.kindergarten_name = null;
    target.home_squad = null;
    target.home_badyname = null;
    target.home_head_animal_value = null;
    target.home_head_animal = null;
    target.home_head_time_value = null;
    target.home_leave_time_value = null;
    target.home_inform_content = null;
    target.relativeLayout1 = null;
    target.image_no1 = null;
    target.home_no1_name = null;
    target.no1_num = null;
    target.relativeLayout2 = null;
    target.image_no2 = null;
    target.home_no2_name = null;
    target.no2_num = null;
    target.relativeLayout3 = null;
    target.image_no3 = null;
    target.home_no3_name = null;
    target.no3_num = null;
    target.relative_grade = null;
    target.relative_justart = null;
    target.relative_star = null;
    target.relative_child = null;

    // Listeners are removed from the same fourteen views the constructor stored. Each anonymous
    // listener holds the fragment, so once detached it no longer keeps the fragment reachable from
    // a view.
    starMoreView.setOnClickListener(null);
    starMoreView = null;
    homeReadImageView.setOnClickListener(null);
    homeReadImageView = null;
    gradeMoreView.setOnClickListener(null);
    gradeMoreView = null;
    childMoreView.setOnClickListener(null);
    childMoreView = null;
    homeClockingView.setOnClickListener(null);
    homeClockingView = null;
    homePhotoView.setOnClickListener(null);
    homePhotoView = null;
    homeRecipeView.setOnClickListener(null);
    homeRecipeView = null;
    homeLeaveView.setOnClickListener(null);
    homeLeaveView = null;
    homePhysicalView.setOnClickListener(null);
    homePhysicalView = null;
    homeActivityView.setOnClickListener(null);
    homeActivityView = null;
    homeWarnView.setOnClickListener(null);
    homeWarnView = null;
    homeMorningView.setOnClickListener(null);
    homeMorningView = null;
    justartMoreView.setOnClickListener(null);
    justartMoreView = null;
    studyMoreView.setOnClickListener(null);
    studyMoreView = null;
  }
}
