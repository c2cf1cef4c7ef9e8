/*
 * Binds each knowledgelist entry to one row of the sleep list. The photo URL goes into a
 * MyImageView, and the name and description go into the row's two text views, which are looked up
 * by their item_study_sleep ids.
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

public class StudySleepAdapter extends BaseQuickAdapter<knowledgelist, BaseViewHolder> {
    private Context context;

    public StudySleepAdapter(int layoutResId, @Nullable ArrayList<knowledgelist> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Called for each row that is bound. A null item returns early and leaves the recycled row's
     * old picture and texts in place.
     */
    @Override
    protected void convert(BaseViewHolder helper, knowledgelist item) {
        if (item == null) {
            return;
        }
        MyImageView mtitls_img = helper.itemView.findViewById(R.id.item_study_sleep_img);//图片
        mtitls_img.setUrl(item.getPhoto());
        helper.setText(R.id.item_study_sleep_title, item.getKnowledgename())
                .setText(R.id.item_study_sleep_content, item.getDescript());
    }
}
