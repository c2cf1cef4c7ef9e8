/*
 * Binds one video post in the feed list, mirroring the text provider and adding a cover image and
 * play controls. It sets the cover, avatar, name, time, text, like icon and counts, and builds the
 * like and comment sublists from the parsed lists or, failing that, from JSON strings. The praise
 * and comment counts then set the final visibility of the whole region and of each sublist. Taps
 * on the avatar, like, comment, play button and cover are sent to the owning adapter as child
 * clicks.
 */
package com.example.bbwpatriarch.adapter.encircle;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.CommentList;
import com.example.bbwpatriarch.bean.encircle.EncircleBean;
import com.example.bbwpatriarch.bean.encircle.ZanList;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.view.CommentsView;
import com.example.bbwpatriarch.utils.view.LikesView;
import com.example.bbwpatriarch.utils.view.ZanListBean.ZanBean;
import com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * @Description 圈子状态-视频状态
 */
public class Dynamic_videoAdapter extends BaseItemProvider<EncircleBean.ListBean, BaseViewHolder> {
    private Context context;
    private String timeRange;

    public Dynamic_videoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        // Type 2 pairs this provider with items whose getBabyDemeanortype is 2 in the feed
        // adapters' getViewType.
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.dynamic_video_item;
    }

    @Override
    public void convert(BaseViewHolder helper, final EncircleBean.ListBean item, int position) {
        if (item == null) {
            return;
        }

        ConstraintLayout ZanCommentLayout = helper.itemView.findViewById(R.id.dynamic_region_bg);
        LikesView like = helper.itemView.findViewById(R.id.dynamic_like);//赞
        CommentsView comment = helper.itemView.findViewById(R.id.dynamic_comment);//评论
        ImageView ZanShow = helper.itemView.findViewById(R.id.img_like);//赞图标
        // The like state is read once here and used further down to choose the like icon.
        int ZanState = item.getIsCanZan();
        MyImageView DynamicHead = helper.itemView.findViewById(R.id.dynamic_head);
        MyImageView Cover = helper.itemView.findViewById(R.id.item_warn_video_img);//视频封面
        ExpandableTextView DynamicContent = helper.itemView.findViewById(R.id.dynamic_content);
        // The description is cleared before binding, because a recycled row could otherwise still
        // show the previous post's text.
        DynamicContent.setText("");
        // The cover is set on every bind, even when empty; the head below is cleared on an empty URL.
        Cover.setUrl(item.getConverphoto());
        // A non-empty head URL is loaded, and an empty one clears the image so a recycled row does
        // not show the previous poster's avatar.
        if (!item.getReleaseHead().isEmpty()) {
            DynamicHead.setUrl(item.getReleaseHead());
        } else {
            DynamicHead.setImageDrawable(null);
        }
        // String.valueOf is needed because an int passed to BaseViewHolder.setText is taken as a
        // string resource id.
        helper.setText(R.id.dynamic_name, item.getReleaseName())
                .setText(R.id.dynamic_time, item.getCreatetime())
                .setText(R.id.like_text, String.valueOf(item.getPraise()))
                .setText(R.id.comment_text, String.valueOf(item.getComments()));

        if (!item.getDescription().isEmpty()) {
            DynamicContent.setVisibility(VISIBLE);
            DynamicContent.setText(item.getDescription());
        } else {
            DynamicContent.setVisibility(GONE);
        }
        // Any nonzero state selects on_like_img, and 0 selects like_img.
        if (ZanState != 0) {
            ZanShow.setImageResource(R.mipmap.on_like_img);
        } else {
            ZanShow.setImageResource(R.mipmap.like_img);
        }
        //如果点赞列表不为空，则显示赞列表
        if (item.getFabulousjson() != null && item.getFabulousjson().size() != 0) {
            like.setVisibility(VISIBLE);
            like.setList(ZanBean.getZanList(item.getFabulousjson()));
            like.notifyDataSetChanged();
        } else if (!item.getZanList().isEmpty()) {
            like.setVisibility(VISIBLE);
            // The anonymous TypeToken carries List<ZanList> at runtime so Gson can produce typed
            // elements.
            like.setList(GsonUtils.fromJson(item.getZanList(), new TypeToken<List<ZanList>>() {
            }.getType()));
            like.notifyDataSetChanged();
        } else {
            like.setVisibility(GONE);
        }
        //如果评论列表不为空，则显示评论列表
        if (item.getCommentjson() != null && item.getCommentjson().size() != 0) {
            List<EncircleBean.ListBean.commentBean> data = item.getCommentjson();
            comment.setVisibility(VISIBLE);
            comment.setList(ZanBean.getCommList(data));
            comment.notifyDataSetChanged();
        } else if (!item.getCommentList().isEmpty()) {
            comment.setVisibility(VISIBLE);
            comment.setList(GsonUtils.fromJson(item.getCommentList(), new TypeToken<List<CommentList>>() {
            }.getType()));
            comment.notifyDataSetChanged();
        } else {
            comment.setVisibility(GONE);
        }
        //赞数和评论数都为0时，隐藏整个赞论部分
        if (item.getPraise() == 0 && item.getComments() == 0) {
            ZanCommentLayout.setVisibility(GONE);
        } else {
            ZanCommentLayout.setVisibility(VISIBLE);
        }
        // Runs after the list branches and overrides them. For example, comments 0 hides the
        // comment sublist even if getCommentjson had entries.
        if (item.getPraise() != 0) {
            like.setVisibility(VISIBLE);
        } else {
            like.setVisibility(GONE);
        }
        if (item.getComments() != 0) {
            comment.setVisibility(VISIBLE);
        } else {
            comment.setVisibility(GONE);
        }

        //设置点击事件
        helper.addOnClickListener(R.id.comment_img)//评论图标
                .addOnClickListener(R.id.comment_text)//评论文本
                .addOnClickListener(R.id.like_text)//赞文本
                .addOnClickListener(R.id.img_like)//赞图标
                .addOnClickListener(R.id.dynamic_head)//头像
                .addOnClickListener(R.id.dynamic_video_play_img)//播放
                .addOnClickListener(R.id.item_warn_video_img);//封面

    }
}
