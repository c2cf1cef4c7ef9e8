/*
 * Binds each Parentlist2Bean guardian of a RelatBean to a row: the head image goes to a
 * MyImageView and the guardian type name fills the name view. The row also registers
 * friends2_button as a child click target, so a tap on that button reaches the host's child-click
 * listener.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.RelatBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class Friends2_itemAdapter extends BaseQuickAdapter<RelatBean.Parentlist2Bean,BaseViewHolder> {
    private Context context;
    public Friends2_itemAdapter(int layoutResId, ArrayList<RelatBean.Parentlist2Bean> datas, Context context) {
        super(layoutResId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, RelatBean.Parentlist2Bean data) {
        // A null entry skips binding, and the button click is not registered for that row either.
        if (data == null){
            return;
        }
        MyImageView item_friends2_img = helper.itemView.findViewById(R.id.item_friends2_img);
         item_friends2_img.setUrl(data.getGuardianHead());

        helper.setText(R.id.item_friends2_name,data.getGuardianTypeName());

        // Without this registration, taps on the button would not be passed to the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.friends2_button);

    }
}
