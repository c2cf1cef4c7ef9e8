/*
 * Copies StudyFragment's tab strip and pager views from the inflated layout into its fields, and
 * clears them again on unbind.
 */
package com.example.bbwpatriarch.fragment.study;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;
import com.flyco.tablayout.SlidingTabLayout;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or if the view has another type, so
    // both fields are set once the constructor returns.
    target.studyxTablayout = Utils.findRequiredViewAsType(source, R.id.study_Tablayout, "field 'studyxTablayout'", SlidingTabLayout.class);
    target.studyviewpage = Utils.findRequiredViewAsType(source, R.id.study_viewpage, "field 'studyviewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    // unbind can run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyxTablayout = null;
    target.studyviewpage = null;
  }
}
