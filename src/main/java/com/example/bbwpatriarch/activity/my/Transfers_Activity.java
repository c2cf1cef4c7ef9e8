/*
 * Shows a month calendar and a paged, pull-to-refresh list of transfer items for the chosen day.
 * Picking a day formats it as yyyy-MM-dd into times and calls refresh, which asks the presenter
 * for page 1 under request id 32. loadMore asks for later pages until the page count from the last
 * response is reached. onResponse clears mlist on page 1 and appends to it on later pages. The
 * adapter was built on mlist, so notifyDataSetChanged is enough to redraw. The back key and the
 * finish image first close the year picker if it is open, and only otherwise finish the screen.
 */
package com.example.bbwpatriarch.activity.my;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.Transfers_itemAdapter;
import com.example.bbwpatriarch.bean.my.TransfersBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class Transfers_Activity extends BaseMvpActivity<HomeModel> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.transfers_year)
    TextView transfers_year;
    @BindView(R.id.transfers_month)
    TextView transfers_month;
    @BindView(R.id.transfers_calendarView)
    CalendarView calendarView;
    @BindView(R.id.refreshLayout)//刷新
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the list from the latest response only. The adapter shows mlist, not this list.
     */
    private List<TransfersBean.ListBean> list = new ArrayList<>();
    /**
     * Backing list handed to the adapter. It is cleared and filled in place, never reassigned, so
     * the adapter keeps seeing the same object.
     */
    ArrayList<TransfersBean.ListBean> mlist = new ArrayList<>();
    private Transfers_itemAdapter tradapter;
    /**
     * This is the page count from the last response. loadMore stops once page reaches it.
     */
    private int totalPageCount = 0;
    /**
     * Page last requested. refresh sets it back to 1, loadMore raises it, and onError lowers it
     * again after a failed later page.
     */
    int page = 1;
    /**
     * Selected day as yyyy-MM-dd, sent with every request. It stays null until onCalendarSelect
     * runs.
     */
    private String times;

    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that onK chooses between closing the year picker and finishing
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onK();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void onK() {
        if (calendarView.isYearSelectLayoutVisible()) {
            calendarView.closeYearSelectLayout();
        } else {
            finish();
        }
    }
    @OnClick({R.id.transfers_finish_img,
            R.id.transfers_month,
            R.id.transfers_year,
            R.id.up_month_button,
            R.id.next_month_button
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.up_month_button://上一月
                // Empties the shown list before the calendar moves, so the old month's items
                // disappear at once.
                if (mlist != null) {
                    mlist.clear();
                    tradapter.notifyDataSetChanged();
                }
                calendarView.scrollToPre();
                break;
            case R.id.next_month_button://下一月
                if (mlist != null) {
                    mlist.clear();
                    tradapter.notifyDataSetChanged();
                }
                calendarView.scrollToNext();
                break;
            case R.id.transfers_year:
            case R.id.transfers_month:
                // Opens the year picker at the year shown on the label. parseInt works because
                // every setText on transfers_year passes String.valueOf of an int.
                calendarView.showYearSelectLayout(Integer.parseInt(transfers_year.getText().toString()));
                break;
            case R.id.transfers_finish_img:
                onK();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Hands the refresh layout to the base class before the adapter is set up.
        initRecycleView(refreshLayout);
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        transfers_year.setText(String.valueOf(year));
        transfers_month.setText(String.valueOf(month));
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        // Limits selectable dates to the span from 2020-01-01 to today. Touching a date outside it
        // calls onCalendarOutOfRange instead.
        calendarView.setRange(2020, 1, 1, calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        // The adapter is built on mlist, so later changes to mlist show up after
        // notifyDataSetChanged.
        tradapter = new Transfers_itemAdapter(R.layout.item_transfers, mlist, Transfers_Activity.this);
        recyclerView.setAdapter(tradapter);
        BaseQuickAdapter(tradapter);
    }
    @Override
    public void refresh() {
        page = 1;
        // Request id 32 links this call to its branch in onResponse.
        mPresenter.getData(32, page, times);
        super.refresh();
    }
    @Override
    public void loadMore() {
        // Example: with totalPageCount 3 and page 3, nothing is fetched and load-more is closed.
        // With page 2, page becomes 3 and that page is requested. While totalPageCount is still 0,
        // no request is ever made.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            page++;
            mPresenter.getData(32, page, times);
        }
        super.loadMore();
    }
    @Override
    public void finishs() {

    }


    @Override
    public HomeModel getModel() {
        return new HomeModel();

    }

    @Override
    public void onResponse(int requestId, Object[] responses) {
        switch (requestId) {
            case 32:
                // After refresh, page is 1, so the old items are dropped. Later pages are appended
                // instead.
                if (page == 1) {
                    mlist.clear();
                }
                ResponseData responseData = (ResponseData) responses[0];
                // Only a response with both data and a list updates totalPageCount and adds items.
                // Otherwise mlist keeps what it already holds, which is empty on page 1.
                if (responseData.getData() != null && ((TransfersBean) responseData.getData()).getList() != null) {
                    totalPageCount = ((TransfersBean) responseData.getData()).getTotalPageCount();
                    list = ((TransfersBean) responseData.getData()).getList();
                    mlist.addAll(list);
                } else {
                    list.clear();
                }
                tradapter.notifyDataSetChanged();
                break;
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestId, Throwable error) {
        // Undoes the increment made by loadMore, so the next loadMore asks for the same page
        // again.
        if (requestId == 32 && page > 1) {
            page--;
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    //日期超出范围
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
        Show.showToast("超出范围~", this);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        transfers_year.setText(String.valueOf(calendar.getYear()));
        transfers_month.setText(String.valueOf(calendar.getMonth()));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The selected day's millis are wrapped in java.sql.Date, a java.util.Date subclass, only
        // so SimpleDateFormat can format them.
        Date date = new Date(calendar.getTimeInMillis());
        String format = sdf.format(date);
        times = format;
        // Each new selection starts again from page 1 for that day.
        refresh();
    }

    //年份切换
    @Override
    public void onYearChange(int year) {
        // Only the year label follows the year picker. The month label changes when a day is
        // selected.
        transfers_year.setText(String.valueOf(year));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfers;
    }
}
