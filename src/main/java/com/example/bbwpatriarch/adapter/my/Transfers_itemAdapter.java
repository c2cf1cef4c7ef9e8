/*
 * Fills one pick-up record row from one list item. BaseQuickAdapter calls convert for each
 * position it binds, using the layout passed to the constructor.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.TransfersBean;

import java.util.ArrayList;

/**
 * One pick-up card record: who brought or fetched the baby ("入园"/"离园") and when.
 */
public class Transfers_itemAdapter extends BaseQuickAdapter<TransfersBean.ListBean, BaseViewHolder> {
    private Context context;

    public Transfers_itemAdapter(int layoutResId, ArrayList<TransfersBean.ListBean> datas, Context context) {
        super(layoutResId, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TransfersBean.ListBean data) {
        // A null item skips binding, so the row keeps whatever text its recycled holder last
        // showed.
        if (data == null) {
            return;
        }
        // Person and type name are joined by one space, giving the person's name followed by "
        // 入园". The record time is shown as returned.
        helper.setText(R.id.item_transfers_name, data.getTransferperson() + " " + data.getTransfertypename())
                .setText(R.id.item_transfers_time, data.getRecordtime());
    }
}
