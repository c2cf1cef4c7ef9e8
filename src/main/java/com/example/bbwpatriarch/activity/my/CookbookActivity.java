/*
 * Shows today's recipe list. initView opens the loading dialog and attaches an adapter over mlist.
 * initData sends request 25 with the current date. onResponse replaces mlist's contents with the
 * returned list. Either callback closes the dialog.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.CookBook_itemAdapter;
import com.example.bbwpatriarch.bean.my.PuBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;

import java.util.ArrayList;

/**
 * Today's recipes (request 25).
 */
public class CookbookActivity extends BaseSwioeBackActivity {
    @BindView(R.id.cookbook_recyclerview)
    RecyclerView cookbook_recyclerview;
    private CookBook_itemAdapter adapter;
    ArrayList<PuBean.ListBean> mlist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook;
    }

    @Override
    public void initView() {
        showLoadingDialog();
        initLinearLayoutManager(cookbook_recyclerview, RecyclerView.VERTICAL);
        adapter = new CookBook_itemAdapter(R.layout.item_cookbook, mlist, this);
        cookbook_recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The current instant wrapped in a java.sql.Date; its toString gives yyyy-mm-dd in the
        // default time zone.
        mPresenter.getData(25, new java.sql.Date(System.currentTimeMillis()));
    }

    @Override
    public void finishs() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int code, Object[] response) {
        if (code == 25) {
            ResponseData data = (ResponseData) response[0];
            // Cleared even when the payload or its list is null, so such a reply shows an empty
            // list.
            mlist.clear();
            if (data.getData() != null && ((PuBean) data.getData()).getList() != null) {
                mlist.addAll(((PuBean) data.getData()).getList());
            }
            adapter.notifyDataSetChanged();
        }
        // This runs whatever the code is, so the dialog from initView closes on any response.
        hideLoadingDialog();
    }

    @Override
    public void onError(int code, Throwable data) {
        hideLoadingDialog();
    }

    @OnClick({R.id.cookbook_finish_img})
    public void onViewClicked(View view) {
        // Clicks reach here through the binding's DebouncingOnClickListener.
        finish();
    }
}
