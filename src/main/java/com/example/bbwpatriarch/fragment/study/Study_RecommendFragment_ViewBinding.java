/*
 * Copies Study_RecommendFragment's views from the layout into its fields by id and routes clicks
 * on the three "more" links to onViewClicked. Each link's view is also kept in its own field here,
 * so that unbind can remove its click listener after the target's fields have been cleared.
 */
package com.example.bbwpatriarch.fragment.study;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Study_RecommendFragment_ViewBinding implements Unbinder {
  private Study_RecommendFragment target;

  /**
   * view7f0a063f holds the song "more" link, view7f0a063d the idiom link and view7f0a063e the
   * sleep link, as assigned in the constructor.
   */
  private View view7f0a063f;

  private View view7f0a063d;

  private View view7f0a063e;

  public Study_RecommendFragment_ViewBinding(final Study_RecommendFragment target, View source) {
    this.target = target;

    View view;
    target.bg_studyclayout = Utils.findRequiredViewAsType(source, R.id.bg_studyclayout, "field 'bg_studyclayout'", ConstraintLayout.class);
    // The view is looked up once and used both as the field and as the click source. The lookup
    // fails if the id is missing, and the cast fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.study_fragment_song_more, "field 'study_song_more' and method 'onViewClicked'");
    target.study_song_more = Utils.castView(view, R.id.study_fragment_song_more, "field 'study_song_more'", TextView.class);
    view7f0a063f = view;
    // butterknife's DebouncingOnClickListener passes the tapped view on, and onViewClicked
    // switches on its id. Each click therefore passes this debounce first and then
    // Check.isFastClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.study_fragment_idiom_more, "field 'study_idiom_more' and method 'onViewClicked'");
    target.study_idiom_more = Utils.castView(view, R.id.study_fragment_idiom_more, "field 'study_idiom_more'", TextView.class);
    view7f0a063d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.study_fragment_sleep_more, "field 'study_sleep_more' and method 'onViewClicked'");
    target.study_sleep_more = Utils.castView(view, R.id.study_fragment_sleep_more, "field 'study_sleep_more'", TextView.class);
    view7f0a063e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.song_recyclerview = Utils.findRequiredViewAsType(source, R.id.study_song_recyclerview, "field 'song_recyclerview'", RecyclerView.class);
    target.idiom_recyclerview = Utils.findRequiredViewAsType(source, R.id.study_idiom_recyclerview, "field 'idiom_recyclerview'", RecyclerView.class);
    target.sleep_recyclerview = Utils.findRequiredViewAsType(source, R.id.study_sleep_recyclerview, "field 'sleep_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Study_RecommendFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_studyclayout = null;
    target.study_song_more = null;
    target.study_idiom_more = null;
    target.study_sleep_more = null;
    target.song_recyclerview = null;
    target.idiom_recyclerview = null;
    target.sleep_recyclerview = null;

    // The listeners are removed because each one captures target, and leaving them would keep the
    // views referring to the fragment.
    view7f0a063f.setOnClickListener(null);
    view7f0a063f = null;
    view7f0a063d.setOnClickListener(null);
    view7f0a063d = null;
    view7f0a063e.setOnClickListener(null);
    view7f0a063e = null;
  }
}
