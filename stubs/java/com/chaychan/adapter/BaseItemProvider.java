// Stand-in for chaychan BaseItemProvider: layout and binding of one row type of a MultipleItemRvAdapter.
package com.chaychan.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
