package com.example.bbwpatriarch.utils.ItemDecoration;

import android.content.Context;

/**
 * Grid gaps of the study category pages, narrower than the star grid's.
 */
public class StudyItemDecoration extends StarItemDecoration {

    public StudyItemDecoration(Context context) {
        super(context, 8);
    }
}
