/*
 * Lays out a content TextView above a toggle TextView in a vertical LinearLayout, both built in
 * code. setText always starts collapsed at COLLAPSED_LINES with the toggle hidden; a posted check
 * then shows the toggle only for text that lays out longer than that. Each tap on the toggle flips
 * expanded, and showState applies it to both views.
 */
package com.example.bbwpatriarch.utils.view.linetextv;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text that shows at most COLLAPSED_LINES lines, with a "全文"/"收起" toggle below it when the text
 * is longer.
 */
public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 4;
    private final TextView content;
    private final TextView toggle;
    /**
     * False means clamped to COLLAPSED_LINES; every setText resets it to false.
     */
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        content = new TextView(context);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setTextColor(0xff333333);
        content.setLineSpacing(0, 1.2f);
        addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toggle = new TextView(context);
        toggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggle.setTextColor(0xff576b95);
        toggle.setPadding(0, 8, 0, 0);
        toggle.setVisibility(View.GONE);
        addView(toggle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                showState();
            }
        });
    }

    /**
     * Shows new text collapsed; the toggle appears once the text is laid out and is found longer
     * than COLLAPSED_LINES lines.
     */
    public void setText(CharSequence text) {
        expanded = false;
        content.setText(text);
        toggle.setVisibility(View.GONE);
        content.setMaxLines(COLLAPSED_LINES);
        // Posted so the line count is read once the view has laid out the new text.
        content.post(new Runnable() {
            @Override
            public void run() {
                // E.g. text of 6 lines: the toggle appears reading "全文" with 4 lines shown; a tap
                // lifts the limit and shows "收起", another tap clamps again. Text of 4 lines or
                // fewer keeps the toggle hidden.
                if (content.getLineCount() > COLLAPSED_LINES) {
                    toggle.setVisibility(View.VISIBLE);
                    showState();
                }
            }
        });
    }

    public CharSequence getText() {
        return content.getText();
    }

    private void showState() {
        content.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggle.setText(expanded ? "收起" : "全文");
    }
}
