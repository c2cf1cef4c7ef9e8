/*
 * Renders an image post in the general feed. convert fills a recycled row from an
 * EncircleBean.ListBean and lays the attachment JSON out as a three-column image grid. Likes and
 * comments come from the item's own lists, converted through ZanBean, when those lists are
 * non-empty, and otherwise from the server JSON strings parsed with GsonUtils. The praise and
 * comment counts are checked last and decide which of the like and comment views, and their shared
 * panel, stay visible. Taps on the comment, like and avatar views go to the hosting adapter's
 * child-click listener.
 */
package com.example.bbwpatriarch.adapter.encircle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.home.Home_ngrid_itemimgAdapter;
import com.example.bbwpatriarch.bean.encircle.CommentList;
import com.example.bbwpatriarch.bean.encircle.EncircleBean;
import com.example.bbwpatriarch.bean.encircle.ZanList;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.view.CommentsView;
import com.example.bbwpatriarch.utils.view.LikesView;
import com.example.bbwpatriarch.utils.view.ZanListBean.ZanBean;
import com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView;
import com.example.bbwpatriarch.utils.viewlargerimage.ViewLargerImageUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片
 */
public class Dynamic_pictureAdapter extends BaseItemProvider<EncircleBean.ListBean, BaseViewHolder> {


    private Context context;

    public Dynamic_pictureAdapter(Context context) {

        this.context = context;
    }


    /**
     * Type key 1 selects this provider for image items in the multi-type list.
     */
    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.dynamic_picture_item;
    }


    @SuppressLint("ResourceType")
    @Override
    public void convert(BaseViewHolder helper, EncircleBean.ListBean item, int position) {

        // A null item leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        MyImageView headImg = helper.itemView.findViewById(R.id.dynamic_head);
        ExpandableTextView content = helper.itemView.findViewById(R.id.dynamic_content);
        // Clears the previous item's text; the description check below then fills or hides it.
        content.setText("");
        ConstraintLayout constraintLayout = helper.itemView.findViewById(R.id.dynamic_region_bg);
        LikesView likes = helper.itemView.findViewById(R.id.dynamic_like);
        CommentsView comment = helper.itemView.findViewById(R.id.dynamic_comment);
        RecyclerView grid = helper.itemView.findViewById(R.id.dynamic_ngrid_layout);
        ImageView tupianImage = helper.itemView.findViewById(R.id.img_like);
        // Any nonzero getIsCanZan selects on_like_img; only 0 gives like_img.
        if (item.getIsCanZan() != 0) {
            tupianImage.setImageResource(R.mipmap.on_like_img);
        } else {
            tupianImage.setImageResource(R.mipmap.like_img);
        }


        // Only a null attachment skips the grid. Each bind builds a new 3-span GridLayoutManager
        // and a new Home_ngrid_itemimgAdapter, so 5 images lay out as a row of 3 and then a row of
        // 2.
        if (item.getAttachment() != null) {
            ArrayList<attachment> attachmentList = GsonUtils.fromJson(item.getAttachment(), new TypeToken<List<attachment>>() {
            }.getType());
            grid.setLayoutManager(new GridLayoutManager(context, 3));
            Home_ngrid_itemimgAdapter imgAdapter = new Home_ngrid_itemimgAdapter(R.layout.nine_img, attachmentList, context);
            grid.setAdapter(imgAdapter);
            // setDataimg gets the same adapter and parsed list that the grid shows.
            ViewLargerImageUtil.setDataimg(context, imgAdapter, attachmentList);
        }

        // getReleaseHead must be non-null because isEmpty is called on it. An empty URL clears any
        // avatar left by a recycled row.
        if (!item.getReleaseHead().isEmpty()) {
            headImg.setUrl(item.getReleaseHead());
        } else {
            headImg.setImageDrawable(null);
        }
        helper.setText(R.id.dynamic_name, item.getReleaseName()).setText(R.id.dynamic_time, item.getCreatetime())
                .setText(R.id.like_text, String.valueOf(item.getPraise()))
                .setText(R.id.comment_text, String.valueOf(item.getComments()));

        if (!item.getDescription().isEmpty()) {
            content.setVisibility(View.VISIBLE);
            content.setText(item.getDescription());
        } else {
            content.setVisibility(View.GONE);
        }


        // Locally built like/comment data takes precedence over the server JSON strings
        if (item.getFabulousjson() != null && item.getFabulousjson().size() != 0) {
            likes.setVisibility(View.VISIBLE);
            likes.setList(ZanBean.getZanList(item.getFabulousjson()));
            likes.notifyDataSetChanged();
        } else {
            if (!item.getZanList().isEmpty()) {
                likes.setVisibility(View.VISIBLE);
                List<ZanList> zanList = GsonUtils.fromJson(item.getZanList(), new TypeToken<List<ZanList>>() {
                }.getType());
                likes.setList((ArrayList<ZanList>) zanList);
                likes.notifyDataSetChanged();

            } else {
                likes.setVisibility(View.GONE);
            }
        }

        // Comments follow the same order: a non-empty getCommentjson is converted by
        // ZanBean.getCommList, and only otherwise is the comment JSON string parsed.
        if (item.getCommentjson() != null && item.getCommentjson().size() != 0) {
            List<EncircleBean.ListBean.commentBean> j_comment = item.getCommentjson();
            comment.setVisibility(View.VISIBLE);
            comment.setList(ZanBean.getCommList(j_comment));
            comment.notifyDataSetChanged();
        } else {
            if (!item.getCommentList().isEmpty()) {
                comment.setVisibility(View.VISIBLE);
                List<CommentList> commentList = GsonUtils.fromJson(item.getCommentList(), new TypeToken<List<CommentList>>() {
                }.getType());
                comment.setList((ArrayList<CommentList>) commentList);
                comment.notifyDataSetChanged();
            } else {
                comment.setVisibility(View.GONE);
            }
        }

        // The counts override the list checks. Praise 1 with comments 0 shows the panel and likes
        // and hides comments, even if a local comment list existed.
        if (item.getPraise() == 0 && item.getComments() == 0) {
            constraintLayout.setVisibility(View.GONE);
        } else {
            constraintLayout.setVisibility(View.VISIBLE);
        }

        if (item.getPraise() != 0) {
            likes.setVisibility(View.VISIBLE);
        } else {
            likes.setVisibility(View.GONE);
        }


        if (item.getComments() != 0) {
            comment.setVisibility(View.VISIBLE);
        } else {
            comment.setVisibility(View.GONE);
        }


        // BaseQuickAdapter sends taps on these ids, along with the row position, to the hosting
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.comment_img);
        helper.addOnClickListener(R.id.comment_text);
        helper.addOnClickListener(R.id.like_text);
        helper.addOnClickListener(R.id.img_like);
        helper.addOnClickListener(R.id.dynamic_head);


    }


}
