/*
 * Renders a video post in the park feed. convert fills a recycled row with the cover image,
 * avatar, name, time and counts, then parses the like and comment JSON strings into LikesView and
 * CommentsView. The praise and comment counts are checked after the lists and decide the panel's
 * final visibility. Taps on the comment, like, avatar, play and cover views reach the hosting
 * adapter's child-click listener.
 */
package com.example.bbwpatriarch.adapter.encircle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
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
import com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态园区内视频
 */
public class Dynamic_parkvideoAdapter extends BaseItemProvider<EncircleBean.ListBean, BaseViewHolder> {


    private Context context;
    private String timeRange;


    public Dynamic_parkvideoAdapter(Context context) {


        this.context = context;
    }


    /**
     * Type key 2 selects this provider for video items.
     */
    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.dynamic_parkvideo_item;
    }


    /**
     * Each call rebinds a recycled row, so every view it touches is set again on each bind.
     */
    @SuppressLint("ResourceType")
    @Override
    public void convert(BaseViewHolder helper, EncircleBean.ListBean item, int position) {
        if (item == null) {
            return;
        }
        ConstraintLayout constraint = helper.itemView.findViewById(R.id.dynamic_region_bg);
        MyImageView headImg = helper.itemView.findViewById(R.id.dynamic_head);
        MyImageView videoImg = helper.itemView.findViewById(R.id.item_warn_video_img);
        // Both the cover URL and the avatar URL go to MyImageView.setUrl without an empty check.
        videoImg.setUrl(item.getConverphoto());
        headImg.setUrl(item.getReleaseHead());
        ExpandableTextView content = helper.itemView.findViewById(R.id.dynamic_content);
        // Clears the previous item's text before the description check fills or hides it.
        content.setText("");
        LikesView likes = helper.itemView.findViewById(R.id.dynamic_like);
        CommentsView comment = helper.itemView.findViewById(R.id.dynamic_comment);
        helper.setText(R.id.dynamic_name, item.getReleaseName()).setText(R.id.dynamic_time, item.getCreatetime())
                .setText(R.id.like_text, String.valueOf(item.getPraise()))
                .setText(R.id.comment_text, String.valueOf(item.getComments()));
        if (!item.getDescription().isEmpty()) {
            content.setVisibility(View.VISIBLE);
            content.setText(item.getDescription());
        } else {
            content.setVisibility(View.GONE);
        }


        ImageView tupianImage = helper.itemView.findViewById(R.id.img_like);
        // Any nonzero getIsCanZan shows on_like_img; 0 shows like_img.
        if (item.getIsCanZan() != 0) {
            tupianImage.setImageResource(R.mipmap.on_like_img);
        } else {
            tupianImage.setImageResource(R.mipmap.like_img);
        }


        // The JSON is parsed only when the string is non-empty. Otherwise the view is hidden and
        // its previous list is left in place.
        if (!item.getZanList().isEmpty()) {
            likes.setVisibility(View.VISIBLE);
            List<ZanList> zanList = GsonUtils.fromJson(item.getZanList(), new TypeToken<List<ZanList>>() {
            }.getType());
            likes.setList((ArrayList<ZanList>) zanList);
            likes.notifyDataSetChanged();

        } else {
            likes.setVisibility(View.GONE);
        }


        if (!item.getCommentList().isEmpty()) {
            comment.setVisibility(View.VISIBLE);
            List<CommentList> commentList = GsonUtils.fromJson(item.getCommentList(), new TypeToken<List<CommentList>>() {
            }.getType());
            comment.setList((ArrayList<CommentList>) commentList);
            comment.notifyDataSetChanged();
        } else {
            comment.setVisibility(View.GONE);
        }

        // The panel hides only when praise and comments are both 0; praise 2 with comments 0 keeps
        // it visible.
        if (item.getPraise() == 0 && item.getComments() == 0) {
            constraint.setVisibility(View.GONE);
        } else {
            constraint.setVisibility(View.VISIBLE);
        }

        if (item.getPraise() != 0) {
            constraint.setVisibility(View.VISIBLE);
        } else {
            likes.setVisibility(View.GONE);
        }


        // The comment count, not the comment JSON, has the last word: comments 0 hides the view
        // even when a list was parsed above.
        if (item.getComments() != 0) {
            comment.setVisibility(View.VISIBLE);
        } else {
            comment.setVisibility(View.GONE);
        }


        // Besides the comment, like and avatar ids shared with the other post types, the play
        // button and cover image are registered here. Taps on either of them reach the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.comment_img);
        helper.addOnClickListener(R.id.comment_text);
        helper.addOnClickListener(R.id.like_text);
        helper.addOnClickListener(R.id.img_like);
        helper.addOnClickListener(R.id.dynamic_head);
        helper.addOnClickListener(R.id.dynamic_item_video_play);
        helper.addOnClickListener(R.id.item_warn_video_img);
    }




}
