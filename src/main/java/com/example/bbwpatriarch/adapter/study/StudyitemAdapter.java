/*
 * Binds each StudyAllBean.ListBean to a study row, filling the home_item_study image, title and
 * description from the bean's photo, name and description.
 */
package com.example.bbwpatriarch.adapter.study;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.study.StudyAllBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class StudyitemAdapter extends BaseQuickAdapter<StudyAllBean.ListBean, BaseViewHolder> {
    private Context context;

    public StudyitemAdapter(int layoutResId, @Nullable ArrayList<StudyAllBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Called for each row that is bound. A null item returns early. The photo URL is passed to
     * setUrl without an empty check, unlike the knowledgelist version of this row.
     */
    @Override
    protected void convert(BaseViewHolder helper, StudyAllBean.ListBean item) {
        if (item == null) {
            return;
        }
        MyImageView mtitls_img = helper.itemView.findViewById(R.id.home_item_study_img);//图片
        mtitls_img.setUrl(item.getPhoto());
        helper.setText(R.id.home_item_study_title, item.getKnowledgename())
                .setText(R.id.home_item_study_content, item.getDescript());

    }
}
