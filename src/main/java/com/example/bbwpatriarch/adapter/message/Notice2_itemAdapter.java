/*
 * Binds one activity notice row: the activity theme as title, the publish time, and a read-state
 * link whose text and colour come from getIsRead. The link is registered for child clicks, so the
 * host handles taps on it.
 */
package com.example.bbwpatriarch.adapter.message;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.message.NoticeActivityBean;

import java.util.ArrayList;

/**
 * 家长活动的通知item
 */
public class Notice2_itemAdapter extends BaseQuickAdapter<NoticeActivityBean.ListBean, BaseViewHolder> {

    private Context context;

    public Notice2_itemAdapter(int layoutResId, ArrayList<NoticeActivityBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeActivityBean.ListBean item) {
        if (item == null) {
            return;
        }
        // An isRead of 0 gets the unread text in finder_ colour, and 1 gets the read text in
        // grey_9. Any other value changes neither, so the view keeps what the previous bound item
        // set.
        TextView examine = helper.itemView.findViewById(R.id.item_parknotice_examine);
        //0未读，1已读
        if (item.getIsRead() == 0) {
            examine.setText("未读>>");
            examine.setTextColor(context.getResources().getColor(R.color.finder_));
        } else if (item.getIsRead() == 1) {
            examine.setText("已读>>");
            examine.setTextColor(context.getResources().getColor(R.color.grey_9));
        }

        helper.setText(R.id.item_parknotice_title, item.getActivityTheme())//活动主题
                .setText(R.id.item_parknotice_time, item.getPubTime());//发布时间
        // Sends taps on the link to the adapter's OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.item_parknotice_examine);

    }

}
