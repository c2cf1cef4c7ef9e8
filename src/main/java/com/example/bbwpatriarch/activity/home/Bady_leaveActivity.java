/*
 * Shows a paged list of leave requests for a date chosen in a picker. onResume, refresh and
 * loadMore each call the presenter with request code 69, the date filter currentTime and the page
 * number. onResponse then clears or extends mlist and redraws the adapter, which holds that same
 * list. page, totalPageCount and currentTime are shared by these methods, so each reply is read
 * against whatever page value is set when it arrives. Tapping a row opens the detail screen with
 * that row's id, and the apply button opens the send-leave screen.
 */
package com.example.bbwpatriarch.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.home.Home_bady_leave_itemAdapter;
import com.example.bbwpatriarch.bean.home.Badyleavelist;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.Pickertime.CustomDatePicker;
import com.example.bbwpatriarch.utils.Time.TimeUtils;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝贝请假列表
 */
public class Bady_leaveActivity extends BaseSwioeBackActivity {
    @BindView(R.id.time_tv)
    TextView timetv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built on the first tap of the date row and reused for every tap after that.
     */
    private CustomDatePicker datePicker;

    /**
     * The adapter holds this same list object, so it is only changed in place with clear and
     * addAll; swapping in a new list would leave the adapter showing the old one.
     */
    ArrayList<Badyleavelist.ListBean> mlist = new ArrayList();
    private Home_bady_leave_itemAdapter leaveAdapter;
    /**
     * Pages are counted from 1, and totalPageCount holds the page count from the latest reply.
     */
    int page = 1;
    /**
     * Stays null until a date is picked in the picker, and is passed to the presenter as it
     * stands.
     */
    private String currentTime;
    private int totalPageCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bady_leave;
    }

    @Override
    public void initView() {
        // The header shows today's date from TimeUtils, but currentTime is not set from it.
        timetv.setText(TimeUtils.getDataTime());
        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        leaveAdapter = new Home_bady_leave_itemAdapter(R.layout.item_bady_leave, mlist,this);
        recyclerView.setAdapter(leaveAdapter);
        BaseQuickAdapter(leaveAdapter);
        initRecycleView(refreshLayout);
        leaveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When Check.isFastClick returns false the tap is dropped, so nothing opens.
                if (!Check.isFastClick()) return;
                // position indexes mlist because the adapter shows that list.
                String applyleaveID = mlist.get(position).getApplyleaveID();
                Bundle bundle = new Bundle();
                bundle.putString("id",applyleaveID);
                startBase(Bady_leaveDetalisActivity.class,bundle);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        // Runs every time the screen comes back to the front, for example after returning from the
        // apply screen, so the list is fetched again from page 1.
        page = 1;
        mPresenter.getData(69,currentTime,page);
        super.onResume();
    }

    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(69,currentTime,page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // For example, with totalPageCount 3, page 2 leads to a request for page 3, and page 3
        // only stops the load-more. Before any reply totalPageCount is 0, so nothing is loaded.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            page++;
            mPresenter.getData(69,currentTime,page);
        }
        super.loadMore();
    }

    @Override
    public void finishs() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int what, Object[] object) {
        // Replies with other codes do not touch the list, but they still stop the refresh and hide
        // the dialog below.
        if (what == 69) {
            // Page 1 replaces the list; later pages are added to the end of it.
            if (page == 1) mlist.clear();
            ResponseData result = (ResponseData) object[0];
            if (result.getData() != null) {
                Badyleavelist data = (Badyleavelist) result.getData();
                // Updated on every reply, and used as the bound in loadMore.
                totalPageCount = data.getTotalPageCount();
                if (data.getList() != null) {
                    List<Badyleavelist.ListBean> list = data.getList();
                    mlist.addAll(list);
                }
            }
            // Runs even when the reply has no data, so a cleared page 1 shows as an empty list.
            leaveAdapter.notifyDataSetChanged();
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onError(int what, Throwable e) {
        // page is left at the value it had before the request.
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }


    @OnClick({R.id.bady_leave_finish_img, R.id.bady_leave_apply, R.id.bady_leave_time_layout})
    public void onViewClicked(View view) {
        if (!Check.isFastClick()) return;

        switch (view.getId()) {
            case R.id.bady_leave_apply:
                Intent intent = new Intent(this, Bady_send_leaveActivity.class);
                startActivity(intent);
                break;
            case R.id.bady_leave_time_layout:
                // The picker's range runs from 2021-01-01 00:00 to the TimeUtils value with "
                // 00:00" added.
                if (datePicker == null) {
                    datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // A picked value such as "2021-03-05 00:00" is split on its space into
                            // "2021-03-05", which becomes both the filter and the header text.
                            // autoRefresh then asks the refresh layout to load the list again.
                            currentTime = time.split(" ")[0];
                            timetv.setText(time.split(" ")[0]);
                            refreshLayout.autoRefresh();
                        }
                    }, "2021-01-01 00:00", TimeUtils.getFirstDayAndLastDayOfYear() + " 00:00");
                    // Only the date wheels are shown, and the day and month wheels stop at their
                    // ends instead of wrapping around.
                    datePicker.showSpecificTime(false);
                    datePicker.setIsLoop(false);
                    datePicker.setDayIsLoop(false);
                    datePicker.setMonIsLoop(false);
                    // The picker opens on the date currently shown in the header.
                    datePicker.show(timetv.getText().toString());
                } else {
                    datePicker.show(timetv.getText().toString());
                }
                break;
            case R.id.bady_leave_finish_img:
                finish();
                break;
        }
    }
}
