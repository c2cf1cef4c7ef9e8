/*
 * Binds a child list card with its photo, title, description, creation time and view count,
 * followed by a fixed label after the count. Null items return early and leave the row untouched.
 */
package com.example.bbwpatriarch.adapter.encircle;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.ChildBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class GrowitemAdapter extends BaseQuickAdapter<ChildBean.ListBean, BaseViewHolder> {
    private Context context;
    public GrowitemAdapter(int layoutResId, ArrayList<ChildBean.ListBean> data, Context mcontext) {
        super(layoutResId, data);
        context=mcontext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildBean.ListBean item) {
        if (item==null){
            return;
        }
        MyImageView Img = helper.itemView.findViewById(R.id.item_unrsey_img);
        Img.setUrl(item.getPhoto());
        // getHit goes through String.valueOf because an int given to setText would be read as a
        // string resource id. The label text is set on every bind rather than left to the layout.
        helper.setText(R.id.item_unrsey_title, item.getTitle())
                .setText(R.id.item_unrsey_content,item.getDescript())
                .setText(R.id.item_unrsey_time,item.getCreatetime())
                .setText(R.id.item_unrsey_browse_figure,String.valueOf(item.getHit()))
                .setText(R.id.item_unrsey_browse,"次浏览");
    }
}
