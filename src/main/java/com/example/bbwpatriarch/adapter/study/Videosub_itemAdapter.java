/*
 * Renders an episode list from sublist entries. Each row shows a photo and an episode label, and
 * the label's colour reflects the entry's state flag.
 */
package com.example.bbwpatriarch.adapter.study;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.study.sublist;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class Videosub_itemAdapter extends BaseQuickAdapter<sublist, BaseViewHolder> {
    private Context context;

    public Videosub_itemAdapter(int layoutResId, @Nullable ArrayList<sublist> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, sublist item) {
        if (item == null) {
            return;
        }
        MyImageView sub_img = helper.itemView.findViewById(R.id.item_sub_img);//图片
        TextView sub_name = helper.itemView.findViewById(R.id.item_sub_name);//集数
        sub_img.setUrl(item.getPhoto());
        // The number comes from the row's layout position, not from the item. Position 0 reads 第1集
        // and position 4 reads 第5集, so reordering the data renumbers the episodes.
        sub_name.setText("第" + (helper.getLayoutPosition() + 1) + "集");
        // Both branches set a colour, so a recycled row never keeps the previous entry's colour. A
        // state of true gives grey_1 and false gives black.
        if (item.isState()) {
            sub_name.setTextColor(mContext.getResources().getColor(R.color.grey_1));
        } else {
            sub_name.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
