/*
 * Multi-type list of home dynamic items. Each item's babyDemeanortype picks a view type, and the
 * registered item providers supply the layout and binding for the view type they declare. Three
 * providers are registered, and each is given the context.
 */
package com.example.bbwpatriarch.adapter.home;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.example.bbwpatriarch.bean.home.Home_learn;

import java.util.ArrayList;

public class Home_dynamic_Adapter extends MultipleItemRvAdapter<Home_learn.ListBean, BaseViewHolder> {
    private Context context;

    public Home_dynamic_Adapter(ArrayList<Home_learn.ListBean> data, Context context) {
        super(data);
        this.context = context;
        // Must come after context is assigned, because it runs registerItemProvider, which passes
        // context into each provider.
        finishInitialize();
    }

    @Override
    protected int getViewType(Home_learn.ListBean item) {
        // Types 0 to 3 map to the same number; any other value gives -1.
        if (item.getBabyDemeanortype() == 0) {
            return 0;
        } else if (item.getBabyDemeanortype() == 1) {
            return 1;
        } else if (item.getBabyDemeanortype() == 2) {
            return 2;
        } else if (item.getBabyDemeanortype() == 3) {
            return 3;
        }
        return -1;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new Home_Dynamic_textAdapter(context));
        mProviderDelegate.registerProvider(new Home_Dynamic_pictureAdapter(context));
        mProviderDelegate.registerProvider(new Home_Dynamic_videoAdapter(context));
    }
}
