/*
 * Handles touches on a TextView's text by hit-testing the finger position against the
 * ClickableSpans in the buffer. The fields hold one gesture's state: the span pressed on
 * ACTION_DOWN and its highlight span, or the saved background when the row itself was pressed.
 * release undoes whichever applies and clears the pressed span, and only an ACTION_UP still over
 * that span calls its onClick.
 */
package com.example.bbwpatriarch.utils.view.spannable;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Makes the ClickableSpans of a TextView tappable. While a finger is down, the touched span gets
 * pressedBgColor behind it; a touch outside every span tints the whole row with normalBgColor.
 * Both are cleared when the finger lifts; a lift on the same span clicks it.
 */
public class CircleMovementMethod extends BaseMovementMethod {
    private final int pressedBgColor;
    private final int normalBgColor;
    private ClickableSpan pressedSpan;
    private BackgroundColorSpan pressedBg;
    /**
     * The row's own background while the row is tinted; null when it is not.
     */
    private Drawable rowBackground;
    private boolean rowPressed;

    public CircleMovementMethod(int pressedBgColor, int normalBgColor) {
        this.pressedBgColor = pressedBgColor;
        this.normalBgColor = normalBgColor;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedSpan = findSpan(widget, buffer, event);
                if (pressedSpan != null) {
                    pressedBg = new BackgroundColorSpan(pressedBgColor);
                    buffer.setSpan(pressedBg, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    rowPressed = true;
                    rowBackground = widget.getBackground();
                    widget.setBackgroundColor(normalBgColor);
                }
                // Consuming DOWN makes the widget deliver the rest of the gesture here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Sliding off the pressed span releases it, so a later lift will not click; a row
                // tint is not cleared by movement and stays until UP or CANCEL.
                if (pressedSpan != null && findSpan(widget, buffer, event) != pressedSpan) {
                    release(widget, buffer);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The span is read before release, because release nulls pressedSpan.
                ClickableSpan span = pressedSpan;
                release(widget, buffer);
                if (span != null && findSpan(widget, buffer, event) == span) {
                    span.onClick(widget);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(widget, buffer);
                return true;
            default:
                return super.onTouchEvent(widget, buffer, event);
        }
    }

    private void release(TextView widget, Spannable buffer) {
        if (pressedBg != null) {
            buffer.removeSpan(pressedBg);
            pressedBg = null;
        }
        if (rowPressed) {
            widget.setBackground(rowBackground);
            rowBackground = null;
            rowPressed = false;
        }
        pressedSpan = null;
    }

    private static ClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        // Converts view coordinates into layout coordinates; e.g. a touch at x 100 with total left
        // padding 20 and no scroll becomes 80.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // Touches right of a short line's end, or left of its start, hit no span, though
        // getOffsetForHorizontal would snap them to the nearest character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // Where spans overlap at the offset, the first one returned is used.
        return spans.length == 0 ? null : spans[0];
    }
}
