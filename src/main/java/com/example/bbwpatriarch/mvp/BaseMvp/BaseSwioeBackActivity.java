/*
 * Activity base that adds swipe-back from the left screen edge to BaseMvpActivity through the
 * swipe library's helper. The helper is created after super.onCreate, swipe is enabled with
 * left-edge tracking only, and onPostCreate completes the helper setup and sets the edge zone to
 * 25. scrollToFinishActivity makes the window translucent before sliding the page away.
 */
package com.example.bbwpatriarch.mvp.BaseMvp;

import android.os.Bundle;

import com.cxz.swipelibrary.SwipeBackActivityBase;
import com.cxz.swipelibrary.SwipeBackActivityHelper;
import com.cxz.swipelibrary.SwipeBackLayout;
import com.cxz.swipelibrary.Utils;

//滑动退出
public  abstract  class BaseSwioeBackActivity extends BaseMvpActivity implements SwipeBackActivityBase {

    private SwipeBackActivityHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper=new SwipeBackActivityHelper(this);//初始化一个帮助类
        // Must run after super.onCreate, and before initSwipeBack uses the helper's layout.
        mHelper.onActivityCreate();
        initSwipeBack();
    }
    //只开启左侧边缘滑动
    private void initSwipeBack() {

        setSwipeBackEnable(true);
        mHelper.getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
        // Set after the helper's onPostCreate, which runs after the activity's own onPostCreate.
        mHelper.getSwipeBackLayout().setEdgeSize(25); //设在边界区域
    }
    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        mHelper.getSwipeBackLayout().setEnableGesture(enable);
    }
    @Override
    public void scrollToFinishActivity() {
        Utils.convertActivityToTranslucent(this);
        mHelper.getSwipeBackLayout().scrollToFinishActivity();
    }
}
