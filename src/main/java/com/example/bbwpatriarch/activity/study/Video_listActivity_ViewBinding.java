/*
 * Binds the activity's viewPager2 field to the view with id view_pager2, found in the window's
 * decor view unless another root is passed. unbind clears that field and the target, so a second
 * unbind call throws IllegalStateException.
 */
package com.example.bbwpatriarch.activity.study;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.bbwpatriarch.R;

public class Video_listActivity_ViewBinding implements Unbinder {
    private Video_listActivity target;

    public Video_listActivity_ViewBinding(Video_listActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Video_listActivity_ViewBinding(Video_listActivity target, View source) {
        this.target = target;

        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        Video_listActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager2 = null;
    }
}
