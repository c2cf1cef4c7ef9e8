/*
 * Detects the soft keyboard by comparing the window's visible height, on each global layout of the
 * activity's decor view, against the last height it accepted. A drop of at least
 * MIN_KEYBOARD_HEIGHT pixels is reported as the keyboard showing, and a rise of as much as it
 * hiding, both with the size of the change. The listener can be set at any time and hears only
 * later changes.
 */
package com.example.bbwpatriarch.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing by watching the visible height of the window.
 */
public class SoftKeyBoardListener {
    /**
     * Height changes smaller than this (px) are taken as layout changes, not the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // Zero means no height has been taken yet, so the first layout only records the
                // baseline.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                int diff = rootViewVisibleHeight - visibleHeight;
                if (Math.abs(diff) < MIN_KEYBOARD_HEIGHT) {
                    return;
                }
                // The baseline moves before the listener check, so changes seen with no listener
                // set still keep it current; e.g. 1800 to 1100 px gives diff 700 and
                // keyBoardShow(700), then back to 1800 gives diff -700 and keyBoardHide(700).
                rootViewVisibleHeight = visibleHeight;
                if (onSoftKeyBoardChangeListener == null) {
                    return;
                }
                if (diff > 0) {
                    onSoftKeyBoardChangeListener.keyBoardShow(diff);
                } else {
                    onSoftKeyBoardChangeListener.keyBoardHide(-diff);
                }
            }
        });
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
