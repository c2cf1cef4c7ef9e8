/*
 * Binds each ArtBadyBean.ListBean to a video feed row. The row gets the publisher's head image, a
 * cover thumbnail loaded with Glide, a VideoView pointed at the first attachment's file path, and
 * the like count, comment count and publisher name. Taps on the comment and like icons are
 * registered as child clicks, so the item-child click listener set on this adapter receives them
 * along with the row position.
 */
package com.example.bbwpatriarch.adapter.study;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.bean.home.ArtBadyBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Video_itemAdapter extends BaseQuickAdapter<ArtBadyBean.ListBean, BaseViewHolder> {
    private Context context;

    public Video_itemAdapter(int layoutResId, @Nullable ArrayList<ArtBadyBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Binding only sets the VideoView's source and never calls start(), so a row is prepared
     * without being played.
     */
    @Override
    protected void convert(BaseViewHolder helper, ArtBadyBean.ListBean item) {
        if (item == null) {
            return;
        }
        VideoView videoView = helper.itemView.findViewById(R.id.item_video_viewid);//视频显示
        ImageView img_thumb = helper.itemView.findViewById(R.id.img_thumb);

        MyImageView item_video_bady_head = helper.itemView.findViewById(R.id.item_video_bady_head);//头像
        item_video_bady_head.setUrl(item.getReleaseHead());
        Glide.with(context).load(item.getConverphoto()).into(img_thumb);

        Uri videoUri = null;
        if (item.getAttachment() != null) {
            String attachment = item.getAttachment();
            if (!attachment.isEmpty()) {
                // The attachment field holds a JSON array of attachment objects, and only the
                // first entry's filepath becomes the video URI. A null or empty field clears the
                // VideoView's previous URI.
                Type type = new TypeToken<List<attachment>>() {
                }.getType();
                List<attachment> attachments = GsonUtils.fromJson(attachment, type);
                // If GsonUtils returns null or an empty list, videoUri stays null and the else
                // branch below clears the player, the same as for a missing attachment field.
                if (attachments != null && !attachments.isEmpty()) {
                    String filepath = attachments.get(0).getFilepath();
                    videoUri = Uri.parse(filepath);
                }
            }
        }
        if (videoUri != null) {
            videoView.setVideoURI(videoUri);
        } else {
            // Playback is stopped before the URI is cleared so that a recycled row does not keep
            // playing the previous entry's video.
            videoView.stopPlayback();
            videoView.setVideoURI(null);
        }
        // The counts go through String.valueOf because setText with an int would take the number
        // as a string resource id instead of text.
        helper.setText(R.id.item_video_likenum, String.valueOf(item.getPraise()))
                .setText(R.id.item_video_com_mun, String.valueOf(item.getComments()))
                .setText(R.id.item_video_name, item.getReleaseName());
        // Registering a view id here makes taps on that view go to the adapter's child click
        // listener rather than to the row click.
        helper.addOnClickListener(R.id.item_video_com_img);//评论按钮
        helper.addOnClickListener(R.id.item_video_likeimg);//点赞按钮

    }
}
