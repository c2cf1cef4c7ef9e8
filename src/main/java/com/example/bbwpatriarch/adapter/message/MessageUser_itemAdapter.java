/*
 * Binds one conversation entry in a message list: the sender's head image, name, latest message
 * content and time, plus an unread badge. The badge is hidden when the count is 0 and capped at
 * "99+" otherwise.
 */
package com.example.bbwpatriarch.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.message.MessListBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class MessageUser_itemAdapter extends BaseQuickAdapter<MessListBean.ListBean, BaseViewHolder> {

    private Context context;

    public MessageUser_itemAdapter(int layoutResId, ArrayList<MessListBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MessListBean.ListBean item) {
        if (item == null) {
            return;
        }
        MyImageView img = helper.itemView.findViewById(R.id.item_user_head);
        TextView replaytext = helper.itemView.findViewById(R.id.img_user_message_textcontent);

        img.setUrl(item.getSendParentHead());
        helper.setText(R.id.img_user_message_name, item.getSendParentName())
                .setText(R.id.img_user_message_content, item.getMessageObj())
                .setText(R.id.img_user_message_time, item.getSendtime());

        // Zero hides the badge and any other count shows it. Both branches set visibility, so
        // recycled rows stay correct.
        if (item.getMessagecount() != 0) {
            replaytext.setVisibility(View.VISIBLE);

            int count=item.getMessagecount();
            // Counts of 99 and above show "99+", so 99 and 150 both give "99+", while 98 shows
            // "98".
            if (count>=99){
                replaytext.setText("99+");
            }else{
                replaytext.setText(String.valueOf(count));
            }

        } else {
            replaytext.setVisibility(View.GONE);
        }
    }
}
