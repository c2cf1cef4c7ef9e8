// Stand-in for the swipe-back library's SwipeBackActivityBase (com.cxz.swipelibrary, not served).
package com.cxz.swipelibrary;

public interface SwipeBackActivityBase {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
