/*
 * Binds a growth detail card with an image, a title and a description, taken straight from the
 * item on each bind. Null items are skipped, so such a row keeps whatever its recycled views last
 * showed.
 */
package com.example.bbwpatriarch.adapter.encircle;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.encircle.GrowDetails;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class GrowguessitemAdapter extends BaseQuickAdapter<GrowDetails, BaseViewHolder> {
    private Context context;
    public GrowguessitemAdapter(int layoutResId, ArrayList<GrowDetails> data, Context mcontext) {
        super(layoutResId, data);
        context=mcontext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowDetails item) {
        if (item==null){
            return;
        }
        // The photo URL is passed as-is, and the title and description go through chained
        // BaseViewHolder.setText calls.
        MyImageView Img = helper.itemView.findViewById(R.id.guess_item_img);
        Img.setUrl(item.getPhoto());
        helper.setText(R.id.guess_item_title, item.getTitle())
                .setText(R.id.guess_item_content,item.getDescript());
    }
}
