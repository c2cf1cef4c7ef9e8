package com.example.bbwpatriarch.utils.clicked;

import android.os.SystemClock;

/**
 * Guard against double taps, shared by every screen.
 */
public class Check {
    private static final long MIN_DELAY_TIME = 500;
    // so that the very first click passes even right after boot
    private static long lastClickTime = -MIN_DELAY_TIME;

    /** True when the click may go on: none was let through in the last 500 ms. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
