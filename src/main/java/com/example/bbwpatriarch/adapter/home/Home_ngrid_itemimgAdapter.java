/*
 * Binds one cell of an image grid from an attachment. It prefers the attachment's thumbnail URL
 * and falls back to the full file path. The cell layout id is chosen by whoever builds the
 * adapter.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.attachment;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

/**
 * 九宫格图片的item
 */
public class Home_ngrid_itemimgAdapter extends BaseQuickAdapter<attachment, BaseViewHolder> {
    private Context context;
    /**
     * Holds the same list reference that was given to the base adapter.
     */
    private ArrayList<attachment> data;

    public Home_ngrid_itemimgAdapter(int layoutResId, ArrayList<attachment> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;

    }


    @Override
    protected void convert(BaseViewHolder helper, attachment item) {

        if (item == null) {
            return;
        }
        MyImageView img = helper.itemView.findViewById(R.id.img_nine);
        // The thumbnail is used only when it is both non-null and non-empty. A null thumbnail and
        // an empty one both fall back to getFilepath().
        if (item.getThumbnail() != null) {
            String tum = item.getThumbnail();
            if (tum.isEmpty()) {
                img.setUrl(item.getFilepath());
            } else {
                img.setUrl(tum);
            }
        } else {
            img.setUrl(item.getFilepath());
        }


    }


}
