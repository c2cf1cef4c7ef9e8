/*
 * Shows a paged, pull-to-refresh list of FemiliesBean items for one category number given to
 * getInstance, and opens a details screen for a tapped row. Each fetch calls mPresenter.getData
 * with request code 85, the category and the page number. onResponse then replaces or extends
 * mlist, which the adapter displays directly, and records the total page count that loadMore
 * checks. onResume triggers refresh, so the list reloads from page 1 whenever the fragment returns
 * to the foreground, and onError rolls back a failed page step.
 */
package com.example.bbwpatriarch.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.home.Femilies_detailsActivity;
import com.example.bbwpatriarch.adapter.home.Femilies_itemAdapter;
import com.example.bbwpatriarch.bean.home.FemiliesBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.ItemDecoration.StarItemTopDecoration;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表样式
 */
public class Femilies_TabFragment extends BaseMvpFragment<HomeModel> {


    @BindView(R.id.grey_recyclerView)
    RecyclerView greyRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Femilies_itemAdapter femadapter;

    /**
     * Zero until the first response arrives, so a loadMore before then requests nothing and only
     * ends the load-more state.
     */
    private int totalPageCount = 0;
    ArrayList<FemiliesBean.ListBean> mlist = new ArrayList<>();
    //page
    int page = 1;

    //控制标识
    private int mParam1;


    public static Femilies_TabFragment getInstance(int param1) {
        Femilies_TabFragment fragment = new Femilies_TabFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        refresh();
        super.onResume();
    }

    @Override
    public void initView() {
        // Arguments are read without a null check, so the fragment must be created through
        // getInstance.
        mParam1 = getArguments().getInt("param1");
        initLinearLayoutManager(greyRecyclerView, LinearLayoutManager.VERTICAL);
        greyRecyclerView.addItemDecoration(new StarItemTopDecoration(getContext()));
        femadapter = new Femilies_itemAdapter(R.layout.item_femilies, mlist, getContext());
        greyRecyclerView.setAdapter(femadapter);
        BaseQuickAdapter(femadapter);
        initRecycleView(refreshLayout);

        femadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When Check.isFastClick() returns false the tap is dropped and no screen opens.
                if (!Check.isFastClick()) {
                    return;
                }
                String id = mlist.get(position).getAssignmentID();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // The details screen receives the row's assignment id and this list's category
                // number under "type".
                bundle.putInt("type",mParam1);
                startaBase(Femilies_detailsActivity.class, bundle);
            }
        });
    }
    @Override
    public void initData() {

    }

    @Override
    public void onError(int requestCode, Throwable t) {
        // Only a failed request for this list moves the counter back. For example, a failure while
        // fetching page 3 sets page to 2, so the next loadMore asks for page 3 again; page 1 is
        // never lowered.
        if (requestCode == 85 && page > 1) {
            page--;
        }
        finishRefresh(refreshLayout);
    }

    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(85, mParam1, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Example: with totalPageCount 3, calls made at page 1 and at page 2 fetch pages 2 and 3.
        // A call made at page 3 only closes the load-more state.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            page++;
            mPresenter.getData(85, mParam1, page);
        }

        super.loadMore();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] results) {
        if (requestCode == 85) {
            // only the first page replaces the list; later pages are appended
            if (page == 1) {
                mlist.clear();
            }
            // results[0] is cast straight to ResponseData, so for code 85 the presenter must
            // deliver that object first.
            ResponseData rd = (ResponseData) results[0];
            if (rd.getData() != null) {
                FemiliesBean femiliesbean = (FemiliesBean) rd.getData();
                totalPageCount = femiliesbean.getTotalPageCount();
                if (femiliesbean != null && femiliesbean.getList() != null) {
                    List<FemiliesBean.ListBean> data = femiliesbean.getList();
                    mlist.addAll(data);
                }

            }
            // Runs even when the data is null, so a page-1 response without data leaves the list
            // empty on screen.
            femadapter.notifyDataSetChanged();
        }
        // The refresh indicator is closed after every response, whatever the request code.
        finishRefresh(refreshLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_grey_bg;
    }
}
