// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: binds a data list to rows inflated from
// layoutResId through convert(), with item/child click listeners, an empty view and load-more requests.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = 0x555;

    private final int mLayoutResId;
    private final List<T> mData;
    protected Context mContext;
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mLoadMoreRecyclerView;
    private boolean mLoadMoreEnd;
    /** Data size at the last load-more request; a new request needs more rows than this. */
    private int mLoadMoreAskedAt;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** The list is kept by reference, so callers can change it and call notifyDataSetChanged(). */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** Row view type for a data position (one type unless a subclass overrides it). */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Layout for a view type; 0 gives an empty placeholder view. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    /** Only type 1 (alpha-in) is asked for; rows are shown without animation. */
    public void openLoadAnimation(int animationType) {
    }

    /** Shown as the only row while the data list is empty. */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /** onLoadMoreRequested is posted on recyclerView when the last row is bound (that is, scrolled into view). */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreRecyclerView = recyclerView;
    }

    /** No further load-more requests until the list is reloaded with fewer rows. */
    public void loadMoreEnd(boolean gone) {
        mLoadMoreEnd = true;
    }

    /** The last load-more request failed; the next bind of the last row asks again. */
    public void loadMoreFail() {
        mLoadMoreAskedAt = 0;
    }

    void onChildClick(View view, int position) {
        if (mOnItemChildClickListener != null && position >= 0 && position < mData.size()) {
            mOnItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    @Override
    public int getItemCount() {
        return mData.isEmpty() && mEmptyView != null ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.isEmpty() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == EMPTY_VIEW ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == EMPTY_VIEW) {
            view = new FrameLayout(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            int layoutId = getLayoutId(viewType);
            view = layoutId == 0 ? new View(mContext)
                    : LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        }
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            if (mEmptyView.getParent() != frame) {
                frame.removeAllViews();
                if (mEmptyView.getParent() != null) {
                    ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
                }
                frame.addView(mEmptyView);
            }
            return;
        }
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getLayoutPosition();
                if (mOnItemClickListener != null && p >= 0 && p < mData.size()) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, p);
                }
            });
        }
        convert(holder, mData.get(position));
        if (mLoadMoreListener != null && position == mData.size() - 1) {
            if (mData.size() < mLoadMoreAskedAt) {
                mLoadMoreAskedAt = 0;
                mLoadMoreEnd = false;
            }
            if (!mLoadMoreEnd && mData.size() > mLoadMoreAskedAt) {
                mLoadMoreAskedAt = mData.size();
                final RequestLoadMoreListener listener = mLoadMoreListener;
                mLoadMoreRecyclerView.post(listener::onLoadMoreRequested);
            }
        }
    }
}
