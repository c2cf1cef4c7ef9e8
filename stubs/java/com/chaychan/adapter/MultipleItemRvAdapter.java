// Stand-in for chaychan MultipleItemRvAdapter: one BaseQuickAdapter whose rows get their layout and
// binding from the BaseItemProvider registered for the row's view type (getViewType(item)).
package com.chaychan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    protected ProviderDelegate mProviderDelegate = new ProviderDelegate();

    public MultipleItemRvAdapter(List<T> data) {
        super(0, data);
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    /** Call at the end of the subclass constructor: registers the providers. */
    public void finishInitialize() {
        registerItemProvider();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(getData().get(position));
    }

    /** A view type without a provider gets an empty row. */
    @Override
    protected int getLayoutId(int viewType) {
        BaseItemProvider provider = mProviderDelegate.getProvider(viewType);
        return provider == null ? 0 : provider.layout();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(V helper, T item) {
        BaseItemProvider<T, V> provider = mProviderDelegate.getProvider(helper.getItemViewType());
        if (provider != null) {
            provider.convert(helper, item, helper.getLayoutPosition());
        }
    }
}
