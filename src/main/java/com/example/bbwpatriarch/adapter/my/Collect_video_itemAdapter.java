/*
 * Binds each collected video, a CollectBean.ListBean, to a row: the photo URL goes to a
 * MyImageView, and the knowledge name and description fill the title and content text views. The
 * layout id passed to the constructor must contain the three item_collect_video_* view ids used
 * here.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.CollectBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class Collect_video_itemAdapter extends BaseQuickAdapter<CollectBean.ListBean,BaseViewHolder> {
    private Context context;
    public Collect_video_itemAdapter(int layoutResId, ArrayList<CollectBean.ListBean> datas, Context context) {
        super(layoutResId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, CollectBean.ListBean data) {
        // A null entry skips all binding for its row.
        if (data == null){
            return;
        }
        MyImageView item_collect_video_img = helper.itemView.findViewById(R.id.item_collect_video_img);
         item_collect_video_img.setUrl(data.getPhoto());
        // The title shows getKnowledgename, not a separate title field.
        helper.setText(R.id.item_collect_video_title,data.getKnowledgename())
                .setText(R.id.item_collect_video_content,data.getDescript());



    }
}
