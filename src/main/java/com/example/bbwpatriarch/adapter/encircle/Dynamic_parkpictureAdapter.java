/*
 * Renders an image post in the park feed as one item type of a multi-type list, with convert
 * filling a recycled row from an EncircleBean.ListBean. The attachment JSON is parsed into a
 * three-column image grid, and the like and comment JSON strings are parsed into LikesView and
 * CommentsView. The praise and comment counts are checked after that and settle which of those
 * panels stay visible. Taps on the comment, like and avatar views are forwarded to the hosting
 * adapter's child-click listener.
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
import com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView;
import com.example.bbwpatriarch.utils.viewlargerimage.ViewLargerImageUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 园区内图片
 */
public class Dynamic_parkpictureAdapter extends BaseItemProvider<EncircleBean.ListBean, BaseViewHolder> {


    private Context context;

    public Dynamic_parkpictureAdapter(Context context) {

        this.context = context;
    }


    /**
     * Type key that the multi-type list uses to pick this provider for an item.
     */
    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.dynamic_parkpicture_item;
    }


    /**
     * Each call rebinds a recycled row, so text, icons and visibility are set in both branches of
     * each check instead of relying on what the row showed before.
     */
    @SuppressLint("ResourceType")
    @Override
    public void convert(BaseViewHolder helper, EncircleBean.ListBean item, int position) {

        if (item == null) {
            return;
        }
        MyImageView headImg = helper.itemView.findViewById(R.id.dynamic_head);
        ExpandableTextView content = helper.itemView.findViewById(R.id.dynamic_content);
        // Clears text left over from the row's previous item before the description check below
        // fills or hides it.
        content.setText("");
        ConstraintLayout constraintLayout = helper.itemView.findViewById(R.id.dynamic_region_bg);
        LikesView likes = helper.itemView.findViewById(R.id.dynamic_like);
        CommentsView comment = helper.itemView.findViewById(R.id.dynamic_comment);
        RecyclerView grid = helper.itemView.findViewById(R.id.dynamic_ngrid_layout);
        ImageView tupianImage = helper.itemView.findViewById(R.id.img_like);
        // Any nonzero value, not just 1, selects on_like_img; only 0 falls through to like_img.
        if (item.getIsCanZan() != 0) {
            tupianImage.setImageResource(R.mipmap.on_like_img);
        } else {
            tupianImage.setImageResource(R.mipmap.like_img);
        }


        // Only a null attachment skips the grid. Each bind builds a new 3-span GridLayoutManager
        // and a new Home_ngrid_itemimgAdapter, so 7 images lay out as rows of 3, 3 and 1.
        if (item.getAttachment() != null) {
            ArrayList<attachment> attachmentList = GsonUtils.fromJson(item.getAttachment(), new TypeToken<List<attachment>>() {
            }.getType());
            grid.setLayoutManager(new GridLayoutManager(context, 3));
            Home_ngrid_itemimgAdapter imgAdapter = new Home_ngrid_itemimgAdapter(R.layout.nine_img, attachmentList, context);
            grid.setAdapter(imgAdapter);
            ViewLargerImageUtil.setDataimg(context, imgAdapter, attachmentList);
        }

        // getReleaseHead must not be null, because isEmpty is called on it directly. An empty URL
        // clears the drawable so a recycled row does not keep the previous poster's avatar.
        if (!item.getReleaseHead().isEmpty()) {
            headImg.setUrl(item.getReleaseHead());
        } else {
            headImg.setImageDrawable(null);
        }
        // Counts are ints, so String.valueOf turns praise 12 into "12"; a count of 0 still shows
        // "0".
        helper.setText(R.id.dynamic_name, item.getReleaseName()).setText(R.id.dynamic_time, item.getCreatetime())
                .setText(R.id.like_text, String.valueOf(item.getPraise()))
                .setText(R.id.comment_text, String.valueOf(item.getComments()));


        if (!item.getDescription().isEmpty()) {
            content.setVisibility(View.VISIBLE);
            content.setText(item.getDescription());
        } else {
            content.setVisibility(View.GONE);
        }




        // The zan string is parsed only when it is non-empty. The else branch gives the view an
        // empty list, so a recycled LikesView drops the previous post's names.
        if (!item.getZanList().isEmpty()) {
            likes.setVisibility(View.VISIBLE);
            List<ZanList> zanList = GsonUtils.fromJson(item.getZanList(), new TypeToken<List<ZanList>>() {
            }.getType());
            likes.setList((ArrayList<ZanList>) zanList);
            likes.notifyDataSetChanged();

        } else {
            likes.setVisibility(View.GONE);
            likes.setList(new ArrayList<ZanList>());
            likes.notifyDataSetChanged();
        }



        // Mirrors the likes block for comments, including the empty-list reset in the else branch.
        if (!item.getCommentList().isEmpty()) {
            comment.setVisibility(View.VISIBLE);
            List<CommentList> commentList = GsonUtils.fromJson(item.getCommentList(), new TypeToken<List<CommentList>>() {
            }.getType());
            comment.setList((ArrayList<CommentList>) commentList);
            comment.notifyDataSetChanged();
        } else {
            comment.setVisibility(View.GONE);
            comment.setList(new ArrayList<CommentList>());
            comment.notifyDataSetChanged();
        }

        // The counts are checked last, so they decide the final visibility and override the list
        // checks above. The panel hides only when both counts are 0. For example, praise 3 with an
        // empty zan string still shows the likes view, with an empty list.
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





        // BaseQuickAdapter routes taps on these child ids, with the row position, to the hosting
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.comment_img);
        helper.addOnClickListener(R.id.comment_text);
        helper.addOnClickListener(R.id.like_text);
        helper.addOnClickListener(R.id.img_like);
        helper.addOnClickListener(R.id.dynamic_head);


    }


}
