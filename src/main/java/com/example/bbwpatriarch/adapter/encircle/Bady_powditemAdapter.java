/*
 * Binds each Bady_pinkbean.ListBean to one row of a BaseQuickAdapter list. The row's MyImageView
 * loads the baby head URL and a text view shows the fan's parent name. The row's button is
 * registered so that its taps reach the adapter's child-click listener.
 */
package com.example.bbwpatriarch.adapter.encircle;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.Bady_pinkbean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

/**
 * 宝宝粉丝
 */
public class Bady_powditemAdapter extends BaseQuickAdapter<Bady_pinkbean.ListBean, BaseViewHolder> {


    private  Context context;

    /**
     * The layout resource and data list go straight to BaseQuickAdapter, which inflates one row
     * for each list entry.
     */
    public Bady_powditemAdapter(int layoutResId, @Nullable ArrayList<Bady_pinkbean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }


    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, Bady_pinkbean.ListBean item) {
        if (item == null) {
            return;
        }

        MyImageView headImg = helper.itemView.findViewById(R.id.item_badypowder_img);
        headImg.setUrl(item.getBaby_head());
        helper.setText(R.id.item_badypowder_name, item.getFansParentName());
        helper.addOnClickListener(R.id.item_badypowder_button);


    }
}
