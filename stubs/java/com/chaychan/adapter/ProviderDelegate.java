// Stand-in for chaychan ProviderDelegate: the providers of a MultipleItemRvAdapter by view type.
package com.chaychan.adapter;

import android.util.SparseArray;

public class ProviderDelegate {
    private final SparseArray<BaseItemProvider> mProviders = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) {
        mProviders.put(provider.viewType(), provider);
    }

    BaseItemProvider getProvider(int viewType) {
        return mProviders.get(viewType);
    }
}
