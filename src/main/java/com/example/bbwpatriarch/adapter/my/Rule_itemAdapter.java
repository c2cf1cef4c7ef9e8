/*
 * Fills one red-heart rule row from one list item. BaseQuickAdapter calls convert for each
 * position it binds, using the layout passed to the constructor.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.My_redrule;

import java.util.ArrayList;

/**
 * One red-heart rule and the hearts it gives.
 */
public class Rule_itemAdapter extends BaseQuickAdapter<My_redrule.ListBean, BaseViewHolder> {
    private Context context;

    public Rule_itemAdapter(int layoutResId, ArrayList<My_redrule.ListBean> datas, Context context) {
        super(layoutResId, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, My_redrule.ListBean data) {
        // A null item skips binding, so the row keeps whatever text its recycled holder last
        // showed.
        if (data == null) {
            return;
        }
        // The heart count gets a "+" prefix, so 3 shows as "+3".
        helper.setText(R.id.star_rule_content, data.getRulename())
                .setText(R.id.star_rule_num, "+" + data.getRedheartcount());
    }
}
