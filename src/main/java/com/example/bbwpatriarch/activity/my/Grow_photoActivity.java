/*
 * Shows a paged list of a baby's growth photos under a header with the baby's picture, name and
 * age, and opens a screen for posting a new entry. Every load goes through the presenter as
 * request 33 with a page number: onResume and refresh restart at page 1, and loadMore moves to the
 * next page until totalPageCount is reached. onResponse clears the shared list on page 1, appends
 * the returned page and notifies the adapter that displays that same list. onError undoes a page
 * increment so a failed page is asked for again.
 */
package com.example.bbwpatriarch.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.encircle.Release_dynamicActivity;
import com.example.bbwpatriarch.adapter.my.Photo_itemAdapter;
import com.example.bbwpatriarch.bean.my.PhotoBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class Grow_photoActivity extends BaseSwioeBackActivity {
    @BindView(R.id.other_badyhead)
    MyImageView other_badyhead;
    @BindView(R.id.other_schoolname)
    TextView other_schoolname;
    @BindView(R.id.other_schooage)
    TextView other_schooage;
    /**
     * list holds only the most recent page; mlist accumulates all pages and is the list the
     * adapter shows, so it is changed in place, never replaced.
     */
    private List<PhotoBean.ListBean> list = new ArrayList<>();
    ArrayList<PhotoBean.ListBean> mlist=new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Photo_itemAdapter photo_itemAdapter;
    /**
     * Starts at 0, so a loadMore before any response stops at once (page 1 >= 0).
     */
    private  int totalPageCount=0;
    int page = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_grow_photo;
    }

    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        initRecycleView(refreshLayout);
        initLinearLayoutManager(recyclerView, LinearLayoutManager.VERTICAL);
        // The adapter receives mlist itself; onResponse edits it and then calls
        // notifyDataSetChanged.
        photo_itemAdapter=new Photo_itemAdapter(R.layout.item_photo,mlist,this);
        recyclerView.setAdapter(photo_itemAdapter);
        BaseQuickAdapter(photo_itemAdapter);
    }

    @Override
    protected void onResume() {
        // Requests on every resume, including the first, starting again from page 1.
        page = 1;
        mPresenter.getData(33,page);
        super.onResume();
    }

    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(33,page);
        super.refresh();
    }

    @Override
    public void loadMore(){
        // Example: with totalPageCount 3, pages 2 and 3 are requested in turn; at page 3 the check
        // ends load-more and sends nothing.
        if(page>=totalPageCount){
            finishLoadMore(refreshLayout,0);
        }else{
            // The page is bumped before the request; onError moves it back if the request fails.
            page++;
            mPresenter.getData(33,page);
        }
        super.loadMore();
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] o) {
        if (requestCode == 33) {
            // Page 1 means a fresh load from resume or refresh, so old rows are dropped before
            // appending; later pages only append.
            if (page == 1) {
                mlist.clear();
            }
            ResponseData dataJsonArray= (ResponseData) o[0];
            // With null data the header and rows stay as they were, but notifyDataSetChanged still
            // runs, so on page 1 the cleared list shows empty.
            if(dataJsonArray.getData()!=null){
                PhotoBean photoBean = GsonUtils.getObj(dataJsonArray.getResult(), dataJsonArray.getData(), PhotoBean.class);
                other_badyhead.setUrl(photoBean.getBaby_head());
                other_schoolname.setText(photoBean.getBabyName());
                other_schooage.setText(photoBean.getBaby_age());

                // Taken from each response, so the stop condition in loadMore follows the server's
                // latest count.
                totalPageCount = photoBean.getTotalPageCount();
                if (photoBean.getList() != null) {
                    list = photoBean.getList();
                    mlist.addAll(list);
                }
            }

            photo_itemAdapter.notifyDataSetChanged();
        }
        // Runs for every request code, ending both the refresh indicator and any loading dialog.
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // Example: loadMore moved page from 2 to 3 and the request failed; page returns to 2, so
        // the next loadMore asks for 3 again. Page 1 is never decremented.
        if (requestCode == 33 && page > 1) {
            page--;
        }
        finishRefresh(refreshLayout);
        hideLoadingDialog();
    }

    @OnClick({R.id.grow_photo_finish_img, R.id.photo_dynamic})
    public void onViewClicked(View view) {
        // Clicks are acted on only when Check.isFastClick returns true.
        if (Check.isFastClick()) {
            switch (view.getId()) {
                case R.id.grow_photo_finish_img:
                    finish();
                    break;
                case R.id.photo_dynamic://发成长日志
                    Intent intent = new Intent(this, Release_dynamicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id_type", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void finishs() {

    }
}
