/*
 * Binds each collected article to a row: its photo URL goes to a MyImageView, and its title and
 * description go to two text views. BaseQuickAdapter calls convert once for each row it shows,
 * passing the item at that row's position in the list given to the constructor.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.Collect_articleBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class Collect_Article_itemAdapter extends BaseQuickAdapter<Collect_articleBean.ListBean,BaseViewHolder> {
    private Context context;
    public Collect_Article_itemAdapter(int layoutResId, ArrayList<Collect_articleBean.ListBean> datas, Context context) {
        super(layoutResId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, Collect_articleBean.ListBean data) {
        // A null entry skips every setter, so nothing in that row is updated for it.
        if (data == null){
            return;
        }
        MyImageView item_collect_article = helper.itemView.findViewById(R.id.item_collect_article);
         // The photo string is passed to MyImageView as it is; the image is loaded inside
         // MyImageView.
         item_collect_article.setUrl(data.getPhoto());
        helper.setText(R.id.item_collect_title,data.getTitle())
                .setText(R.id.item_collect_content,data.getDescript());
    }
}
