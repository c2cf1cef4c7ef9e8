/*
 * Binds knowledgelist entries to rows that use the same home_item_study view ids that
 * StudyitemAdapter fills from StudyAllBean.ListBean items, so the same row layout can show either
 * kind of entry.
 */
package com.example.bbwpatriarch.adapter.study;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.study.knowledgelist;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class Study_star_itemAdapter extends BaseQuickAdapter<knowledgelist, BaseViewHolder> {
    private Context context;

    public Study_star_itemAdapter(int layoutResId, @Nullable ArrayList<knowledgelist> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * A null item leaves the row untouched. Otherwise the image is loaded only for a non-empty
     * photo URL, and the title and description are set in every case.
     */
    @Override
    protected void convert(BaseViewHolder helper, knowledgelist item) {
        if (item == null) {
            return;
        }
        MyImageView mtitls_img = helper.itemView.findViewById(R.id.home_item_study_img);//图片
        // A null or empty photo clears the image view, so a recycled row does not keep its
        // previous picture.
        if(item.getPhoto() != null && !item.getPhoto().isEmpty()){
            //防止url为空 导致图片显示错误
            mtitls_img.setUrl(item.getPhoto());
        } else {
            mtitls_img.setImageDrawable(null);
        }
        // setText returns the holder, which lets the title and description calls be chained.
        helper.setText(R.id.home_item_study_title, item.getKnowledgename())
                .setText(R.id.home_item_study_content, item.getDescript());
    }
}
