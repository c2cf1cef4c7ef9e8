// Stand-in for SmartRefreshLayout 1.x: wraps one content view with a header above and a footer below.
// Pulling down at the top past the header height (or autoRefresh()) refreshes; pulling up at the bottom past
// the footer height loads more. The header shows only while pulled down or refreshing, the footer only while
// pulled up or loading. The default footer holds a TextView with id 1.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final RefreshHeader mHeader;
    private final Footer mFooter;
    private SimpleMultiPurposeListener mListener;
    private RefreshState mState = RefreshState.None;
    private int mHeaderHeight = DensityUtil.dp2px(60);
    private int mFooterHeight = DensityUtil.dp2px(60);
    /** Content offset in px: > 0 shows the header, < 0 the footer. */
    private int mSpinner;
    private boolean mNoMoreData;
    private boolean mAutoRefreshPending;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDragging;

    /**
     * The header is always a ClassicsHeader and the footer always the inner Footer, and the XML
     * attributes only reach the ViewGroup constructor, unlike the library, which reads its own
     * layout attributes and lets a custom header or footer be set.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new ClassicsHeader(context);
        mFooter = new Footer(context);
        addView(mHeader.getView());
        addView(mFooter);
        moveSpinner(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader.getView() && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
        }
        int w = resolveSize(content == null ? 0 : content.getMeasuredWidth(), widthMeasureSpec);
        int h = resolveSize(content == null ? 0 : content.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(w, h);
        int exactW = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        if (content != null) {
            content.measure(exactW, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        mHeader.getView().measure(exactW, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        mFooter.measure(exactW, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        View content = content();
        if (content != null) {
            content.layout(0, 0, w, h);
        }
        mHeader.getView().layout(0, -mHeaderHeight, w, 0);
        mFooter.layout(0, h, w, h + mFooterHeight);
    }

    /**
     * The offset is set at once, so every move, release and finish jumps straight to its position,
     * where the library animates the spinner.
     */
    private void moveSpinner(int offset) {
        mSpinner = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        mHeader.getView().setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mFooter.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        if (offset >= 0) {
            mHeader.onMoving(mDragging != 0, offset / (float) mHeaderHeight, offset, mHeaderHeight, 3 * mHeaderHeight);
        }
    }

    private void setState(RefreshState state) {
        if (state == mState) {
            return;
        }
        RefreshState old = mState;
        mState = state;
        mHeader.onStateChanged(this, old, state);
        mFooter.show(state, mNoMoreData);
        if (mListener != null) {
            mListener.onStateChanged(this, old, state);
        }
    }

    private void startRefresh() {
        mNoMoreData = false;
        moveSpinner(mHeaderHeight);
        setState(RefreshState.Refreshing);
        if (mState == RefreshState.Refreshing) {
            mHeader.onStartAnimator(this, mHeaderHeight, 3 * mHeaderHeight);
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        }
    }

    private void startLoadMore() {
        moveSpinner(-mFooterHeight);
        setState(RefreshState.Loading);
        if (mState == RefreshState.Loading && mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = 0;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                View content = content();
                float dy = ev.getY() - mDownY;
                if (mDragging == 0 && mState == RefreshState.None && content != null) {
                    if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
                        mDragging = 1;
                    } else if (dy < -mTouchSlop && !content.canScrollVertically(1)) {
                        mDragging = -1;
                    }
                    if (mDragging != 0) {
                        mDownY += mDragging * mTouchSlop;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDragging == 1) {
                    // The content follows the finger one to one, while the library damps the pull
                    // so the content moves less than the finger.
                    moveSpinner(Math.max(0, Math.min((int) (ev.getY() - mDownY), 3 * mHeaderHeight)));
                    setState(mSpinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    return true;
                }
                if (mDragging == -1) {
                    moveSpinner(Math.min(0, Math.max((int) (ev.getY() - mDownY), -3 * mFooterHeight)));
                    setState(RefreshState.PullUpToLoad);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != 0) {
                    boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    int dragging = mDragging;
                    mDragging = 0;
                    if (up && dragging == 1 && mSpinner >= mHeaderHeight) {
                        startRefresh();
                    } else if (up && dragging == -1 && -mSpinner >= mFooterHeight && !mNoMoreData) {
                        startLoadMore();
                    } else {
                        moveSpinner(0);
                        setState(RefreshState.None);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || mAutoRefreshPending) {
            return false;
        }
        mAutoRefreshPending = true;
        mHandler.post(() -> {
            mAutoRefreshPending = false;
            if (mState == RefreshState.None) {
                startRefresh();
            }
        });
        return true;
    }

    /** Gives the header the result (its last-update time) and hides it. */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            mHeader.onFinish(this, success);
            setState(RefreshState.RefreshFinish);
            moveSpinner(0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            mFooter.mSuccess = success;
            setState(RefreshState.LoadFinish);
            moveSpinner(0);
            setState(RefreshState.None);
        }
        return this;
    }

    /** Later pull-ups only show "no more data" until the next refresh. */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        mFooter.show(mState, true);
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = DensityUtil.dp2px(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = DensityUtil.dp2px(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mHeader;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mFooter;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        mListener = listener;
        return this;
    }

    /** Default footer: one centred TextView with id 1. */
    private static class Footer extends LinearLayout implements RefreshFooter {
        private final TextView mText;
        boolean mSuccess = true;

        Footer(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            mText = new TextView(context);
            mText.setId(1);
            addView(mText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            show(RefreshState.None, false);
        }

        void show(RefreshState state, boolean noMoreData) {
            if (noMoreData) {
                mText.setText("没有更多数据了");
            } else if (state == RefreshState.Loading) {
                mText.setText("正在加载...");
            } else if (state == RefreshState.LoadFinish) {
                mText.setText(mSuccess ? "加载完成" : "加载失败");
            } else if (state == RefreshState.None || state == RefreshState.PullUpToLoad) {
                mText.setText("上拉加载更多");
            }
        }

        @Override
        public View getView() {
            return this;
        }
    }
}
