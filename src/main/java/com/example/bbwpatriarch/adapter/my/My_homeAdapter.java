/*
 * Shows each MyBean as a menu row with a local image and a title. The image value is used as a
 * drawable resource id, not as a URL.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.MyBean;

import java.util.ArrayList;

public class My_homeAdapter extends BaseQuickAdapter<MyBean,BaseViewHolder> {
    private Context context;
    public My_homeAdapter(int layoutResId, ArrayList<MyBean> datas, Context context) {
        super(layoutResId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, MyBean data) {
        // A null entry skips all binding for its row.
        if (data == null){
            return;
        }
        ImageView myImageView = helper.itemView.findViewById(R.id.item_my_img);
         // getImg must return a valid drawable resource id, because setImageResource looks it up
         // among the app's resources.
         myImageView.setImageResource(data.getImg());
        helper.setText(R.id.item_my_title,data.getTitle());
    }
}
