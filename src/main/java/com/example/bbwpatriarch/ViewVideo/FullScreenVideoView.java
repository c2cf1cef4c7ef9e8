/*
 * A VideoView that sizes itself from the layout's measure specs and ignores the video's own
 * dimensions. getDefaultSize(0, spec) returns the spec size for EXACTLY and AT_MOST, and 0 only
 * for UNSPECIFIED, so the view fills whatever space its parent offers.
 */
package com.example.bbwpatriarch.ViewVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 使用onMeasure来拉伸/缩小VideoView的尺寸，忽略视频本身的宽高比

        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
