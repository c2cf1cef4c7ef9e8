/*
 * Binds one grid cell for each FemiliesDeta by loading the URL from getCommentamdinphoto into the
 * img_nine MyImageView. The cell sets no text and registers no clicks.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.FemiliesDeta;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class Femilies_ngrid_itemimgAdapter extends BaseQuickAdapter<FemiliesDeta, BaseViewHolder> {
    private Context context;

    public Femilies_ngrid_itemimgAdapter(int layoutResId, ArrayList<FemiliesDeta> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

     //项有数据时调用
    @Override
    protected void convert(BaseViewHolder helper, FemiliesDeta item) {
        if (item == null) {
            return;
        }
        // The view is looked up on each bind because BaseQuickAdapter passes in recycled holders.
        // A null item skips this step, so the cell keeps whatever image it showed before.
        MyImageView photo1 = helper.itemView.findViewById(R.id.img_nine);
        photo1.setUrl(item.getCommentamdinphoto());

    }
}
