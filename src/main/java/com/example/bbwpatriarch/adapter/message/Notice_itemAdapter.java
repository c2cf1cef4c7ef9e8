/*
 * Binds one announcement row: notice title, notice time, and a read-state link whose text and
 * colour follow getIsRead. The link is registered for child clicks so the host handles taps on it.
 */
package com.example.bbwpatriarch.adapter.message;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.message.NoticeBean;

import java.util.ArrayList;

/**
 * 系统公告的通知item
 */
public class Notice_itemAdapter extends BaseQuickAdapter<NoticeBean.ListBean, BaseViewHolder> {

    private Context context;

    public Notice_itemAdapter(int layoutResId, ArrayList<NoticeBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.ListBean item) {
        if (item == null) {
            return;
        }
        // 0 gives the unread text in finder_ colour and 1 the read text in grey_9. Other values
        // set nothing, so the recycled view keeps its previous text and colour.
        TextView examine = helper.itemView.findViewById(R.id.item_parknotice_examine);
        //0未读，1已读
        if (item.getIsRead() == 0) {
            examine.setText("未读>>");
            examine.setTextColor(context.getResources().getColor(R.color.finder_));
        } else if (item.getIsRead() == 1) {
            examine.setText("已读>>");
            examine.setTextColor(context.getResources().getColor(R.color.grey_9));
        }

        helper.setText(R.id.item_parknotice_title, item.getNoticeTitle())
                .setText(R.id.item_parknotice_time, item.getNoticeTime());
        // Taps on the link reach the adapter's OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.item_parknotice_examine);

    }

}
