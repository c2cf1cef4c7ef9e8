/*
 * Fills one comment row per CommBeanlist.ListBean. Each row shows the commenter's head image,
 * name, comment date and comment text.
 */
package com.example.bbwpatriarch.adapter.study;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.study.CommBeanlist;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class Video_Dialog_itemAdapter extends BaseQuickAdapter<CommBeanlist.ListBean, BaseViewHolder> {
    private Context context;

    public Video_Dialog_itemAdapter(int layoutResId, @Nullable ArrayList<CommBeanlist.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * A null item returns early and leaves the recycled row's old values in place. Otherwise all
     * four views are overwritten, so no field from a previous comment can remain.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommBeanlist.ListBean item) {
        if (item == null) {
            return;
        }
        MyImageView mtitls_img = helper.itemView.findViewById(R.id.item_dialog_badyhead);//头像

        mtitls_img.setUrl(item.getCommentamdinHead());
        // The date is shown exactly as the bean supplies it, with no formatting in this adapter.
        helper.setText(R.id.item_dialog_badyname, item.getCommentamdinname())
                .setText(R.id.item_dialog_badytime, item.getCommentdate())
                .setText(R.id.item_dialog_badycontent, item.getContent());

    }
}
