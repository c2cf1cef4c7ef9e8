/*
 * Binds one growth comment row. It sets the commenter's avatar, name, time and comment text, and
 * shows the replies under it in a nested list. The replies arrive as a JSON string that is parsed
 * with Gson on each bind. The reply area is shown only when that string parses to at least one
 * reply. Taps on the comment icon are sent to the adapter as child clicks.
 */
package com.example.bbwpatriarch.adapter.encircle;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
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

/**
 * @Description 成长评论
 */

public class GrowgCommentitemAdapter extends BaseQuickAdapter<GrowCommentList.ListBean, BaseViewHolder> {
    private Context context;
    public GrowgCommentitemAdapter(int layoutResId, ArrayList<GrowCommentList.ListBean> data, Context mcontext) {
        super(layoutResId, data);
        context=mcontext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowCommentList.ListBean item) {
        if (item==null){
            return;
        }
        ExpandableTextView textView =helper.itemView.findViewById(R.id.dynamic_content);
        // Cleared first because rows are recycled and could otherwise keep the previous comment's
        // text.
        textView.setText("");
        MyImageView avatar=helper.itemView.findViewById(R.id.guess_comment_item_head);
        LinearLayout bg=helper.itemView.findViewById(R.id.guess_comment_item_commentlist_bg);
        CommentsGrowView listView=helper.itemView.findViewById(R.id.guess_comment_item_commentlist);
        // The avatar URL is passed on every bind without an empty check.
        avatar.setUrl(item.getCommentphoto());
        if (!item.getCommentdetails().isEmpty()) {
            textView.setVisibility(VISIBLE);
            textView.setText(item.getCommentdetails());
        } else {
            textView.setVisibility(GONE);
        }
        helper.setText(R.id.guess_comment_item_name, item.getParentName())
        .setText(R.id.guess_comment_item_time,item.getCommettime());
        // A null or empty reply string hides the whole reply background.
        if (item.getReplylist()!=null&&!item.getReplylist().isEmpty()){
            bg.setVisibility(VISIBLE);
            ArrayList<Growcomlist>list =GsonUtils.fromJson(item.getReplylist(), new TypeToken<List<Growcomlist>>(){}.getType());
            // A non-empty string can still hold no replies. For example, "[]" passes the check
            // above, parses to size 0, and the reply area is hidden.
            if (list.size()!=0){
                listView.setList(list);
                listView.notifyDataSetChanged();
            }else {
                bg.setVisibility(GONE);
            }
        }else {
            bg.setVisibility(GONE);
        }
        // The icon id is registered so the owning screen's item-child click listener gets the row
        // position, for example to reply to this comment.
        helper.addOnClickListener(R.id.guess_comment_item_comentimg);
    }
}
