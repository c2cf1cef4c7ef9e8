/*
 * Shows one image cell for each attachment by passing its file path to a MyImageView.
 * Photo_itemAdapter creates it to fill each post's image grid.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class Photo_img_itemAdapter extends BaseQuickAdapter<attachment,BaseViewHolder> {
    private Context context;
    public Photo_img_itemAdapter(int layoutResId, ArrayList<attachment> datas, Context context) {
        super(layoutResId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, attachment item) {
        // A null attachment skips binding for its cell.
        if (item == null){
            return;
        }
        MyImageView item_photo_item_img = helper.itemView.findViewById(R.id.item_photo_item_img);
         // The path is handed over as it is; MyImageView does the loading.
         item_photo_item_img.setUrl(item.getFilepath());
    }
}
