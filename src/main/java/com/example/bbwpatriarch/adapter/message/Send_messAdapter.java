/*
 * Item provider for chat messages whose issend is 0. It binds the sender's photo, the message text
 * and the send time into item_other_message. Its view type of 0 is the value Send_MessageAdapter
 * returns for these items, so the two numbers must stay in step.
 */
package com.example.bbwpatriarch.adapter.message;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.message.UserMessageList;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

public class Send_messAdapter extends BaseItemProvider<UserMessageList.ListBean , BaseViewHolder> {
    private String timeRange;

    private Context context;

    public Send_messAdapter(Context context) {
        super();
        this.context=context;
    }


    @Override
    public void convert(BaseViewHolder helper, UserMessageList.ListBean entity, int position) {
        if (entity == null) {
            return;
        }
        MyImageView head =helper.itemView.findViewById(R.id.item_other_head_img);
        // Shows the sender's photo, whereas the issend 1 provider shows the receiver's.
        head.setUrl(entity.getSendParentPhoto());
        helper.setText(R.id.item_other_content,entity.getMessageObj())
                .setText(R.id.item_other_time, entity.getSendtime());//对方发的文字信息

    }
    @Override
    public int viewType() {
        // Must equal what Send_MessageAdapter.getViewType returns for issend 0.
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.item_other_message;
    }

}
