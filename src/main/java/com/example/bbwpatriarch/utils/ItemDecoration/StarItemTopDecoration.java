package com.example.bbwpatriarch.utils.ItemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap above every row of a vertical list, so the cards stand apart on the grey background.
 */
public class StarItemTopDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public StarItemTopDecoration(Context context) {
        space = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
    }
}
