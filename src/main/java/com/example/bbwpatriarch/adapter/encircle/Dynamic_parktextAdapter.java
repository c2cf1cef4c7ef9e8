/*
 * Renders a text-only park feed post. convert fills a recycled row from an EncircleBean.ListBean
 * with avatar, name, time, description, like icon and counts, then parses the like and comment
 * JSON strings into LikesView and CommentsView. The praise and comment counts are checked last and
 * decide whether the shared panel and each of its two views end up visible. Taps on the comment,
 * like and avatar views go to the hosting adapter's child-click listener.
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
 * 园区内文字
 */
public class Dynamic_parktextAdapter extends BaseItemProvider<EncircleBean.ListBean, BaseViewHolder> {


    private Context context;
    private String timeRange;

    public Dynamic_parktextAdapter(Context context) {
        this.context = context;

    }


    /**
     * Type key 0 picks this provider for text items in the multi-type list.
     */
    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.dynamic_parktext_item;
    }


    /**
     * There is no image grid here, so the row holds only the header, the text and the like/comment
     * panel.
     */
    @SuppressLint("ResourceType")
    @Override
    public void convert(BaseViewHolder helper, EncircleBean.ListBean item, int position) {
        if (item == null) {
            return;
        }
        MyImageView headImg = helper.itemView.findViewById(R.id.dynamic_head);
        ExpandableTextView content = helper.itemView.findViewById(R.id.dynamic_content);
        // Clears text from the row's previous item; the description check below then fills or
        // hides it.
        content.setText("");
        ConstraintLayout constraintLayout = helper.itemView.findViewById(R.id.dynamic_region_bg);
        LikesView likes = helper.itemView.findViewById(R.id.dynamic_like);
        CommentsView comment = helper.itemView.findViewById(R.id.dynamic_comment);
        ImageView zanImage = helper.itemView.findViewById(R.id.img_like);

        // isEmpty is called on getReleaseHead directly, so it must not be null. An empty URL
        // clears the avatar so a recycled row shows none.
        if (!item.getReleaseHead().isEmpty()) {
            headImg.setUrl(item.getReleaseHead());
        } else {
            headImg.setImageDrawable(null);
        }


        // Any nonzero getIsCanZan selects on_like_img; only 0 gives like_img.
        if (item.getIsCanZan() != 0) {
          zanImage.setImageResource(R.mipmap.on_like_img);
        } else {
            zanImage.setImageResource(R.mipmap.like_img);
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

        // The JSON is parsed only for a non-empty string. When the string is empty, the view is
        // just hidden and its list is not replaced.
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


        // Final visibility comes from the counts and overrides the list checks. With praise 0 and
        // comments 4, the likes view is hidden and the panel and comments are shown, even if the
        // zan string was non-empty.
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


        helper.addOnClickListener(R.id.comment_img);
        helper.addOnClickListener(R.id.comment_text);
        helper.addOnClickListener(R.id.like_text);
        helper.addOnClickListener(R.id.img_like);
        helper.addOnClickListener(R.id.dynamic_head);


    }




}
