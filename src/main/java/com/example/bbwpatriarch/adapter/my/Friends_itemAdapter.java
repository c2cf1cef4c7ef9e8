/*
 * Binds each Parentlist1Bean guardian of a RelatBean to a row: the head image goes to a
 * MyImageView, and the guardian type name and phone number fill two text views. Unlike the second
 * guardian list, it registers no click targets.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.RelatBean;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;

import java.util.ArrayList;

public class Friends_itemAdapter extends BaseQuickAdapter<RelatBean.Parentlist1Bean,BaseViewHolder> {
    private Context context;
    public Friends_itemAdapter(int layoutResId, ArrayList<RelatBean.Parentlist1Bean> datas, Context context) {
        super(layoutResId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, RelatBean.Parentlist1Bean data) {
        // A null entry skips all binding for its row.
        if (data == null){
            return;
        }
        MyImageView item_friends_img = helper.itemView.findViewById(R.id.item_friends_img);
        item_friends_img.setUrl(data.getGuardianHead());
        // The phone number is shown as the raw string the bean returns.
        helper.setText(R.id.item_friends_name,data.getGuardianTypeName())
                .setText(R.id.item_friends_phone,data.getGuardianTel());

    }
}
