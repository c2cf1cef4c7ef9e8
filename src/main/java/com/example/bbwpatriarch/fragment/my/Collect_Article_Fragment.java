/*
 * Shows a pageable, pull-to-refresh list of collected articles and opens an article's detail
 * screen when a row is tapped. refresh and loadMore track the page number and ask the presenter
 * for it, passing request number 26 first. onResponse then replaces or extends mlist, which the
 * adapter displays, and onError steps the page back after a failed load-more. The first load runs
 * through the base class's initRecycleView, and only after onResume is followed by a visible user
 * hint.
 */
package com.example.bbwpatriarch.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.encircle.Grow_detailsActivity;
import com.example.bbwpatriarch.adapter.my.Collect_Article_itemAdapter;
import com.example.bbwpatriarch.bean.my.Collect_articleBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Collect_Article_Fragment extends BaseMvpFragment<HomeModel>  {

    //文章
    private Collect_Article_itemAdapter articleadapter;
    @BindView(R.id.grey_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is built on this exact list, so it is only cleared and appended to; assigning a
     * new list would leave the adapter showing the old one.
     */
    ArrayList<Collect_articleBean.ListBean> mlist = new ArrayList<>();
    /**
     * Holds only the items of the latest response and is replaced by each one.
     */
    private List<Collect_articleBean.ListBean> list = new ArrayList<>();
    /**
     * Comes from the last response that had a list; it stays 0 until then, so loadMore asks for
     * nothing before the first page arrives.
     */
    private int totalPageCount = 0;
    /**
     * Set by onResume and cleared by the next visible hint, so the list loads once after each
     * resume.
     */
    private boolean isFristResume = false;
    /**
     * One-based number of the last page requested; onResponse clears mlist only while it is 1.
     */
    int page = 1;

    public static Collect_Article_Fragment getInstance() {
        Collect_Article_Fragment homeFragment = new Collect_Article_Fragment();
        return homeFragment;
    }
    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list_grey_bg;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the fragment is added and its view shown, so an early hint
        // does nothing and leaves the flag set for a later one.
        if (isVisibleToUser && isVisible()) {
            //在这里第一次就初始化数据
            if (isFristResume) {
                initRecycleView(refreshLayout);
            }
            // Cleared even when it was already false, so later hints during the same resume do not
            // reload.
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }



    @Override
    public void refresh() {
        // Reset before the request so that onResponse replaces mlist instead of appending to it.
        page = 1;
        mPresenter.getData(26,page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Paging stops once page reaches the total: with totalPageCount 3, page 2 asks for page 3,
        // and page 3 finishes with no request.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            // Advanced before the request; onError steps it back if the request fails.
            page = page + 1;
            mPresenter.getData(26,page);
        }
        super.loadMore();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        articleadapter = new Collect_Article_itemAdapter(R.layout.item_collect_article, mlist, getContext());
        recyclerView.setAdapter(articleadapter);
        BaseQuickAdapter(articleadapter);
        //列表点击监听
        articleadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When Check.isFastClick() returns false, the tap is dropped.
                if (!Check.isFastClick()){// 做限制操作
                    return;
                }
                // position indexes mlist, the same list the adapter renders, so the id belongs to
                // the tapped row.
                String childcurriculumID = mlist.get(position).getChildcurriculumID();
                Intent intent = new Intent(getContext(), Grow_detailsActivity.class);
                Bundle bundle = new Bundle();
                // The detail activity reads the id under the key "childcurriculumID".
                bundle.putString("childcurriculumID",childcurriculumID);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestId, Object[] result) {
        // Other request numbers skip the list update but still end the refresh and hide the dialog
        // below.
        if (requestId == 26) {
            // Example: after a refresh, page is 1 and the old rows are cleared; after a loadMore
            // to page 2, the new rows are appended behind them.
            if (page==1){
                mlist.clear();
            }
            ResponseData rr = (ResponseData) result[0];
            if(rr.getData() != null) {
                // When the data or its list is null, mlist stays as it was (already emptied on
                // page 1) and totalPageCount keeps its old value.
                if (((Collect_articleBean) rr.getData()).getList() != null) {
                    totalPageCount = ((Collect_articleBean) rr.getData()).getTotalPageCount();//总页数
                    list = ((Collect_articleBean) rr.getData()).getList();
                    mlist.addAll(list);

                }
            }
            // Called even when nothing was added, so an emptied first page shows as an empty list.
            articleadapter.notifyDataSetChanged();
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestId, Throwable error) {
        // Only a failed page beyond the first is undone: if page 3 fails, page goes back to 2 and
        // the next loadMore asks for 3 again. A failed refresh keeps page 1.
        if (requestId == 26 && page > 1) {
            page = page - 1;
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }


}
