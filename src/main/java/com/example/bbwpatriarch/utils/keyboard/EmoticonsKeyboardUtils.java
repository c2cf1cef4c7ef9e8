/*
 * Hides the input method for an activity's window; callers may pass any Context, and only
 * activities get past the first check.
 */
package com.example.bbwpatriarch.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class EmoticonsKeyboardUtils {

    /**
     * Hides the soft keyboard of the activity's focused view. Other contexts are ignored.
     */
    public static void closeSoftKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        // With no focused view the decor view stands in, since its window token belongs to the
        // same window and hiding works from it too.
        if (view == null) {
            view = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
