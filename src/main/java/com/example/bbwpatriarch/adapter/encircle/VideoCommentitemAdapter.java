/*
 * Binds one comment row for each GrowCommentList.ListBean: the avatar, the optional comment text,
 * the name, the time and a nested reply block. Replies arrive as a JSON string in getReplylist.
 * convert parses that string with GsonUtils into Growcomlist objects and hands them to the row's
 * CommentsGrowView. The surrounding LinearLayout is hidden when the string is null or empty, or
 * when parsing yields no entries. The comment icon is registered as a child click, so the hosting
 * screen handles it through the adapter's child-click listener.
 */
package com.example.bbwpatriarch.adapter.encircle;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.GrowCommentList;
import com.example.bbwpatriarch.bean.encircle.Growcomlist;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.view.CommentsGrowView;
import com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentitemAdapter extends BaseQuickAdapter<GrowCommentList.ListBean, BaseViewHolder> {
    private Context context;

    public VideoCommentitemAdapter(int layoutResId, ArrayList<GrowCommentList.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    // 项有数据时调用
    @Override
    protected void convert(BaseViewHolder helper, GrowCommentList.ListBean listBean) {
        if (listBean == null){
            return;
        }

        ExpandableTextView tvmoment = helper.itemView.findViewById(R.id.dynamic_content);
        // The text is cleared before the branch below, so a recycled holder never carries the
        // previous row's text.
        tvmoment.setText("");
        MyImageView usericon_comm1 = helper.itemView.findViewById(R.id.guess_comment_item_head);
        LinearLayout myComments = helper.itemView.findViewById(R.id.guess_comment_item_commentlist_bg);
        CommentsGrowView momentcommissionlist = helper.itemView.findViewById(R.id.guess_comment_item_commentlist);
        usericon_comm1.setUrl( listBean.getCommentphoto());
        //是否有文字
        if (!listBean.getCommentdetails().isEmpty()) {
            // The text view is shown only when the comment has text. getCommentdetails is called
            // with isEmpty, so it must not be null.
            tvmoment.setVisibility(View.VISIBLE);
            tvmoment.setText( listBean.getCommentdetails());
        } else {
            tvmoment.setVisibility(View.GONE);
        }
        // 设置昵称和时间
       helper.setText(R.id.guess_comment_item_name,  listBean.getParentName())
              .setText(R.id.guess_comment_item_time,   (listBean.getCommettime()));

        // Three checks decide the reply block: a null string, an empty string and an empty parsed
        // list each hide it. Only a non-empty list shows it.
        if (listBean.getReplylist() != null){
            if (!listBean.getReplylist().isEmpty()){
                // The block is made visible before parsing. The inner else branch hides it again
                // if the JSON holds no entries, for example "[]".
                myComments.setVisibility(View.VISIBLE);
                String replyJson =listBean.getReplylist();
                // The TypeToken captures List<Growcomlist>, so Gson builds Growcomlist objects
                // instead of untyped maps. Gson builds a List type as an ArrayList, which this
                // assignment relies on.
                ArrayList<Growcomlist> replies = GsonUtils.fromJson(replyJson, new TypeToken<List<Growcomlist>>() {}.getType());
                if (replies.size() != 0){
                    // Hands this row's replies to the reused CommentsGrowView, then asks it to
                    // refresh.
                    momentcommissionlist.setList(replies);
                    momentcommissionlist.notifyDataSetChanged();

                }else {
                    myComments.setVisibility(View.GONE);

                }
            }else {
                myComments.setVisibility(View.GONE);

            }
        }else {
            myComments.setVisibility(View.GONE);

        }


        // Registers the comment icon as a child click. The host receives it through the adapter's
        // OnItemChildClickListener together with this row's position.
        helper.addOnClickListener(R.id.guess_comment_item_comentimg);


    }

}
