/*
 * Fills one red-heart record row from one list item. BaseQuickAdapter calls convert for each
 * position it binds, using the layout passed to the constructor.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.RedlistBean;

import java.util.ArrayList;

/**
 * One red-heart record: why it was given, how many hearts and when.
 */
public class Red_itemAdapter extends BaseQuickAdapter<RedlistBean.ListBean, BaseViewHolder> {
    private Context context;

    public Red_itemAdapter(int layoutResId, ArrayList<RedlistBean.ListBean> datas, Context context) {
        super(layoutResId, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedlistBean.ListBean data) {
        // A null item skips binding, so the row keeps whatever text its recycled holder last
        // showed.
        if (data == null) {
            return;
        }
        // The count gets a "+" prefix, so 5 shows as "+5". The reason and time are shown as
        // returned.
        helper.setText(R.id.item_reds_content, data.getReason())
                .setText(R.id.item_reds_num, "+" + data.getRedheartcount())
                .setText(R.id.item_reds_time, data.getCreatetime());
    }
}
