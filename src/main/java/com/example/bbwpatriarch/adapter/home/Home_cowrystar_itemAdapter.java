/*
 * Binds one row of a ranking list: a rank marker, head image, name and red-heart total. The rank
 * comes from the holder's layout position, not from the item, so the list must already be in rank
 * order. Positions 0 to 2 get medal and crown images, while later rows show a number instead.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.BadyrankList;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

/**
 * 暖心之星的item
 */
public class Home_cowrystar_itemAdapter extends BaseQuickAdapter<BadyrankList.ListBean, BaseViewHolder> {

    private Context context;

    public Home_cowrystar_itemAdapter(int layoutResId, ArrayList<BadyrankList.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, BadyrankList.ListBean item) {
        if (item == null) {
            return;
        }
        // Layout position is zero-based, so position 0 is first place.
        int ITEM = helper.getLayoutPosition();

        TextView position = helper.itemView.findViewById(R.id.item_cowrystar_position);
        MyImageView img = helper.itemView.findViewById(R.id.item_cowrystar_image);
        ImageView position_img = helper.itemView.findViewById(R.id.item_cowrystar_img);
        ImageView crown = helper.itemView.findViewById(R.id.item_cowrystar_hat);

        // Every branch sets all three views' visibility. A recycled view that last showed a
        // top-three row must hide its medal and crown when it is reused further down.
        if (ITEM == 0) {
            position_img.setVisibility(View.VISIBLE);
            crown.setVisibility(View.VISIBLE);
            position.setVisibility(View.GONE);
            position_img.setImageResource(R.mipmap.home_no1);
            crown.setImageResource(R.mipmap.crown_no1_img);

        } else if (ITEM == 1) {
            position_img.setVisibility(View.VISIBLE);
            crown.setVisibility(View.VISIBLE);
            position.setVisibility(View.GONE);
            position_img.setImageResource(R.mipmap.home_no2);
            crown.setImageResource(R.mipmap.crown_no2_img);
        } else if (ITEM == 2) {
            position_img.setVisibility(View.VISIBLE);
            crown.setVisibility(View.VISIBLE);
            position.setVisibility(View.GONE);
            position_img.setImageResource(R.mipmap.home_no3);
            crown.setImageResource(R.mipmap.crown_no3_img);

        } else {
            position_img.setVisibility(View.GONE);
            crown.setVisibility(View.GONE);
            position.setVisibility(View.VISIBLE);
            // Java evaluates this left to right: ITEM + 1 is integer addition before the string
            // join, so position 3 shows "4", not "31".
            position.setText(ITEM + 1 + "");
        }
        // With an empty head URL, setUrl is skipped and the image view is cleared.
        if (!item.getBaby_head().isEmpty()) {
            img.setUrl(item.getBaby_head());
        } else {
            img.setImageDrawable(null);
        }


        // The heart total is turned into a string first, because BaseViewHolder's setText overload
        // that takes an int reads it as a string resource id.
        helper.setText(R.id.item_cowrystar_name, item.getBabyName())
                .setText(R.id.item_cowrystar_heart_num, String.valueOf(item.getTotalredheartcount()));

    }
}
