/*
 * Shows a pageable, pull-to-refresh list of collected audio items and opens an item's details
 * through startVideo_details on tap. Each request goes to the presenter with the arguments 29 and
 * 3 plus the page. onResponse clears mlist on page 1, appends each page's list and notifies the
 * adapter. The first load starts through initRecycleView only after onResume is followed by a
 * visible user hint.
 */
package com.example.bbwpatriarch.fragment.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.Collect_voice_itemAdapter;
import com.example.bbwpatriarch.bean.my.CollectBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Collect_voice_Fragment extends BaseMvpFragment<HomeModel> {

    //音频
    @BindView(R.id.grey_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Collect_voice_itemAdapter voiceadapter;
    /**
     * True from onResume until the next visible hint, which triggers the first load.
     */
    private boolean isFristResume = false;
    /**
     * Items of the latest response; emptied when a response carries no list.
     */
    private List<CollectBean.ListBean> list = new ArrayList<>();
    /**
     * The voice adapter holds this list, so it is only changed in place.
     */
    ArrayList<CollectBean.ListBean> mlist = new ArrayList<>();
    /**
     * Stays 0 until a response with a list arrives, so loadMore requests nothing before the first
     * page.
     */
    private int totalPageCount = 0;

    /**
     * Last page requested; onResponse clears mlist only while it is 1.
     */
    int page = 1;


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
        // Needs both the hint and isVisible(); a hint that comes before the view is shown leaves
        // the flag set for the next one.
        if (isVisibleToUser && isVisible()) {
            //在这里第一次就初始化数据
            if (isFristResume) {
                initRecycleView(refreshLayout);
            }
            isFristResume = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public static Collect_voice_Fragment getInstance() {
        Collect_voice_Fragment homeFragment = new Collect_voice_Fragment();
        return homeFragment;
    }

    @Override
    public void refresh() {
        // Back to page 1 so the response replaces the list instead of extending it.
        page = 1;
        mPresenter.getData(29,3,page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Once page reaches totalPageCount (or the count is 0), loading finishes without a
        // request; otherwise it asks for the next page.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            // The page moves forward before the request is sent.
            page = page + 1;
            mPresenter.getData(29,3,page);
        }
        super.loadMore();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        // Uses the same row layout as the article list, item_collect_article, with the voice
        // adapter.
        voiceadapter = new Collect_voice_itemAdapter(R.layout.item_collect_article, mlist, getContext());
        recyclerView.setAdapter(voiceadapter);
        BaseQuickAdapter(voiceadapter);
        //列表点击监听
        voiceadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When Check.isFastClick() returns false, the tap is dropped.
                if (!Check.isFastClick()){// 做限制操作
                    return;
                }
                // position indexes mlist, the list the adapter renders, so the id belongs to the
                // tapped row.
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
        // Other request numbers skip the list update but still end the refresh below.
        if (requestId == 29) {
            if (page==1){
                mlist.clear();
            }
            ResponseData rr = (ResponseData) result[0];
            // Example: on page 1, a response with 8 items and a total of 2 pages fills mlist with
            // those 8 and lets one more loadMore ask for page 2.
            if(rr.getData() != null && ((CollectBean) rr.getData()).getList() != null) {
                totalPageCount = ((CollectBean) rr.getData()).getTotalPageCount();//总页数
                list = ((CollectBean) rr.getData()).getList();
                mlist.addAll(list);

            }else {
                // mlist keeps its items (already cleared on page 1) and totalPageCount keeps its
                // old value.
                list.clear();
            }
            voiceadapter.notifyDataSetChanged();
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestId, Throwable error) {
        // Leaves page as it is; only ends the refresh and hides the dialog.
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }


}
