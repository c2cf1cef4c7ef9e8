/*
 * Multi-type chat list in which getIssend splits messages between two providers. View type 0 goes
 * to Send_messAdapter and view type 1 goes to Send_userAdapter. Each provider's viewType() must
 * match the number returned here for its items.
 */
package com.example.bbwpatriarch.adapter.message;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.example.bbwpatriarch.bean.message.UserMessageList;

import java.util.ArrayList;

public class Send_MessageAdapter  extends MultipleItemRvAdapter<UserMessageList.ListBean, BaseViewHolder> {
    private Context context;
    public Send_MessageAdapter(ArrayList<UserMessageList.ListBean> data, Context context) {
        super(data);
        this.context = context;
        // Runs after context is set, because it triggers registerItemProvider, which hands context
        // to both providers.
        finishInitialize();
    }

    @Override
    protected int getViewType(UserMessageList.ListBean item) {
        // Only 0 and 1 are mapped; any other issend value gives -1.
        if (item.getIssend() == 0) {
            return 0;
        } else if (item.getIssend() == 1) {
            return 1;
        }
        return -1;
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new Send_messAdapter(context));
        mProviderDelegate.registerProvider(new Send_userAdapter(context));

    }

}
