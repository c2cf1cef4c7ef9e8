/*
 * Binds each Video_LoveList entry to a row that shows its photo and knowledge name, as in a list
 * of related videos.
 */
package com.example.bbwpatriarch.adapter.study;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.study.Video_LoveList;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class Videolover_itemAdapter extends BaseQuickAdapter<Video_LoveList, BaseViewHolder> {
    private Context context;

    public Videolover_itemAdapter(int layoutResId, @Nullable ArrayList<Video_LoveList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * The image and title views are found in the row and set directly rather than through the
     * holder's setText. A null item returns before either view changes.
     */
    @Override
    protected void convert(BaseViewHolder helper, Video_LoveList item) {
        if (item == null) {
            return;
        }

        MyImageView item_lover_img = helper.itemView.findViewById(R.id.item_lover_img);//图片
        TextView item_lover_title = helper.itemView.findViewById(R.id.item_lover_title);//标题
        item_lover_img.setUrl(item.getPhoto());
        item_lover_title.setText(item.getKnowledgename());
    }
}
