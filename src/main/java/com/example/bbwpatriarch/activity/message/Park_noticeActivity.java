/*
 * Shows one paged list of notices chosen by the integer "type" extra: types 0 and 1 share one bean
 * and adapter, while 2 and 3 each have their own. initView reads the type, sets the title and
 * builds only the matching adapter over its backing list. refresh and loadMore then send the
 * request id that goes with that same type, and onResponse fills that list and notifies that
 * adapter. The page counter and totalPageCount are shared by refresh, loadMore, onResponse and
 * onError, and the type must be read in initView before any request is made.
 */
package com.example.bbwpatriarch.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.message.Notice2_itemAdapter;
import com.example.bbwpatriarch.adapter.message.Notice3_itemAdapter;
import com.example.bbwpatriarch.adapter.message.Notice_itemAdapter;
import com.example.bbwpatriarch.bean.message.NoticeActivityBean;
import com.example.bbwpatriarch.bean.message.NoticeBean;
import com.example.bbwpatriarch.bean.message.SystemMssageBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Park_noticeActivity extends BaseSwioeBackActivity {

    @BindView(R.id.parknotice_title)
    TextView parknoticeTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Only the adapter that matches the type is created and the other two stay null; this works
     * only because onResponse receives just the request id sent for the same type.
     */
    private Notice_itemAdapter noticeAdapter;
    private Notice2_itemAdapter notice2Adapter;
    private Notice3_itemAdapter noticeAdapter3;

    /**
     * Taken from every response. While it is still 0, before any page has loaded, loadMore stops
     * at once, because page 1 is already >= 0.
     */
    private int totalPageCount = 0;
    private int type = 0;
    /**
     * Backing lists handed to the adapters; responses clear and append to them in place, while
     * list and list2 only keep the last page received.
     */
    ArrayList<NoticeBean.ListBean> mlist = new ArrayList<>();
    private List<NoticeBean.ListBean> list = new ArrayList<>();
    private List<NoticeActivityBean.ListBean> list2 = new ArrayList<>();
    ArrayList<NoticeActivityBean.ListBean> mlist2 = new ArrayList<>();
    ArrayList<SystemMssageBean.ListBean> list3 = new ArrayList<>();
    /**
     * One-based page of the last request: raised by loadMore, reset by refresh and stepped back by
     * onError.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_notice;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.parknotice_finish_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.parknotice_finish_img:
                finish();
                break;
        }
    }

    @Override
    public void initView() {

        // Bundle.getInt returns 0 for a missing key, so an absent extra, or no extras at all,
        // leaves type 0 with its title and list.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle exId = getIntent().getExtras();
            type = exId.getInt("type");
            if (type == 0) {
                parknoticeTitle.setText("园区通知");
            } else if (type == 1) {
                parknoticeTitle.setText("班级公告");
            } else if (type == 2) {
                parknoticeTitle.setText("园区活动");
            } else if (type == 3) {
                parknoticeTitle.setText("系统消息");
            }
        }


        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);

        if (type==2){
            notice2Adapter = new Notice2_itemAdapter(R.layout.item_parknotice, mlist2, this);
            recyclerView.setAdapter(notice2Adapter);
            BaseQuickAdapter(notice2Adapter);
            notice2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row is handled only when Check.isFastClick returns true; otherwise the
                    // tap is dropped.
                    if (!Check.isFastClick()) {
                        return;
                    }
                    NoticeActivityBean.ListBean listBean = mlist2.get(position);
                    // Marks the item read locally and redraws just that row, so its read state
                    // shows before the details screen opens with the item's id and the type.
                    listBean.setIsRead(1);
                    adapter.notifyItemChanged(position);
                    startBase(Notice_detailsActivity.class, listBean.getKindeActivitiesID(), type);
                }
            });
        }else if (type==3){
            noticeAdapter3 = new Notice3_itemAdapter(R.layout.item_parknotice, list3, this);
            recyclerView.setAdapter(noticeAdapter3);
            BaseQuickAdapter(noticeAdapter3);
            noticeAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!Check.isFastClick()) {
                        return;
                    }
                    SystemMssageBean.ListBean listBean = list3.get(position);
                    listBean.setIsRead(1);
                    adapter.notifyItemChanged(position);
                    startBase(Notice_detailsActivity.class, listBean.getStudentMesCenterID(), type);
                }
            });
        }else{
            noticeAdapter = new Notice_itemAdapter(R.layout.item_parknotice, mlist, this);
            recyclerView.setAdapter(noticeAdapter);
            BaseQuickAdapter(noticeAdapter);
            noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!Check.isFastClick()) {
                        return;
                    }
                    NoticeBean.ListBean listBean = mlist.get(position);
                    listBean.setIsRead(1);
                    adapter.notifyItemChanged(position);
                    startBase(Notice_detailsActivity.class, listBean.getKinderNoticeID(), type);
                }
            });
        }


        initRecycleView(refreshLayout);
    }

    @Override
    public void refresh() {
        // A refresh always goes back to page 1, which also makes onResponse clear the list before
        // appending.
        page = 1;
        if (type==2){
            mPresenter.getData(73, page);
        }else if (type==3){
            mPresenter.getData(103, page);
        }else{
            // Types 0 and 1 share the same request id and pass the type as an extra argument.
            mPresenter.getData(72, type, page);
        }
        super.refresh();
    }

    @Override
    public void loadMore() {
        // For example, with totalPageCount 3, pages 2 and 3 are requested on later calls; once
        // page is 3, loading is finished with no request.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            page++;
            if (type==2){
                mPresenter.getData(73, page);
            }else if (type==3){
                mPresenter.getData(103, page);
            }else{
                mPresenter.getData(72, type, page);
            }

        }
        super.loadMore();
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int id, Object[] objects) {
        switch (id) {
            case 72:
                // Page 1 means a refresh, so old rows are dropped; later pages are appended.
                if (page == 1) {
                    mlist.clear();
                }
                ResponseData data = (ResponseData) objects[0];
                // A null payload or null list leaves the rows as they are, but the adapter is
                // still notified and the refresh still ends.
                if (data.getData() != null) {
                    NoticeBean response = (NoticeBean) data.getData();
                    totalPageCount = response.getTotalPageCount();
                    if (response.getList() != null) {
                        list = response.getList();
                        mlist.addAll(list);
                    }
                }
                noticeAdapter.notifyDataSetChanged();
                break;
            case 73:
                if (page == 1) {
                    mlist2.clear();
                }
               ResponseData data2 = (ResponseData) objects[0];
                if (data2.getData() != null) {
                    NoticeActivityBean response = (NoticeActivityBean) data2.getData();
                    totalPageCount = response.getTotalPageCount();
                    if (response.getList() != null) {
                        list2 = response.getList();
                        mlist2.addAll(list2);
                    }
                }
                notice2Adapter.notifyDataSetChanged();
                break;
            case 103:
                if (page == 1) {
                    list3.clear();
                }
                ResponseData data3 = (ResponseData) objects[0];
                if (data3.getData() != null) {
                    SystemMssageBean response = (SystemMssageBean) data3.getData();
                    totalPageCount = response.getTotalPageCount();
                    if (response.getList() != null) {
                        List<SystemMssageBean.ListBean> list4 = response.getList();
                        list3.addAll(list4);
                    }
                }
                noticeAdapter3.notifyDataSetChanged();
                break;
        }
        // Reached for every id, including ids not handled above.
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onError(int id, Throwable tr) {
        // Undoes the page++ from loadMore so the next load asks for the same page again; page 1 is
        // never decremented.
        if (page > 1) {
            page--;
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void finishs() {

    }
}
