/*
 * Renders one row of the card list for a card that has been transferred. The row shows a numbered
 * label and the transfer card number from a CardBean.ListBean. My_bady_card_itemAdapter registers
 * this provider and sends it each entry whose bindstate is -1, which matches the view type 2 it
 * reports.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.CardBean;

public class Card_becameAdapter extends BaseItemProvider<CardBean.ListBean, BaseViewHolder> {
    private Context context;
    private String timeRange;
    public Card_becameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, CardBean.ListBean data, int position) {
        if (data == null){
            return;
        }
        //根据实体类中该条目的内容，将数据设置给布局中的相应控件
        TextView card_became_name = helper.itemView.findViewById(R.id.card_became_name);
        // The number comes from the row's layout position plus one, so position 0 reads "卡1：" and
        // position 4 reads "卡5：". Rows of both card types share this one count.
        card_became_name.setText("卡"+(helper.getLayoutPosition()+1)+"：");
        //根据实体类中该条目的内容，将数据设置给布局中的相应控件
        helper.setText(R.id.card_became_number,data.getTransfercardnumber());
    }

    @Override
    public int layout() {
        return R.layout.card_became_item;
    }

    /**
     * 这个条目的类型，每一种条目的类型都需要不同的值，类型值可以在常量中定义
     */
    @Override
    public int viewType() {
        // Must equal the value My_bady_card_itemAdapter.getViewType returns for bindstate -1, or
        // those entries are not matched to this provider.
        return 2;
    }
}
