/*
 * Binds one talent video card for each ArtBadyBean.ListBean in a single-type BaseQuickAdapter: the
 * publisher's avatar and name, the video cover, the like and comment counts and the like icon
 * state. Six views are registered as child clicks: the like icon and count, the comment icon and
 * count, the cover and the play button. The hosting screen handles liking, commenting and playback
 * through the adapter's child-click listener.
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

public class Home_art_itemAdapter extends BaseQuickAdapter<ArtBadyBean.ListBean, BaseViewHolder> {
    private Context context;

    public Home_art_itemAdapter(int layoutResId, List<ArtBadyBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    // 项有数据时调用
    @Override
    protected void convert(BaseViewHolder helper, ArtBadyBean.ListBean user) {
        if (user == null){
            return;
        }

        MyImageView headImg     =helper.itemView.findViewById(R.id.talent_head_img);
        MyImageView imgView     = helper.itemView.findViewById(R.id.item_talent_vode_img);
        ImageView likeImg       =helper.itemView.findViewById(R.id.talent_like);
            //发布者头像
            headImg.setUrl(user.getReleaseHead());
            //视频图片
            imgView.setUrl(user.getConverphoto());
            // The counts are converted with String.valueOf so setText shows them as text rather
            // than treating them as resource ids. For example, 5 comments shows "5".
            helper.setText(R.id.talent_head_name, user.getReleaseName()  )//发布者名称
                  .setText(R.id.talent_like_num, String.valueOf(user.getPraise()))//点赞数量
                  .setText(R.id.talent_comment_num, String.valueOf(user.getComments())); // 评论数量
            //是否已经点赞
            if (user.getIsCanZan() != 0){
                // A non-zero getIsCanZan picks on_like_img, and zero picks like_img. Unlike the
                // feed providers, this adapter passes the avatar URL on without an empty check.
                likeImg.setImageResource(R.mipmap.on_like_img);
            }else {
                likeImg.setImageResource(R.mipmap.like_img);
            }

            // The cover image and the play button are both click targets, so a tap on either
            // reaches the same child-click listener, which tells them apart by id.
            helper.addOnClickListener(R.id.talent_like);
            helper.addOnClickListener(R.id.talent_like_num);
            helper.addOnClickListener(R.id.talent_comment_img);
            helper.addOnClickListener(R.id.talent_comment_num);
            helper.addOnClickListener(R.id.item_talent_vode_img);
            helper.addOnClickListener(R.id.talent_vode_play);





    }
}
