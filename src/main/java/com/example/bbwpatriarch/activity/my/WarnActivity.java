/*
 * Lists warning entries for a chosen date in a paged, pull-to-refresh list, and opens a detail
 * screen for a tapped entry. The date comes from a CustomDatePicker that is built on first use.
 * Its result sets currentTime and the label, then starts a refresh. Every fetch goes through
 * mPstart with request id 65, the current page and currentTime. onResponse clears mlist on page 1
 * and appends to it otherwise. Reloads happen on every onResume as well as on refresh, and
 * loadMore stops at the page count from the last response.
 */
package com.example.bbwpatriarch.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.Warn_itemAdapter;
import com.example.bbwpatriarch.bean.home.warnBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.Pickertime.CustomDatePicker;
import com.example.bbwpatriarch.utils.Time.TimeUtils;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WarnActivity extends BaseSwioeBackActivity {
    @BindView(R.id.recyclerView)//布局条目
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)//刷新
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.time_tv)
    TextView timetv;
    private Warn_itemAdapter wadapter;
    /**
     * Page count from the last response that carried data. It is 0 before any such response, so
     * loadMore fetches nothing at that point.
     */
    private int totalPageCount = 0;
    private List<warnBean.ListBean> list = new ArrayList<>();
    /**
     * Backing list of the adapter. It is changed in place and never reassigned.
     */
    private ArrayList<warnBean.ListBean> mlist = new ArrayList<>();
    int page = 1;
    /**
     * Date part of the picker's result. It stays null until a date is picked, and mPstart sends
     * whatever it holds.
     */
    private String currentTime;
    private CustomDatePicker datePicker;
    @OnClick({R.id.warn_finish_img,
            R.id.warn_apply,
            R.id.set_time_layout
    })
    public void onViewClicked(View view) {
        // Any click for which Check.isFastClick returns false is ignored. Item taps are guarded by
        // the same check.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.warn_finish_img:
                finish();
                break;
            case R.id.warn_apply://申请
                Intent intent = new Intent(this, Warn_applyActivity.class);
                startActivity(intent);
                break;
            case R.id.set_time_layout://时间选择器
                // The picker is created once and reused. Every show opens at the label's current
                // text.
                if (datePicker == null) {
                    datePicker = new CustomDatePicker(WarnActivity.this, "请选择日期", new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) { // 回调接口，获得选中的时间
                            // The result has the form date, space, time. Splitting on the space
                            // and taking the first part keeps only the date.
                            currentTime = time.split(" ")[0];
                            timetv.setText(currentTime);
                            // Reloads the list for the newly picked date.
                            refreshLayout.autoRefresh();
                        }
                    }, "2021-01-01 00:00", TimeUtils.getFirstDayAndLastDayOfYear() + " 00:00"); // 日期格式：yyyy-MM-dd HH:mm
                    datePicker.showSpecificTime(false); // 是否显示具体时间
                    datePicker.setIsLoop(false); // 不循环滚动
                    datePicker.setDayIsLoop(false);
                    datePicker.setMonIsLoop(false);
                    datePicker.show(timetv.getText().toString().trim());

                } else {
                    datePicker.show(timetv.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        // The label starts with TimeUtils.getDataTime, but currentTime is not set from it.
        timetv.setText(TimeUtils.getDataTime());
        initLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        wadapter = new Warn_itemAdapter(R.layout.item_warn, mlist, WarnActivity.this);
        recyclerView.setAdapter(wadapter);
        BaseQuickAdapter(wadapter);
        initRecycleView(refreshLayout);
        wadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Check.isFastClick()) {
                    return;
                }
                // position indexes mlist directly because the adapter was built on mlist.
                String adoreID = mlist.get(position).getAdoreID();
                Intent intent = new Intent(WarnActivity.this, Warn_detailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("adoreID", adoreID);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        // Reloads from page 1 on every return to the screen, so mlist is cleared first.
        page = 1;
        // The fetch runs here, so the list loads when the screen first appears and reloads on
        // every return to it.
        mPstart();
        super.onResume();
    }

    @Override
    public void refresh() {
        page = 1;
        mPstart();
        super.refresh();
    }
    @Override
    public void loadMore() {
        // Example: with totalPageCount 2 and page 2, nothing is fetched and load-more is closed.
        // With page 1, page becomes 2 and that page is requested.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            page++;
            mPstart();
        }
        super.loadMore();
    }
    //公用加载数据
    public void mPstart() {
        // Shared by onResume, refresh and loadMore. The page field alone decides which page is
        // fetched.
        mPresenter.getData(65, currentTime, page);
    }
    @Override
    public void finishs() {

    }
    @Override
    public Object getModel() {
        return new HomeModel();

    }
    @Override
    public void onResponse(int requestId, Object[] responses) {
        switch (requestId) {
            case 65:
                if (page == 1) {
                    mlist.clear();
                }
                ResponseData responseData = (ResponseData) responses[0];
                // totalPageCount is updated whenever data is present, even when its list is null.
                // A null list simply adds nothing.
                if (responseData.getData() != null) {
                    totalPageCount = ((warnBean) responseData.getData()).getTotalPageCount();
                    if (((warnBean) responseData.getData()).getList() != null) {
                        list = ((warnBean) responseData.getData()).getList();
                        mlist.addAll(list);
                    }
                }
                // Redraws after every 65 response, including one with no data, so a cleared page 1
                // shows as empty.
                wadapter.notifyDataSetChanged();
                break;
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }
    @Override
    public void onError(int requestId, Throwable error) {
        // Stops the refresh indicator, hides the dialog and shows a short failure toast. page is
        // left unchanged.
        finishRefresh(refreshLayout);
        hideLoadingDialog();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warn;
    }
}
