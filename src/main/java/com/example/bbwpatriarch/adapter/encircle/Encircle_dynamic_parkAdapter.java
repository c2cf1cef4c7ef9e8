/*
 * Drives the whole-school feed list with the same type mapping as the class feed but with its own
 * park text, picture and video providers. The context is set before finishInitialize, because that
 * call runs registerItemProvider, which builds the providers with the context. Rows go to the
 * registered provider whose viewType equals the value returned by getViewType.
 */
package com.example.bbwpatriarch.adapter.encircle;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.example.bbwpatriarch.bean.encircle.EncircleBean;

import java.util.ArrayList;

/**
 * @Description 圈子状态（全园状态）
 */

public class Encircle_dynamic_parkAdapter extends MultipleItemRvAdapter<EncircleBean.ListBean, BaseViewHolder> {
    private Context context;

    public Encircle_dynamic_parkAdapter(ArrayList<EncircleBean.ListBean> data, Context mcontext) {
        super(data);
        context = mcontext;
        finishInitialize();
    }

    /**
     * Each getBabyDemeanortype value from 0 to 3 is returned unchanged, and anything else becomes
     * -1. For example, type 1 goes to the provider that declares viewType 1.
     */
    @Override
    protected int getViewType(EncircleBean.ListBean encircleBean) {
        if (encircleBean.getBabyDemeanortype() == 0) {
            return 0;
        } else if (encircleBean.getBabyDemeanortype() == 1) {
            return 1;
        } else if (encircleBean.getBabyDemeanortype() == 2) {
            return 2;
        } else if (encircleBean.getBabyDemeanortype() == 3) {
            return 3;
        }
        return -1;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new Dynamic_parktextAdapter(context));
        mProviderDelegate.registerProvider(new Dynamic_parkpictureAdapter(context));
        mProviderDelegate.registerProvider(new Dynamic_parkvideoAdapter(context));

    }


}
