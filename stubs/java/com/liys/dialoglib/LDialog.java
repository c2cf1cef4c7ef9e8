// Stand-in for LDialog (com.liys.dialoglib, not served): a Dialog on a layout with chained setters
// for window gravity/size/dim/animations, texts, click listeners and the content background.
package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public class LDialog extends Dialog {

    public interface DialogOnClickListener {
        void onClick(View v, LDialog dialog);
    }

    private final View contentView;
    private final Set<Integer> cancelIds = new HashSet<>();
    private final Set<Integer> clickIds = new HashSet<>();
    private DialogOnClickListener listener;
    private int bgColor = Color.TRANSPARENT;
    private int bgRadius;

    private final View.OnClickListener clicks = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (clickIds.contains(v.getId()) && listener != null) {
                listener.onClick(v, LDialog.this);
            }
            if (cancelIds.contains(v.getId())) {
                dismiss();
            }
        }
    };

    public LDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = getLayoutInflater().inflate(layoutId, null);
        setContentView(contentView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public LDialog with() {
        return this;
    }

    public LDialog setGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    /** Gravity plus an x/y offset in pixels. */
    public LDialog setGravity(int gravity, int x, int y) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = gravity;
        lp.x = x;
        lp.y = y;
        getWindow().setAttributes(lp);
        return this;
    }

    public LDialog setAnimationsStyle(int style) {
        getWindow().setWindowAnimations(style);
        return this;
    }

    /** Dim amount behind the dialog (0 = none, 1 = black). */
    public LDialog setMaskValue(float value) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setDimAmount(value);
        return this;
    }

    public LDialog setBgColor(int color) {
        bgColor = color;
        applyBackground();
        return this;
    }

    /** Corner radius in dp. */
    public LDialog setBgRadius(int radiusDp) {
        bgRadius = radiusDp;
        applyBackground();
        return this;
    }

    private void applyBackground() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(bgColor);
        d.setCornerRadius(bgRadius * metrics().density);
        contentView.setBackground(d);
    }

    public LDialog setText(int viewId, CharSequence text) {
        ((TextView) contentView.findViewById(viewId)).setText(text);
        return this;
    }

    /** Each of these views dismisses the dialog when clicked. */
    public LDialog setCancelBtn(int... viewIds) {
        for (int id : viewIds) {
            cancelIds.add(id);
            contentView.findViewById(id).setOnClickListener(clicks);
        }
        return this;
    }

    /** Sets the listener for these views; with no ids it replaces the listener of the views set before. */
    public LDialog setOnClickListener(DialogOnClickListener listener, int... viewIds) {
        this.listener = listener;
        for (int id : viewIds) {
            clickIds.add(id);
            contentView.findViewById(id).setOnClickListener(clicks);
        }
        return this;
    }

    /** Width as a fraction of the screen width. */
    public LDialog setWidthRatio(double ratio) {
        return size(true, (int) (metrics().widthPixels * ratio));
    }

    /** Height as a fraction of the screen height. */
    public LDialog setHeightRatio(double ratio) {
        return size(false, (int) (metrics().heightPixels * ratio));
    }

    /** Width in dp. */
    public LDialog setWidth(int widthDp) {
        return size(true, (int) (widthDp * metrics().density));
    }

    /** Height in dp. */
    public LDialog setHeight(int heightDp) {
        return size(false, (int) (heightDp * metrics().density));
    }

    private LDialog size(boolean width, int px) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (width) {
            lp.width = px;
        } else {
            lp.height = px;
        }
        getWindow().setAttributes(lp);
        return this;
    }

    private DisplayMetrics metrics() {
        return getContext().getResources().getDisplayMetrics();
    }
}
