// Stand-in for SmartRefreshLayout 1.x internal.ProgressDrawable: a turning spinner of 12 spokes.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class ProgressDrawable extends Drawable implements Runnable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDegrees;
    private boolean mRunning;

    public ProgressDrawable() {
        mPaint.setColor(0xff666666);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + 80);
        }
    }

    public void stop() {
        mRunning = false;
        unscheduleSelf(this);
    }

    @Override
    public void run() {
        if (mRunning) {
            mDegrees = (mDegrees + 30) % 360;
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + 80);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f;
        mPaint.setStrokeWidth(r / 6);
        canvas.save();
        canvas.rotate(mDegrees, b.exactCenterX(), b.exactCenterY());
        for (int i = 0; i < 12; i++) {
            mPaint.setAlpha(40 + 215 * i / 11);
            canvas.drawLine(b.exactCenterX(), b.exactCenterY() - r * 0.9f, b.exactCenterX(), b.exactCenterY() - r * 0.45f, mPaint);
            canvas.rotate(30, b.exactCenterX(), b.exactCenterY());
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
