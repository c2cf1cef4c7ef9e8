/*
 * A pull-to-refresh header for SmartRefreshLayout, built entirely in code as a centered horizontal
 * row holding a progress spinner, an arrow, a spacer and a text label. The refresh layout drives
 * it through callbacks. onStateChanged swaps the label text and toggles which icon shows, rotating
 * the arrow. onStartAnimator starts the spinner, and onFinish stops it, shows a success or failure
 * label and returns the bounce-back delay. Text set through setmHeaderText is held in Text and
 * read only when the Refreshing state arrives.
 */
package com.example.bbwpatriarch.mvp.RefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private TextView mHeaderText;
    private ImageView mProgressView;
    private ImageView mArrowView;
    private ProgressDrawable mProgressDrawable;
    private String Text = "";
    private String HeaderText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        mProgressDrawable = new ProgressDrawable();
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mArrowView.setImageDrawable(new ArrowDrawable());
        // Children are added in the order progress, arrow, spacer, label; the two icons and the
        // spacer are 20dp squares, and both icons stay visible until the first state change hides
        // one.
        addView(mProgressView, DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        addView(mArrowView, DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        addView(new Space(context), DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        addView(mHeaderText,new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Keeps the header at least 60dp tall although every child is at most 20dp high.
        setMinimumHeight(DensityUtil.dp2px(60));
    }

    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    /**
     * Left empty, so colors passed in by the refresh layout have no effect on this header.
     */
    @Override
    public void setPrimaryColors(int ... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    /**
     * No drag feedback is drawn here; the arrow turns only on state changes.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // 下拉的百分比（offset表示下拉的像素 percent是 offset和高度的百分比值）
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        mProgressDrawable.start();//开始动画
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The spinner is stopped and hidden before the result text is set, so only the label stays
        // visible during the 500 ms delay.
        mProgressDrawable.stop();//停止动画
        mProgressView.setVisibility(GONE);
        if (success) {
            HeaderText = "刷新完成";
            mHeaderText.setText(HeaderText);
        } else {
            HeaderText = "刷新失败";
            mHeaderText.setText(HeaderText);
        }
        return 500;//延迟500毫秒之后再弹回
    }

    /**
     * Stored only; the label changes at the next Refreshing state, and an empty string brings back
     * the default refreshing text.
     */
    public void setmHeaderText(String newText){
        Text = newText;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {

            // None and PullDownToRefresh share this branch; rotating to 0 turns the arrow back
            // after ReleaseToRefresh has set it to 180.
            case None:
            case PullDownToRefresh:
                HeaderText = "下拉开始刷新";
                mHeaderText.setText(HeaderText);
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                mArrowView.animate().rotation(0);
                break;
            // Falls back to the default text while Text is empty, otherwise shows the caller's
            // text.
            case Refreshing:
                if (Text.equals("")){
                    HeaderText = "正在刷新";
                } else {
                    HeaderText = Text;
                }
                mHeaderText.setText(HeaderText);
                mProgressView.setVisibility(View.VISIBLE);
                mArrowView.setVisibility(View.GONE);
                break;
            case ReleaseToRefresh:
                HeaderText = "释放立即刷新";
                mHeaderText.setText(HeaderText);
                // Only the arrow's rotation changes here; visibility is left as the pull state set
                // it, so the arrow stays shown.
                mArrowView.animate().rotation(180);
                break;
            // Changes the label only; icon visibility and rotation are left as they were.
            case Loading:
                HeaderText = "正在加载中";
                mHeaderText.setText(HeaderText);
                break;
            // Any other state leaves the view unchanged.
            default:

                break;
        }
    }
}
