/*
 * Renders the text-only variant of a feed post: viewType 0 maps these rows to dynamic_text_item,
 * in the multi-type list that also uses the picture (1) and video (2) providers. convert fills the
 * avatar, the optional expandable description, the like icon, the name, the time and the like and
 * comment counts. It then registers the like, comment and avatar views as child clicks so the host
 * adapter handles them. This provider builds no image grid and wires no preview.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.Home_learn;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.view.linetextv.ExpandableTextView;

public class Home_Dynamic_textAdapter extends BaseItemProvider<Home_learn.ListBean, BaseViewHolder> {
    private Context context;
    public Home_Dynamic_textAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int viewType() {
        // Zero identifies text posts. It must stay distinct from the 1 and 2 used by the other
        // providers.
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.dynamic_text_item;
    }

    @Override
    public void convert(final BaseViewHolder helper, Home_learn.ListBean item, int position) {
        if (item == null){
            return;
        }


        MyImageView photo = helper.itemView.findViewById(R.id.dynamic_head);
        ExpandableTextView tvmoment = helper.itemView.findViewById(R.id.dynamic_content);
        // The description is skipped when the layout lacks dynamic_content. When the view is
        // present, an empty description hides it, and getDescription must not be null.
        if (tvmoment != null){
            //是否有文字
            if (!item.getDescription().isEmpty()) {
                tvmoment.setVisibility(View.VISIBLE);
                tvmoment.setText(item.getDescription());
            } else {
                tvmoment.setVisibility(View.GONE);
            }
        }

        ImageView likeImg       = helper.itemView.findViewById(R.id.img_like);
        //是否已经点赞
        if (item.getIsCanZan() != 0){
            // A non-zero getIsCanZan selects on_like_img, for example 1. Only 0 selects like_img.
            likeImg.setImageResource(R.mipmap.on_like_img);
        }else {
            likeImg.setImageResource(R.mipmap.like_img);
        }
        // An empty URL clears the avatar.
        if (!item.getReleaseHead().isEmpty()){
            photo.setUrl(item.getReleaseHead());
        } else {
            photo.setImageDrawable(null);
        }

        // The counts pass through String.valueOf so setText treats them as text, not as string
        // resource ids. For example, 12 comments shows "12".
        helper.setText(R.id.dynamic_name, item.getReleaseName())
                .setText(R.id.dynamic_time, item.getCreatetime())
                .setText(R.id.like_text, String.valueOf(item.getPraise()))
                .setText(R.id.comment_text, String.valueOf(item.getComments()));

        // These are the same five child-click ids the picture provider registers, so one listener
        // in the host can serve both post types.
        helper.addOnClickListener(R.id.img_like);
        helper.addOnClickListener(R.id.like_text);
        helper.addOnClickListener(R.id.comment_img);
        helper.addOnClickListener(R.id.comment_text);
        helper.addOnClickListener(R.id.dynamic_head);
    }

}
