package com.example.bbwpatriarch.utils.view.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

/**
 * The app's video player. setContext names the activity hosting it: full screen turns that
 * activity and hides the system bars through it directly (the player library's own helpers for
 * this look for pre-AndroidX activity classes).
 */
public class MyJzvdStd extends JzvdStd {
    protected Activity mActivity;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContext(Context context) {
        mActivity = JZUtils.scanForActivity(context);
    }

    /** Where the player is shown in full screen: the host activity's window. */
    protected ViewGroup fullscreenParent() {
        return (ViewGroup) mActivity.getWindow().getDecorView();
    }

    @Override
    public void gotoScreenFullscreen() {
        ViewGroup parent = (ViewGroup) getParent();
        ViewGroup target = fullscreenParent();
        parent.removeView(this);
        // a copy keeps the player's place in the page until it comes back
        cloneAJzvd(parent);
        CONTAINER_LIST.add(parent);
        target.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setScreenFullscreen();
        mActivity.setRequestedOrientation(FULLSCREEN_ORIENTATION);
        setSystemUiVisibility(SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void gotoScreenNormal() {
        gobakFullscreenTime = System.currentTimeMillis();
        ((ViewGroup) getParent()).removeView(this);
        ViewGroup container = CONTAINER_LIST.removeLast();
        container.removeAllViews();
        container.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setScreenNormal();
        mActivity.setRequestedOrientation(NORMAL_ORIENTATION);
        setSystemUiVisibility(SYSTEM_UI_FLAG_VISIBLE);
    }

    /** Turning the phone sideways while playing goes full screen, on the side it was turned to. */
    @Override
    public void autoFullscreen(float x) {
        if (CURRENT_JZVD != null && (state == STATE_PLAYING || state == STATE_PAUSE) && screen == SCREEN_NORMAL) {
            gotoScreenFullscreen();
            mActivity.setRequestedOrientation(x > 0 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }
}
