/*
 * Binds one system message row: message title, message time, and a read-state link whose text and
 * colour follow getIsRead. The link is registered for child clicks so the host can act on taps.
 */
package com.example.bbwpatriarch.adapter.message;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.message.SystemMssageBean;

import java.util.ArrayList;

/**
 * 系统消息的
 */
public class Notice3_itemAdapter extends BaseQuickAdapter<SystemMssageBean.ListBean, BaseViewHolder> {

    private Context context;

    public Notice3_itemAdapter(int layoutResId, ArrayList<SystemMssageBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMssageBean.ListBean item) {
        if (item == null) {
            return;
        }
        // 0 shows the unread text in finder_ colour and 1 the read text in grey_9. Any other value
        // leaves the recycled view's earlier text and colour in place.
        TextView examine = helper.itemView.findViewById(R.id.item_parknotice_examine);
        //0未读，1已读
        if (item.getIsRead() == 0) {
            examine.setText("未读>>");
            examine.setTextColor(context.getResources().getColor(R.color.finder_));

        } else if (item.getIsRead() == 1) {
            examine.setText("已读>>");
            examine.setTextColor(context.getResources().getColor(R.color.grey_9));
        }
        helper.setText(R.id.item_parknotice_title, item.getMesTitle())
                .setText(R.id.item_parknotice_time, item.getMesTime());
        // Taps on the link go to the adapter's OnItemChildClickListener along with the row
        // position.
        helper.addOnClickListener(R.id.item_parknotice_examine);
    }

}
