/*
 * Binds one talent row: publisher head image and name, a video cover image, like and comment
 * counts, and a like icon chosen by getIsCanZan. Clicks on six child views are registered, so the
 * host's child-click listener handles them and tells them apart by view id.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.ArtBadyBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.List;

/**
 * 娃娃才艺的item
 */
public class Home_talent_itemAdapter extends BaseQuickAdapter<ArtBadyBean.ListBean, BaseViewHolder> {

    private Context context;

    public Home_talent_itemAdapter(int layoutResId, List<ArtBadyBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ArtBadyBean.ListBean item) {
        if (item == null) {
            return;
        }

        MyImageView head = helper.itemView.findViewById(R.id.talent_head_img);
        MyImageView video_img = helper.itemView.findViewById(R.id.item_talent_vode_img);
        ImageView like_img = helper.itemView.findViewById(R.id.talent_like);

        head.setUrl(item.getReleaseHead());
        video_img.setUrl(item.getConverphoto());
        // The counts are ints wrapped with String.valueOf, because setText's int overload takes a
        // string resource id, not a number to show.
        helper
                .setText(R.id.talent_head_name, item.getReleaseName())
                .setText(R.id.talent_like_num, String.valueOf(item.getPraise()))
                .setText(R.id.talent_comment_num, String.valueOf(item.getComments()));
        // Any non-zero value shows the filled like icon, and only 0 shows the plain one. Both
        // branches set an image, so a recycled row never keeps the last item's like state.
        if (item.getIsCanZan() != 0) {
            like_img.setImageResource(R.mipmap.on_like_img);
        } else {
            like_img.setImageResource(R.mipmap.like_img);
        }

        // BaseQuickAdapter sends taps on these ids to its OnItemChildClickListener, together with
        // the view and the adapter position. Like icon and count, comment icon and count, play
        // button and cover are each registered separately.
        helper.addOnClickListener(R.id.talent_like)
                .addOnClickListener(R.id.talent_like_num)
                .addOnClickListener(R.id.talent_comment_img)
                .addOnClickListener(R.id.talent_comment_num)
                .addOnClickListener(R.id.talent_vode_play)
                .addOnClickListener(R.id.item_talent_vode_img);


    }


}
