package com.valtavik.fast.utils;

import android.util.Log;

/**
 * Logging of the fast package, tagged with the reporting class.
 */
public class LogUtil {

    public static void logError(Class<?> cls, String msg) {
        Log.e(cls.getSimpleName(), msg);
    }
}
