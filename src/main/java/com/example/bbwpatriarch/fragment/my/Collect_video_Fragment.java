/*
 * Shows a pageable, pull-to-refresh grid of collected videos and opens a video's details when a
 * cell is tapped. Each request goes to the presenter with the arguments 29 and 2 plus the page.
 * onResponse then clears or extends mlist, which the grid adapter displays, and onError steps the
 * page back after a failed load-more. The first load waits for onResume followed by a visible user
 * hint.
 */
package com.example.bbwpatriarch.fragment.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.Collect_video_itemAdapter;
import com.example.bbwpatriarch.bean.my.CollectBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.ItemDecoration.StarItemDecoration;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Collect_video_Fragment extends BaseMvpFragment<HomeModel> {

    //视频
    private Collect_video_itemAdapter videoadapter;
    @BindView(R.id.grey_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The latest response's items: reassigned when a response carries a list, emptied when it does
     * not.
     */
    private List<CollectBean.ListBean> list = new ArrayList<>();
    /**
     * The list the grid adapter was built on, so it is changed in place and never reassigned.
     */
    ArrayList<CollectBean.ListBean> mlist = new ArrayList<>();
    /**
     * Stays 0 until a response with a list arrives, so loadMore asks for nothing before then.
     */
    private int totalPageCount = 0;
    /**
     * Set true by onResume and consumed by the next visible hint, which starts the load.
     */
    private boolean isFristResume = false;


    /**
     * Last page requested, starting at 1; while it is 1, onResponse clears mlist before adding.
     */
    int page = 1;

    public static Collect_video_Fragment getInstance() {
        Collect_video_Fragment homeFragment = new Collect_video_Fragment();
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
        // Both checks are needed: a hint that comes before the view is shown leaves the flag set
        // for a later hint.
        if (isVisibleToUser && isVisible()) {
            //在这里第一次就初始化数据
            if (isFristResume) {
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void refresh() {
        // Resetting the page first makes the response replace the grid's contents.
        page = 1;
        mPresenter.getData(29,2,page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Paging stops once page reaches totalPageCount, or passes it, as with a count of 0.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            // Moved forward before asking; onError moves it back when the request fails.
            page = page + 1;
            mPresenter.getData(29,2,page);
        }
        super.loadMore();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
       initGridLayoutManager(recyclerView);
        recyclerView.addItemDecoration(new StarItemDecoration(getContext()));
        videoadapter = new Collect_video_itemAdapter(R.layout.item_collect_video, mlist, getContext());
        recyclerView.setAdapter(videoadapter);
        BaseQuickAdapter(videoadapter);
        //列表点击监听
        videoadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap is ignored whenever Check.isFastClick() returns false.
                if (!Check.isFastClick()){// 做限制操作
                    return;
                }
                // position indexes mlist, the adapter's list, so the id belongs to the tapped
                // cell; it is handed to the base class's startVideo_details.
                String knowledgeID = mlist.get(position).getKnowledgeID();
                startVideo_details(knowledgeID);
            }
        });
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestId, Object[] result) {
        // Responses with another number leave the grid alone but still end the refresh and hide
        // the dialog.
        if (requestId == 29) {
            if (page==1){
                mlist.clear();
            }
            ResponseData rr = (ResponseData) result[0];
            // Example: on page 2, a response with 10 items and a total of 4 pages adds 10 cells
            // and lets loadMore go on to page 3.
            if(rr.getData() != null && ((CollectBean) rr.getData()).getList() != null) {
                totalPageCount = ((CollectBean) rr.getData()).getTotalPageCount();//总页数
                list = ((CollectBean) rr.getData()).getList();
                mlist.addAll(list);

            }else {
                // mlist keeps its items (already cleared on page 1) and totalPageCount is
                // unchanged.
                list.clear();
            }
            videoadapter.notifyDataSetChanged();
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestId, Throwable error) {
        // A failed page 3 sets page back to 2, so the next loadMore asks for 3 again; a failed
        // refresh leaves page at 1.
        if (requestId == 29 && page > 1) {
            page = page - 1;
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }


}
