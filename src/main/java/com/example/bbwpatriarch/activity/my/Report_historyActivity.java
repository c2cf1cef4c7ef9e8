/*
 * Shows a paged list of health report history entries, optionally filtered by a date picked from
 * the header row. Picking a date stores it in dataTime and starts a refresh. refresh() and
 * onResume() both reset to page 1 and call ca_mp(), which sends request 71 with the date and page.
 * loadMore() asks for the next page until totalPageCount is reached. onResponse() rebuilds or
 * extends rlist, which the adapter displays, and tapping an item opens the details screen with
 * that report's ID and creation time.
 */
package com.example.bbwpatriarch.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.Rhistory_itemAdapter;
import com.example.bbwpatriarch.bean.my.ReportHistory;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.Pickertime.CustomDatePicker;
import com.example.bbwpatriarch.utils.Time.TimeUtils;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Report_historyActivity extends BaseSwioeBackActivity {
    @BindView(R.id.report_history_finish_img)
    ImageView reportHistoryFinishImg;
    @BindView(R.id.report_history_time_tv)
    TextView reportHistoryTimeTv;
    @BindView(R.id.report_history_time_layout)
    RelativeLayout reportHistoryTimeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created on the first tap of the date row and reused afterwards, so its settings are applied
     * only once.
     */
    private CustomDatePicker datePicker;
    /**
     * Date part of the picked value, sent with every request; it stays null until a date is
     * picked, even though the header already shows a date.
     */
    private String dataTime;
    /**
     * Taken from each response; while it is still 0, any loadMore call ends at once with no
     * request.
     */
    private int totalPageCount = 0;
    /**
     * Same list instance the adapter was built with, so click positions index straight into it.
     */
    ArrayList<ReportHistory.ListBean> rlist = new ArrayList<>();
    /**
     * One-based page number, reset to 1 by refresh and onResume.
     */
    int page = 1;
    private Rhistory_itemAdapter radapter;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_history;
    }

    @OnClick({R.id.report_history_finish_img, R.id.report_history_time_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report_history_finish_img:
                finish();
                break;
            case R.id.report_history_time_layout:
                // The picker's range runs from the first day of 2021 to a bound returned by
                // TimeUtils, both at midnight.
                if (datePicker == null) {
                    // 日期格式为yyyy-MM-dd
                    datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // 回调接口，获得选中的时间
                            reportHistoryTimeTv.setText(time.split(" ")[0]);
                            dataTime = time.split(" ")[0];
                            // Starts the refresh layout so the list reloads from the first page
                            // for the new date.
                            refreshLayout.autoRefresh();

                        }
                    }, "2021-1-1 00:00", TimeUtils.getFirstDayAndLastDayOfYear()+" 00:00");

                    datePicker.showSpecificTime(false);
                    //不允许循环滚动
                    datePicker.setIsLoop(false);
                    datePicker.setDayIsLoop(false);
                    datePicker.setMonIsLoop(false);

                    // Passing the header text preselects the currently shown date in the picker.
                    datePicker.show(reportHistoryTimeTv.getText().toString());
                } else {
                    datePicker.show(reportHistoryTimeTv.getText().toString());
                }


                break;
        }
    }

    @Override
    public void initView() {
        reportHistoryTimeTv.setText(TimeUtils.getDataTime());
        initRecycleView(refreshLayout);
        initLinearLayoutManager(recyclerView, LinearLayoutManager.VERTICAL);
         radapter = new Rhistory_itemAdapter(R.layout.item_report_history, rlist, this);
        recyclerView.setAdapter(radapter);
        BaseQuickAdapter(radapter);
        radapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when Check.isFastClick() returns true.
                if (Check.isFastClick()) {
                    ReportHistory.ListBean listBean = rlist.get(position);
                    String healthyreportID = listBean.getHealthyreportID();
                    String createtime = listBean.getCreatetime();
                    Bundle bundle = new Bundle();
                    bundle.putString("healthyreportID", healthyreportID);
                    bundle.putString("time", createtime);
                    startBase(Report_historydetailsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 each time the screen returns to the foreground, for example after
        // coming back from the details screen.
        rlist.clear();
        page = 1;
        ca_mp();
        super.onResume();
    }

    @Override
    public void finishs() {

    }

    public void ca_mp() {
        mPresenter.getData(71, dataTime, page);
    }

    @Override
    public void refresh() {
        page = 1;
        ca_mp();
        super.refresh();
    }

    @Override
    public void loadMore() {
        // For example, with totalPageCount 3, page 3 stops loading, while page 2 moves to page 3
        // and requests it.
        if (page >= totalPageCount) {
            //无更多数据
            finishLoadMore(refreshLayout, 0);
        } else {
            //继续加载
            page = page + 1;
            mPresenter.getData(71, dataTime, page);
        }
        super.loadMore();
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int method, Object[] params) {
        if (method == 71) {
            // On page 1 the list is replaced rather than appended, so a refresh does not duplicate
            // entries.
            if (page == 1) rlist.clear();
            ResponseData data = (ResponseData) params[0];
            if (data.getData() != null) {
                ReportHistory history = (ReportHistory) data.getData();
                totalPageCount = history.getTotalPageCount();

                if(history.getList()!=null){
                    List<ReportHistory.ListBean> rlists = history.getList();
                    rlist.addAll(rlists);

                }

            }
            // Runs even when the response has no data, so the list redraws after a page-1 clear.
            radapter.notifyDataSetChanged();
        }
        // Called for every method ID, so the refresh spinner and the loading dialog always close.
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onError(int method, Throwable e) {
        // On failure the list is left unchanged; only the spinner and dialog close and a short
        // failure message is shown.
        finishRefresh(refreshLayout);
        hideLoadingDialog();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }
}
