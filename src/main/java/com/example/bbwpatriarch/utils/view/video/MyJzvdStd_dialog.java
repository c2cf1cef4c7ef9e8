package com.example.bbwpatriarch.utils.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The player of the full-screen video dialog: in full screen it stays in the dialog's window,
 * which lies above the activity's.
 */
public class MyJzvdStd_dialog extends MyJzvdStd {

    public MyJzvdStd_dialog(Context context) {
        super(context);
    }

    public MyJzvdStd_dialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ViewGroup fullscreenParent() {
        return (ViewGroup) getRootView();
    }
}
