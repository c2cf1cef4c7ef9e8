/*
 * Shows the user's red star total and a paged, pull-to-refresh list of red star records from
 * request 31. refresh resets to page one, and loadMore asks for the next page until totalPageCount
 * is reached. onResponse replaces the list on page one and appends otherwise, and onError steps
 * page back so a failed page is asked for again. The shared page counter ties these three
 * together. A rule link opens Regulation_rule_Activity, and an empty list shows a full-size
 * placeholder view.
 */
package com.example.bbwpatriarch.activity.my;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.Red_itemAdapter;
import com.example.bbwpatriarch.bean.my.RedlistBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.BigNum;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Red_star_rule_Activity extends BaseSwioeBackActivity {
    @BindView(R.id.my_rule_num)
    TextView my_rule_num;
    @BindView(R.id.recyclerView)
    RecyclerView my_rule_recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The list from the latest successful response. Its items are copied into mlist, which is the
     * list the adapter displays.
     */
    private List<RedlistBean.ListBean> list;
    /**
     * Handed to the adapter in initView, so it must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    ArrayList<RedlistBean.ListBean> mlist = new ArrayList<>();

    private Red_itemAdapter redadapter;
    /**
     * Starts at 0, so a loadMore before any response stops at once.
     */
    private int totalPageCount = 0;
    /**
     * The page most recently requested, counted from 1.
     */
    int page = 1;

    @OnClick({R.id.red_img_finish, R.id.red_text_rule})
    public void onViewClicked(View view) {
        if (!Check.isFastClick())return;
        switch (view.getId()) {
            case R.id.red_img_finish:
                finish();
                break;
            case R.id.red_text_rule:
                startActivity(new Intent(this, Regulation_rule_Activity.class));
                break;
        }
    }

    @Override
    public void initView() {
        initRecycleView(refreshLayout);
        initLinearLayoutManager(my_rule_recyclerview, RecyclerView.VERTICAL);
        redadapter = new Red_itemAdapter(R.layout.item_reds, mlist, this);
        my_rule_recyclerview.setAdapter(redadapter);
        // Installs the empty view once, during setup.
        BaseQuickAdapte(redadapter);
    }

    @Override
    public void initData() {


    }

    @Override
    public void refresh() {
        // Resetting page before the request makes onResponse clear mlist when page one arrives.
        page = 1;
        mPresenter.getData(31, page);
        super.refresh();
    }

    @Override
    public void loadMore() {
        // Loading stops when page equals the total. With 3 pages, pages 2 and 3 load, then it
        // stops. It also stops when page has passed the total, as with a total of 0.
        if (page >= totalPageCount) {
            finishLoadMore(refreshLayout, 0);
        } else {
            page = page + 1;
            mPresenter.getData(31, page);
        }
        super.loadMore();
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_star_rule_;
    }


    @Override
    public void onError(int nR, Throwable e) {
        // Undoes the increment from loadMore. If page 3 fails, page returns to 2 and the next
        // loadMore asks for 3 again. Page never drops below 1.
        if (nR == 31 && page > 1) {
            page = page - 1;
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onResponse(int nR, Object[] e) {
        if (nR == 31) {
            // Page one is a fresh load, so earlier items are dropped, while later pages append.
            if (page == 1) {
                mlist.clear();
            }
            ResponseData responseData = (ResponseData) e[0];
            if (responseData.getData() != null && ((RedlistBean) responseData.getData()).getList() != null) {
                RedlistBean redlistBean = (RedlistBean) responseData.getData();
                // Updated from every successful page, so loadMore's limit follows the server's
                // count.
                totalPageCount = redlistBean.getTotalPageCount();
                // The heart total is formatted by BigNum.formatBigNum before it is displayed.
                my_rule_num.setText(BigNum.formatBigNum(String.valueOf(redlistBean.getTotalredheartcount())));
                list = ((RedlistBean) responseData.getData()).getList();
                mlist.addAll(list);
            } else {
                // Clearing list does not touch mlist, which holds its own references, so items
                // already shown remain. After a page-one reply without data, mlist is already
                // empty.
                if (list != null) {
                    list.clear();
                }
            }
            // Runs on both branches, so the adapter sees the page-one clear even when no data came
            // back.
            redadapter.notifyDataSetChanged();
        }
        // Ends the refresh indicator for every response code, not only 31.
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }


    public void BaseQuickAdapte(BaseQuickAdapter baseQuickAdapter) {
        if (baseQuickAdapter != null) {
            // Inflated with no parent, which drops the root's layout params, so MATCH_PARENT
            // params are set explicitly on the next line.
            View view = getLayoutInflater().inflate(R.layout.layout_empty_bg_cok, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The adapter shows this view whenever mlist is empty.
            baseQuickAdapter.setEmptyView(view);
            baseQuickAdapter.openLoadAnimation(1);
        }
    }

}
