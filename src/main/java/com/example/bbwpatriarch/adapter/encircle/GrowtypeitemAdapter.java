/*
 * Binds a growth type list card with its photo, title, description, creation time and view count,
 * plus a fixed view-count label. Null items return early, which leaves the recycled row showing
 * its previous content.
 */
package com.example.bbwpatriarch.adapter.encircle;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.GrowTypelist;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class GrowtypeitemAdapter extends BaseQuickAdapter<GrowTypelist.ListBean, BaseViewHolder> {
    private Context context;
    public GrowtypeitemAdapter(int layoutResId, ArrayList<GrowTypelist.ListBean> data, Context mcontext) {
        super(layoutResId, data);
        context=mcontext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowTypelist.ListBean item) {
        if (item==null){
            return;
        }
        MyImageView Img = helper.itemView.findViewById(R.id.item_unrsey_img);
        Img.setUrl(item.getPhoto());
        // String.valueOf turns the hit count into text, since BaseViewHolder.setText with an int
        // argument expects a string resource id. The label text is rewritten on every bind.
        helper.setText(R.id.item_unrsey_title, item.getTitle())
                .setText(R.id.item_unrsey_content,item.getDescript())
                .setText(R.id.item_unrsey_time,item.getCreatetime())
                .setText(R.id.item_unrsey_browse_figure,String.valueOf(item.getHit()))
                .setText(R.id.item_unrsey_browse,"次浏览");
    }
}
