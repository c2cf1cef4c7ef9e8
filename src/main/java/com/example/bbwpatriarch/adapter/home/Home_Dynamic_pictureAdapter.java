/*
 * Renders the picture variant of a feed post for a multi-type list built with BaseItemProvider:
 * viewType 1 maps these rows to dynamic_picture_item, alongside the text (0) and video (2)
 * providers. convert fills the avatar, the expandable description, the like state, the counts and
 * a three-column image grid parsed from the attachment JSON. Enlarged preview of the grid images
 * is wired through ViewLargerImageUtil. Five child views are registered for clicks, so the hosting
 * adapter's child-click listener decides what likes, comments and avatar taps do.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.home.Home_learn;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView;
import com.example.bbwpatriarch.utils.viewlargerimage.ViewLargerImageUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Home_Dynamic_pictureAdapter extends BaseItemProvider<Home_learn.ListBean, BaseViewHolder> {
    private Context context;
    public Home_Dynamic_pictureAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int viewType() {
        // This value must match the type the host adapter assigns to picture posts, and it must
        // differ from the text provider's 0 and the video provider's 2.
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.dynamic_picture_item;
    }

    @Override
    public void convert(final BaseViewHolder helper, Home_learn.ListBean item, int position) {
        if (item == null){
            return;
        }

        MyImageView photo = helper.itemView.findViewById(R.id.dynamic_head);
        ExpandableTextView tvmoment = helper.itemView.findViewById(R.id.dynamic_content);
        // The description view is null-checked, so a layout without dynamic_content just skips the
        // text. getDescription itself must not be null, because isEmpty is called on it.
        if (tvmoment != null){
            // ExpandableTextView is used here as a LinearLayout, and this provider forces vertical
            // stacking. The text and video providers do not set an orientation.
            tvmoment.setOrientation(LinearLayout.VERTICAL);
            //是否有文字
            if (!item.getDescription().isEmpty()) {
                tvmoment.setVisibility(View.VISIBLE);
                tvmoment.setText(item.getDescription());
            } else {
                tvmoment.setVisibility(View.GONE);
            }
        }

        RecyclerView rcy =helper.itemView.findViewById(R.id.dynamic_ngrid_layout);
        ImageView likeImg   =helper.itemView.findViewById(R.id.img_like);
        //是否已经点赞
        if (item.getIsCanZan() != 0){
            // Any non-zero getIsCanZan shows on_like_img, for example 1. Only 0 shows like_img.
            likeImg.setImageResource(R.mipmap.on_like_img);
        }else {
            likeImg.setImageResource(R.mipmap.like_img);
        }

        // When there are attachments, a new grid and a new image adapter are built on each bind.
        // When the string is null, setAdapter(null) empties the grid so a recycled row shows no
        // stale images. The RecyclerView stays visible in both cases.
        if (item.getAttachment() != null){

            String attachmentJson = item.getAttachment();
            ArrayList<attachment> attachments = GsonUtils.fromJson(attachmentJson, new TypeToken<List<attachment>>() {}.getType());
            // Span 3, so nine images lay out as three rows of three.
            rcy.setLayoutManager(new GridLayoutManager(context,3));
            Home_ngrid_itemimgAdapter imgAdapter = new Home_ngrid_itemimgAdapter(R.layout.nine_img, attachments,context);
            rcy.setAdapter(imgAdapter);
            //图片预览
            ViewLargerImageUtil.setDataimg(context,imgAdapter,attachments);

        } else {
            rcy.setAdapter(null);
        }

        // An empty URL clears the avatar. getReleaseHead must not be null.
        if (!item.getReleaseHead().isEmpty()){
            photo.setUrl(item.getReleaseHead());
        } else {
            photo.setImageDrawable(null);
        }

        // The counts go through String.valueOf because BaseViewHolder's setText treats a bare int
        // as a string resource id. For example, 12 likes shows "12".
        helper.setText(R.id.dynamic_name, item.getReleaseName())
                .setText(R.id.dynamic_time, item.getCreatetime())
                .setText(R.id.like_text, String.valueOf(item.getPraise()))
                .setText(R.id.comment_text, String.valueOf(item.getComments()));

        // The comment icon and count, the like icon and count, and the avatar are child-click
        // targets. The host tells them apart by view id.
        helper.addOnClickListener(R.id.comment_img);
        helper.addOnClickListener(R.id.comment_text);
        helper.addOnClickListener(R.id.like_text);
        helper.addOnClickListener(R.id.img_like);
        helper.addOnClickListener(R.id.dynamic_head);
    }

}
