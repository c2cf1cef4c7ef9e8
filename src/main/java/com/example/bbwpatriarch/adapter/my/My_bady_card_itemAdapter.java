/*
 * Multi-type adapter for a list of CardBean.ListBean. It chooses a row type from each entry's bind
 * state and sends bound cards (type 1) to Card_bindingAdapter and transferred cards (type 2) to
 * Card_becameAdapter. Both providers are registered with the stored context.
 */
package com.example.bbwpatriarch.adapter.my;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.example.bbwpatriarch.bean.my.CardBean;

import java.util.ArrayList;

public class My_bady_card_itemAdapter extends MultipleItemRvAdapter<CardBean.ListBean,BaseViewHolder> {
    private Context context;
    public My_bady_card_itemAdapter(ArrayList<CardBean.ListBean> data, Context context) {
        super(data);
        this.context=context;
        // This call sets up the provider registration, so it has to run after the context is
        // stored; otherwise both providers would be built without it.
        finishInitialize();
    }
    //这是必须实现的方法，决定了哪些实体映射到回传入getViewType的对应的type
    @Override
    protected int getViewType(CardBean.ListBean data) {
        // Bindstate 1 maps to type 1 and bindstate -1 maps to type 2. Every other value returns 0.
        if (data.getBindstate() == 1) {
            return 1;
        } else if (data.getBindstate() == -1) {
            return 2;
        }
        return 0;
    }
    /**
     * 注册各类型条目的提供者
     */
    @Override
    public void registerItemProvider() {
        // Each provider's viewType must equal one of the values returned by getViewType.
        mProviderDelegate.registerProvider(new Card_bindingAdapter(context));
        mProviderDelegate.registerProvider(new Card_becameAdapter(context));
    }
}
