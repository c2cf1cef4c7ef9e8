/*
 * Shows a list of strings, one row per string, using the layout passed in.
 */
package com.example.bbwpatriarch.adapter.encircle;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ExplainretemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    public ExplainretemAdapter(int layoutResId, ArrayList<String> data, Context mcontext) {
        super(layoutResId, data);
        context=mcontext;
    }

    /**
     * Binds nothing, so every row looks the same as its inflated layout whatever the string is.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
