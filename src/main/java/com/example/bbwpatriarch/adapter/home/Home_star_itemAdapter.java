/*
 * Binds one row with a photo, a title from the knowledge name, and the description as body text.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.Studybean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.List;

/**
 * 家校学习的item
 */
public class Home_star_itemAdapter extends BaseQuickAdapter<Studybean.ListBean, BaseViewHolder> {

    private Context context;


    public Home_star_itemAdapter(int layoutResId, List<Studybean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Studybean.ListBean item) {
        // A null item leaves the recycled view as the previous item left it.
        if (item == null) {
            return;
        }

        MyImageView study_img = helper.itemView.findViewById(R.id.home_item_study_img);

        // An empty photo clears the image so a recycled view does not keep the previous row's
        // picture. A non-empty one is loaded through MyImageView.setUrl.
        if (!item.getPhoto().isEmpty()) {
            study_img.setUrl(item.getPhoto());
        } else {
            study_img.setImageDrawable(null);
        }

        helper.setText(R.id.home_item_study_title, item.getKnowledgename())
                .setText(R.id.home_item_study_content, item.getDescript());
    }

}
