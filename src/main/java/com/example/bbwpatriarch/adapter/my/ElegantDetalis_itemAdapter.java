/*
 * Binds each comment, a ComBean, to a row: the commenter's photo URL goes to a MyImageView, and
 * the commenter's name, the comment text and its creation time fill three text views. The times
 * are shown exactly as the bean returns them.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.ComBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class ElegantDetalis_itemAdapter extends BaseQuickAdapter<ComBean,BaseViewHolder> {
    private Context context;
    public ElegantDetalis_itemAdapter(int layoutResId, ArrayList<ComBean> datas, Context context) {
        super(layoutResId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, ComBean data) {
        // A null comment skips all binding for its row.
        if (data == null){
            return;
        }
        MyImageView elegant_details_head = helper.itemView.findViewById(R.id.item_elegant_details_head);
        elegant_details_head.setUrl(data.getCommentamdinphoto());
        // The three setText calls are chained because each returns the same holder.
        helper.setText(R.id.item_elegant_details_name,data.getCommentamdinname())
                .setText(R.id.item_elegant_details_content,data.getContent())
                .setText(R.id.item_elegant_details_time,data.getCreatetime());
    }
}
