/*
 * A paged list fragment: it asks the presenter for pages with request type 50, adds each page's
 * items to the list behind the adapter, and stops loading more once the server's total page count
 * is reached. The shared page counter ties the flow together. refresh resets it to 1, loadMore
 * advances it, onResponse uses it to decide between replacing and appending, and onError steps it
 * back. The first load starts from setUserVisibleHint, and only after onResume has set the resume
 * flag.
 */
package com.example.bbwpatriarch.fragment.encircle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.encircle.Bady_powditemAdapter;
import com.example.bbwpatriarch.bean.encircle.Bady_pinkbean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Baby_powderFragment extends BaseMvpFragment<HomeModel> {
    private List<Bady_pinkbean.ListBean> list = new ArrayList<>();
    /**
     * Backs the adapter and collects every loaded page, while list holds only the items of the
     * latest response.
     */
    private ArrayList<Bady_pinkbean.ListBean> mlist = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set from each successful response; while it is still 0, loadMore stops at once because page
     * 1 >= 0.
     */
    private int totalPageCount = 0;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Bady_powditemAdapter powadapter;
    private boolean isFristResume = false;

    public static Baby_powderFragment getInstance() {
        Baby_powderFragment fragment = new Baby_powderFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_layout_content_white;
    }

    @Override
    public void onResume() {
        // Set before super so the next visible-hint call knows a resume just happened and loads
        // the list.
        isFristResume = true;
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A load needs both the hint and isVisible(); the flag is then cleared, so later tab
        // switches do not reload until onResume runs again.
        if (isVisibleToUser && isVisible()) {
            //相当于Fragment的onResume
            if (isFristResume) {
                initRecycleView(refreshLayout);

            }
            isFristResume = false;
        }
            super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initView() {
        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        powadapter = new Bady_powditemAdapter(R.layout.item_badypowder,mlist,getContext());
        recyclerView.setAdapter(powadapter);
        BaseQuickAdapter(powadapter);
    }

    @Override
    public void initData() {
    }

    /**
     * 1-based page number, shared by refresh, loadMore, onResponse and onError.
     */
    int page = 1;
    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(50,page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // With totalPageCount 3, page 3 ends load-more, while page 2 goes to page 3 and requests
        // it.
        if(page >= totalPageCount){
            finishLoadMore(refreshLayout,0);
        }else {
            page++;
            mPresenter.getData(50,page);
        }
        super.loadMore();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int type, Object[] result) {
        switch (type) {
            case 50:
                // Only the first page clears the list, so a refresh replaces the items and a later
                // page appends to them.
                if (page == 1)
                    mlist.clear();
                ResponseData responseData = (ResponseData) result[0];
                // When the data or its list is null, the items and the page count stay as they
                // were, but the adapter is still notified and the refresh is finished.
                if (responseData.getData() != null && ((Bady_pinkbean) responseData.getData()).getList() != null) {
                    totalPageCount = ((Bady_pinkbean) responseData.getData()).getTotalPageCount();
                    list = ((Bady_pinkbean) responseData.getData()).getList();
                    mlist.addAll(list);
                }
                powadapter.notifyDataSetChanged();
                break;
        }
            finishRefresh(refreshLayout);
            hideLoadingDialog();
    }

    @Override
    public void onError(int type, Throwable result) {
        // Undoes loadMore's increment so the next load-more asks for the same page again; page 1
        // is never decremented.
        if (type == 50 && page > 1)
            page--;
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void finishs() {
    }
}
