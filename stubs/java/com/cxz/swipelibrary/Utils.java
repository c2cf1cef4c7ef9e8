// Stand-in for the swipe-back library's Utils (com.cxz.swipelibrary, not served).
package com.cxz.swipelibrary;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

public class Utils {

    /** Makes the activity's window translucent so the activity below shows; does nothing where that is not possible. */
    public static void convertActivityToTranslucent(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                activity.setTranslucent(true);
                return;
            }
            for (Method m : Activity.class.getDeclaredMethods()) {
                if (m.getName().equals("convertToTranslucent")) {
                    m.setAccessible(true);
                    m.invoke(activity, new Object[m.getParameterTypes().length]);
                    return;
                }
            }
        } catch (Throwable ignored) {
            // not supported here (hidden API or no window system)
        }
    }
}
