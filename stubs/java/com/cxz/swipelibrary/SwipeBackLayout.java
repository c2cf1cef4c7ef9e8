// Stand-in for the swipe-back library's SwipeBackLayout (com.cxz.swipelibrary, not served): wraps the
// activity's content; a touch that starts within the edge size of the left edge drags the content
// right, and releasing it past a third of the width finishes the activity.
package com.cxz.swipelibrary;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    /**
     * Only this left-edge flag is followed in this stub, so any flags without its bit turn the
     * swipe off, unlike the library, which can also track the right and bottom edges.
     */
    public static final int EDGE_LEFT = 1;

    private final Activity activity;
    private final int touchSlop;
    private View content;
    private boolean enabled = true;
    private int edgeFlags = EDGE_LEFT;
    private int edgeSize;
    private float downX;
    private float downY;
    private boolean tracking;
    private boolean dragging;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        edgeSize = (int) (20 * getResources().getDisplayMetrics().density);
    }

    void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        if (content.getBackground() == null) {
            TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            content.setBackgroundResource(a.getResourceId(0, 0));
            a.recycle();
        }
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    /** Width in pixels of the edge zone where a swipe may start. */
    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    public void setEnableGesture(boolean enable) {
        enabled = enable;
    }

    /** Slides the content out to the right, then finishes the activity. */
    public void scrollToFinishActivity() {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        };
        if (content == null || getWidth() == 0) {
            finish.run();
            return;
        }
        content.animate().translationX(getWidth()).setDuration(200).withEndAction(finish).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev) && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    /** Follows one gesture; returns whether this layout wants the rest of it. */
    private boolean track(MotionEvent ev) {
        if (!enabled || (edgeFlags & EDGE_LEFT) == 0 || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                tracking = downX <= edgeSize;
                dragging = false;
                return tracking;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (tracking && !dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    content.setTranslationX(Math.max(0f, dx));
                }
                return tracking;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean was = dragging;
                tracking = false;
                dragging = false;
                if (was) {
                    // Only the drag distance decides here and the release speed is ignored, unlike
                    // the library, where a quick rightward fling also finishes the activity.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && content.getTranslationX() > getWidth() / 3f) {
                        scrollToFinishActivity();
                    } else {
                        content.animate().translationX(0f).setDuration(200).start();
                    }
                }
                return was;
            default:
                return tracking;
        }
    }
}
