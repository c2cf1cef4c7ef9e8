/*
 * Pages the growth-archive list through request 75, keeping page and totalPageCount as shared
 * state. onResume and refresh reset page to 1 and reload. loadMore fetches the next page only
 * while page is below totalPageCount. onResponse replaces mlist for page 1 and appends for later
 * pages. onError steps page back after a failed load-more, so the next try asks for the same page
 * again. Both callbacks end the refresh or load-more animation and close the dialog.
 */
package com.example.bbwpatriarch.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.Elegant_itemAdapter;
import com.example.bbwpatriarch.bean.my.ElegantBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Growth archive (成长档案): the baby's entries page by page (request 75), reloaded on every
 * return. A row opens Elegant_DetailsActivity ("id", "releaseID"); 发布 opens
 * Elegant_AnnounceActivity.
 */
public class Elegant_Activity extends BaseSwioeBackActivity implements View.OnClickListener {
    private SmartRefreshLayout refreshLayout;
    private Elegant_itemAdapter adapter;
    private ArrayList<ElegantBean.ListBean> mlist = new ArrayList<>();
    /**
     * Taken from each response. It stays 0 until the first reply, so a loadMore before that stops
     * at once (0 <= 1).
     */
    private int totalPageCount = 0;
    /**
     * The page last requested, counting from 1. It is raised before its request goes out, not
     * after that request succeeds.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_elegant;
    }

    @Override
    public void initView() {
        findViewById(R.id.elegant_finish_img).setOnClickListener(this);
        findViewById(R.id.elegant_announce).setOnClickListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        initRecycleView(refreshLayout);
        initLinearLayoutManager(recyclerView, LinearLayoutManager.VERTICAL);
        adapter = new Elegant_itemAdapter(R.layout.record_item, mlist, this);
        recyclerView.setAdapter(adapter);
        BaseQuickAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                if (!Check.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // position indexes mlist directly, since the adapter shows mlist in the same
                // order.
                bundle.putString("id", mlist.get(position).getBabyDemeanorID());
                bundle.putString("releaseID", mlist.get(position).getReleaseID());
                startActivity(new Intent(Elegant_Activity.this, Elegant_DetailsActivity.class).putExtras(bundle));
            }
        });
    }

    /**
     * Empty because onResume asks for the first page. onResume runs after creation and again on
     * every return.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        // On every return, for example from details or announce, the list restarts at page 1, so
        // new or changed entries show.
        page = 1;
        mPresenter.getData(75, page);
        super.onResume();
    }

    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(75, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // With 3 pages: at page 3, the test 3 <= 3 ends load-more. At page 2, page becomes 3 and
        // that page is fetched.
        if (totalPageCount <= page) {
            finishLoadMore(refreshLayout, 0);
        } else {
            page++;
            mPresenter.getData(75, page);
        }
        super.loadMore();
    }

    @Override
    public void onClick(View view) {
        if (!Check.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.elegant_finish_img) {
            finish();
        } else if (view.getId() == R.id.elegant_announce) {
            startActivity(new Intent(this, Elegant_AnnounceActivity.class));
        }
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestId, Object[] responses) {
        if (requestId == 75) {
            // Only page 1 clears the list; later pages are added after the rows already shown.
            if (page == 1) {
                mlist.clear();
            }
            ResponseData responseData = (ResponseData) responses[0];
            if (responseData.getData() != null) {
                ElegantBean bean = GsonUtils.getObj(responseData.getResult(), responseData.getData(), ElegantBean.class);
                // Updated from every page, so loadMore follows the server's latest count.
                totalPageCount = bean.getTotalPageCount();
                if (bean.getList() != null) {
                    mlist.addAll(bean.getList());
                }
            }
            adapter.notifyDataSetChanged();
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestId, Throwable error) {
        // Only a failed load-more steps back. If page 3 fails, page returns to 2, and the next
        // load-more asks for 3 again. A failed page-1 load leaves page at 1.
        if (requestId == 75 && page > 1) {
            page--;
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }
}
