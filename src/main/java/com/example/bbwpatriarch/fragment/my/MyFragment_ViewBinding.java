/*
 * Connects MyFragment to its inflated layout. The constructor looks up each required view in
 * source, stores six of them in the fragment's fields, and attaches a debouncing click listener to
 * seven that forwards every tap to onViewClicked. The clickable views are also kept here so unbind
 * can detach their listeners and drop every reference, after which the fragment's view fields are
 * null.
 */
package com.example.bbwpatriarch.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

/**
 * Holds its target from construction until unbind, which can succeed only once.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Kept only so unbind can remove the listeners. myinformation and my_header_img are also stored
   * on the fragment; the other five ids carry only a listener.
   */
  private View informationView;
  private View redHeartView;
  private View setLayoutView;
  private View dumplingView;
  private View clipView;
  private View starView;
  private View headerImgView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired lookups throw if the id is missing from source, naming the field
    // or method in the message, so a layout mismatch fails at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.my_recyclerview, "field 'recyclerview'", RecyclerView.class);
    // my_information is both a field and a click target, so it is found once, cast for the field,
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.my_information, "field 'myinformation' and method 'onViewClicked'");
    target.myinformation = Utils.castView(view, R.id.my_information, "field 'myinformation'", ImageView.class);
    informationView = view;
    // The debouncing listener drops rapid repeat clicks before doClick. onViewClicked then applies
    // its own Check.isFastClick test.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_header_img, "field 'my_header_img' and method 'onViewClicked'");
    target.my_header_img = Utils.castView(view, R.id.my_header_img, "field 'my_header_img'", MyImageView.class);
    headerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.my_header_name = Utils.findRequiredViewAsType(source, R.id.my_header_name, "field 'my_header_name'", TextView.class);
    target.my_header_team = Utils.findRequiredViewAsType(source, R.id.my_header_team, "field 'my_header_team'", TextView.class);
    target.my_header_ma_name = Utils.findRequiredViewAsType(source, R.id.my_header_ma_name, "field 'my_header_ma_name'", TextView.class);
    // From here on the ids only carry the click handler and are never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.my_red_heart, "method 'onViewClicked'");
    redHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set_layout, "method 'onViewClicked'");
    setLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dumpling, "method 'onViewClicked'");
    dumplingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_clip, "method 'onViewClicked'");
    clipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_star, "method 'onViewClicked'");
    starView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no references to the views, and any use of these fields sees
    // null.
    target.recyclerview = null;
    target.myinformation = null;
    target.my_header_img = null;
    target.my_header_name = null;
    target.my_header_team = null;
    target.my_header_ma_name = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the fragment.
    informationView.setOnClickListener(null);
    informationView = null;
    redHeartView.setOnClickListener(null);
    redHeartView = null;
    setLayoutView.setOnClickListener(null);
    setLayoutView = null;
    dumplingView.setOnClickListener(null);
    dumplingView = null;
    clipView.setOnClickListener(null);
    clipView = null;
    starView.setOnClickListener(null);
    starView = null;
    headerImgView.setOnClickListener(null);
    headerImgView = null;
  }
}
