/*
 * Item provider for chat messages whose issend is 1. It binds the receiver's photo, the message
 * text and the send time into item_user_message. Its view type of 1 is the value
 * Send_MessageAdapter returns for these items, so the two must change together.
 */
package com.example.bbwpatriarch.adapter.message;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.message.UserMessageList;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

public class Send_userAdapter extends BaseItemProvider<UserMessageList.ListBean , BaseViewHolder> {
    private String timeRange;

    private Context context;

    public Send_userAdapter(Context context) {
        super();
        this.context=context;
    }


    @Override
    public void convert(BaseViewHolder helper, UserMessageList.ListBean entity, int position) {
        if (entity == null) {
            return;
        }
        MyImageView head =helper.itemView.findViewById(R.id.item_user_head_img);
        // Reads getReceiveParentPhoto, where the issend 0 provider reads getSendParentPhoto.
        head.setUrl(entity.getReceiveParentPhoto());//接收方的头像
        helper.setText(R.id.item_user_content,entity.getMessageObj())
                .setText(R.id.item_user_time, entity.getSendtime());

    }
    @Override
    public int viewType() {
        // Must equal what Send_MessageAdapter.getViewType returns for issend 1.
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_user_message;
    }

}
