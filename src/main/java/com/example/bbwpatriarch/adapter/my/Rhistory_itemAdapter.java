/*
 * Fills one health-report history row from one list item. BaseQuickAdapter calls convert for each
 * position it binds, using the layout passed to the constructor.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.ReportHistory;

import java.util.ArrayList;

/**
 * One health report of the history: when it was filed and the temperature reported.
 */
public class Rhistory_itemAdapter extends BaseQuickAdapter<ReportHistory.ListBean, BaseViewHolder> {
    private Context context;

    public Rhistory_itemAdapter(int layoutResId, ArrayList<ReportHistory.ListBean> datas, Context context) {
        super(layoutResId, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportHistory.ListBean data) {
        // A null item skips binding, so the row keeps whatever text its recycled holder last
        // showed.
        if (data == null) {
            return;
        }
        // The temperature is wrapped in a label and unit, so 36.5 shows as "体温：36.5℃". The time is
        // shown as returned.
        helper.setText(R.id.item_report_history_time, data.getCreatetime())
                .setText(R.id.item_report_history_temperature, "体温：" + data.getTemperature() + "℃");
    }
}
