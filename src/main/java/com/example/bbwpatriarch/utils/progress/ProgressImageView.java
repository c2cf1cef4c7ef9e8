/*
 * Spins its image with an endless rotation about its centre whenever it is both attached and
 * VISIBLE, and stops otherwise. Attaching, detaching and every setVisibility call re-check this,
 * and a spin is created only when none is running, so repeated calls do not restart it.
 */
package com.example.bbwpatriarch.utils.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image (from the layout's src) that keeps turning while it is shown.
 */
public class ProgressImageView extends AppCompatImageView {

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateSpin();
    }

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        updateSpin();
    }

    private void updateSpin() {
        if (getVisibility() != VISIBLE || !isAttachedToWindow()) {
            clearAnimation();
        } else if (getAnimation() == null) {
            // One full turn per second with a linear interpolator, so the speed stays constant and
            // each repeat joins the last without a pause.
            RotateAnimation spin = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            spin.setDuration(1000);
            spin.setRepeatCount(Animation.INFINITE);
            spin.setInterpolator(new LinearInterpolator());
            startAnimation(spin);
        }
    }
}
