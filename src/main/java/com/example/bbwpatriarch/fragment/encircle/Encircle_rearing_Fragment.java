/*
 * Shows a vertical list of child courses and reloads it on every resume by asking the presenter
 * for request code 8. initView opens a loading dialog, sets up the list and attaches
 * GrowitemAdapter to mlist. onResponse refills mlist in place and notifies the adapter. onError
 * closes the dialog and shows a toast. A debounced item tap passes that item's childcurriculumID
 * to getGrow_details, and two header views open GrowActivity.
 */
package com.example.bbwpatriarch.fragment.encircle;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.encircle.GrowActivity;
import com.example.bbwpatriarch.adapter.encircle.GrowitemAdapter;
import com.example.bbwpatriarch.bean.home.ChildBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.clicked.Check;

import java.util.ArrayList;
import java.util.List;

/**
 * 育儿 - 成长
 */


public class Encircle_rearing_Fragment extends BaseMvpFragment<HomeModel> {



    /**
     * Returns a new fragment built with no arguments.
     */
    public static Encircle_rearing_Fragment getInstance() {
        Encircle_rearing_Fragment fragment = new Encircle_rearing_Fragment();
        return fragment;
    }

    @BindView(R.id.explain_layout)
    RelativeLayout explainlayout;
    @BindView(R.id.grow_layout)
    RelativeLayout growlayout;
    @BindView(R.id.explain_recyclerview)
    RecyclerView explainrecyclerview;//本月课程
    @BindView(R.id.grow_recyclerview)
    RecyclerView growrecyclerview;
    private GrowitemAdapter growitemAdapter;
    /**
     * Shared with growitemAdapter. onResponse clears and refills it in place, so the adapter keeps
     * the same reference.
     */
    ArrayList<ChildBean.ListBean> mlist = new ArrayList<>();

    @Override
    public void initView() {
        // Hidden again in onResponse or onError.
        showLoadingDialog();
        initLinearLayoutManager(growrecyclerview, RecyclerView.VERTICAL);
        growitemAdapter = new GrowitemAdapter(R.layout.nursey_item, mlist,getContext());
        growrecyclerview.setAdapter(growitemAdapter);

        growitemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap goes on only when isFastClick returns true; otherwise it is ignored.
                if (!Check.isFastClick()){
                    return;
                }
                // position indexes mlist directly, which matches the adapter because both use the
                // same list.
                String childcurriculumID = mlist.get(position).getChildcurriculumID();
                getGrow_details(childcurriculumID);
            }
        });
    }

    /**
     * grow_layout and grow_more both open GrowActivity; explain_layout only shows a toast.
     */
    @OnClick({R.id.explain_layout, R.id.grow_layout, R.id.explain_more, R.id.grow_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.explain_layout:
                Show.showToast("正在研发中...", getContext());
                break;
            case R.id.grow_layout:
            case R.id.grow_more:
                startActivity(new Intent(getContext(), GrowActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the fragment reloads the list; the result
        // arrives in onResponse under code 8.
        mPresenter.getData(8);


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_encircle_rearing_;
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        hideLoadingDialog();
        Show.showToast("加载失败", getContext());
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // The list is emptied before the request code is checked; for code 8, null data or a null
        // list leaves it empty.
        mlist.clear();
        switch (requestCode) {
            case 8://查询月份宝宝课程
                // result[0] must be a ResponseData whose data is a ChildBean, or the casts throw
                // ClassCastException.
                ResponseData data = (ResponseData) result[0];
                if (data.getData() != null){
                    if (((ChildBean) data.getData()).getList() != null) {
                        List<ChildBean.ListBean> list = ((ChildBean) data.getData()).getList();
                        mlist.addAll(list);
                    }
                }

                // The adapter is notified even when nothing was added, so an empty response also
                // clears the shown rows.
                growitemAdapter.notifyDataSetChanged();
                break;

        }
        // Closes the dialog opened in initView once the response has been handled.
        hideLoadingDialog();

    }

    @Override
    public void finishs() {

    }

    @Override
    public void initData() {

    }


}
