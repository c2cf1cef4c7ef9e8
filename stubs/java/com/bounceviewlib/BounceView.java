// Stand-in for BounceView (com.bounceviewlib, not served): a full-screen FrameLayout menu, hidden
// until startAnim() fades in its backdrop and bounces its children up; closeAnim() reverses it and hides it.
package com.bounceviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

public class BounceView extends FrameLayout {

    /** ROUND: the backdrop fades in while the children bounce up one after another. */
    public enum Style { ROUND }

    private Style bgAnimStyle = Style.ROUND;
    private int contentAnimDuration = 300;
    private boolean open;

    public BounceView(Context context) {
        this(context, null);
    }

    public BounceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BounceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setClickable(true);
    }

    public void setBgAnimStyle(Style style) {
        bgAnimStyle = style;
    }

    public void setContentAnimDuration(int duration) {
        contentAnimDuration = duration;
    }

    /** true: a frosted (translucent white) backdrop behind the children; false: none. */
    public void setBounceBgBlur(boolean blur) {
        setBackgroundColor(blur ? 0xE6FFFFFF : 0);
    }

    public void startAnim() {
        if (open) {
            return;
        }
        open = true;
        setVisibility(VISIBLE);
        setAlpha(0f);
        animate().alpha(1f).setDuration(contentAnimDuration).start();
        float from = getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(from);
            child.animate().translationY(0f).setInterpolator(new OvershootInterpolator())
                    .setStartDelay(bgAnimStyle == Style.ROUND ? i * 50L : 0L)
                    .setDuration(contentAnimDuration).start();
        }
    }

    public void closeAnim() {
        if (!open) {
            return;
        }
        open = false;
        float to = getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationY(to).setInterpolator(new AccelerateInterpolator())
                    .setStartDelay(0L).setDuration(contentAnimDuration).start();
        }
        animate().alpha(0f).setDuration(contentAnimDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!open) {
                    setVisibility(GONE);
                }
            }
        }).start();
    }
}
