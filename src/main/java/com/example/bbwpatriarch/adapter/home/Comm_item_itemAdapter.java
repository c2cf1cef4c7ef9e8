/*
 * Binds one reply row for each replylistBean in the nested list that Comm_itemAdapter builds. Each
 * row shows the reply time with " 回复" appended, and the reply message.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.replylistBean;

import java.util.List;

public class Comm_item_itemAdapter extends BaseQuickAdapter<replylistBean, BaseViewHolder> {
    private Context context;

    public Comm_item_itemAdapter(int layoutResId, List<replylistBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    // 项有数据时调用
    @Override
    protected void convert(BaseViewHolder helper, replylistBean item) {
        if (item == null){
            return;
        }
        // 设置回复时间和内容
        helper.setText(R.id.item_comm_time,  item.getReplytime() +" 回复")
                .setText(R.id.item_comm_i_conten,  item.getReplymesage());


    }
}
