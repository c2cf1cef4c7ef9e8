// Stand-in for the swipe-back library's SwipeBackActivityHelper (com.cxz.swipelibrary, not served):
// creates the SwipeBackLayout in onCreate and installs it around the activity's content in onPostCreate.
package com.cxz.swipelibrary;

import android.app.Activity;

public class SwipeBackActivityHelper {

    private final Activity activity;
    private SwipeBackLayout layout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivityCreate() {
        layout = new SwipeBackLayout(activity);
    }

    public void onPostCreate() {
        layout.attachToActivity(activity);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return layout;
    }
}
