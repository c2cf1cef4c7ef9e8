/*
 * Binds each record, an ElegantBean.ListBean, to a row showing its photo, a label for the check
 * type, the creation time, and the class name with the baby's name. The check-type label is chosen
 * from the item's testing type.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.ElegantBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class Elegant_itemAdapter extends BaseQuickAdapter<ElegantBean.ListBean,BaseViewHolder> {
    private Context context;
    public Elegant_itemAdapter(int layoutResId, ArrayList<ElegantBean.ListBean> datas, Context context) {
        super(layoutResId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, ElegantBean.ListBean data) {
        // A null record skips all binding for its row.
        if (data == null){
            return;
        }
        MyImageView record_item_img = helper.itemView.findViewById(R.id.record_item_img);
         TextView record_item_type = helper.itemView.findViewById(R.id.record_item_type);
         record_item_img.setUrl(data.getPhoto());
        // Testing type 0 shows the morning-check label, 1 the noon-check label and 2 the
        // evening-check label. No other value sets the label text here.
        if (data.getTestingtype()==0){
            record_item_type.setText("晨检体检");
        }else if (data.getTestingtype()==1){
            record_item_type.setText("午检体检");
        }else if (data.getTestingtype()==2){
            record_item_type.setText("晚检体检");
        }
        // The class name and the baby's name are joined with one space, so "X" and "Y" display as
        // "X Y".
        helper.setText(R.id.record_item_time,data.getCreatetime())
                .setText(R.id.record_item_collname,data.getKinder_Class_Name()+" "+data.getBabyName());
    }
}
