/*
 * Binds each PaymentBean to a row showing its amount and its description text. The color of the
 * amount depends on the payment state: state 0 shows it in red, and every other state shows it in
 * dark grey.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.PaymentBean;

import java.util.ArrayList;

public class Payment_itemAdapter extends BaseQuickAdapter<PaymentBean,BaseViewHolder> {
    private Context context;
    public Payment_itemAdapter(int layoutResId, ArrayList<PaymentBean> datas, Context context) {
        super(layoutResId, datas);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, PaymentBean data) {
        // A null entry skips all binding for its row.
        if (data == null){
            return;
        }
        TextView payment_titles = helper.itemView.findViewById(R.id.item_payment_money);
        // Both branches set a color, so a reused row never keeps the color from the previous item.
        if (data.getPayState()==0){
            payment_titles.setTextColor(Color.parseColor("#FF0000"));
        }else{
            payment_titles.setTextColor(Color.parseColor("#333333"));
        }
        // Adding an empty string turns the amount into text before setText. A bare int would
        // instead be read as a string resource id.
        payment_titles.setText(data.getOrderAmount()+"");
        helper.setText(R.id.item_payment_title,data.getContext());
    }
}
