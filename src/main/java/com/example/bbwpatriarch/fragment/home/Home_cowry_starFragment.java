/*
 * Shows a vertical list of ranking entries for one type, fetched through the presenter with
 * request code 5. The type travels in the argument bundle from getInstance. setUserVisibleHint
 * reads it and fetches only when the page is shown after an onResume has raised isFristResume, so
 * paging back and forth without a resume does not reload. onResponse refills the list the adapter
 * was built with and refreshes the adapter, while onError hides the loading dialog and toasts the
 * error message.
 */
package com.example.bbwpatriarch.fragment.home;

import android.os.Bundle;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.home.Home_cowrystar_itemAdapter;
import com.example.bbwpatriarch.bean.home.BadyrankList;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;

import java.util.ArrayList;

/**
 * 贝贝星
 */
public class Home_cowry_starFragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.home_badystar_recyclerview)
    RecyclerView home_badystar;

    /**
     * The default of 1 is replaced by the "type" argument just before each fetch.
     */
    private int type = 1;  //贝贝类型
    private Home_cowrystar_itemAdapter home_cowrystar_itemAdapter;

    /**
     * Passed to the adapter in initView; onResponse clears and refills this same object instead of
     * assigning a new list.
     */
    ArrayList<BadyrankList.ListBean> lists = new ArrayList<>();

    /**
     * Raised by onResume and cleared by the next visible hint, so at most one fetch follows each
     * resume.
     */
    private boolean isFristResume = false;

    @Override
    public void onResume() {
        isFristResume = true;
        super.onResume();
    }

    public static Home_cowry_starFragment getInstance(int type){
        Home_cowry_starFragment fragment = new Home_cowry_starFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Both the hint and isVisible() must be true, so a hint that arrives before the view is
        // shown does nothing.
        if (isVisibleToUser&&isVisible()){
            if (getArguments() != null) {
                if (isFristResume){
                    type = getArguments().getInt("type");
                    mPresenter.getData(5,type);
                }
                // Cleared even when no fetch was made, so later hints wait for the next onResume.
                isFristResume = false;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void initView(){
        initLinearLayoutManager(home_badystar,RecyclerView.VERTICAL);
        home_cowrystar_itemAdapter = new Home_cowrystar_itemAdapter(R.layout.home_cowrystar_item,lists,getContext());
        home_badystar.setAdapter(home_cowrystar_itemAdapter);
        BaseQuickAdapter(home_cowrystar_itemAdapter);
    }


    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_cowry_star;
    }

    @Override
    public void initData() {

    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        if (requestCode==5){
            // Cleared first, so a response with null data or a null list leaves the list empty.
            lists.clear();
            ResponseData responseData = (ResponseData) objects[0];
            if (responseData.getData() != null){
                 BadyrankList badyrankList = (BadyrankList) responseData.getData();
                if (badyrankList.getList() != null){
                    ArrayList<BadyrankList.ListBean> listItem = badyrankList.getList();
                    lists.addAll(listItem);
                }
            }
            home_cowrystar_itemAdapter.notifyDataSetChanged();
        }
        // Runs for every request code, not just 5.
        hideLoadingDialog();
    }

    @Override
    public void onError(int code, Throwable throwable) {
        hideLoadingDialog();
        if (getContext() != null && throwable != null) {
            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
