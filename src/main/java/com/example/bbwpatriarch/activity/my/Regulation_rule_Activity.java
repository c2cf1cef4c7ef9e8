/*
 * Shows a list of rule entries that is fetched once at start. initView shows the loading dialog
 * and wires a vertical RecyclerView to an adapter over mlist, and initData asks the presenter for
 * request 30. onResponse appends the returned entries to mlist, refreshes the adapter and hides
 * the dialog. A tap on the back image closes the screen.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.Rule_itemAdapter;
import com.example.bbwpatriarch.bean.my.My_redrule;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;

import java.util.ArrayList;
import java.util.List;

public class Regulation_rule_Activity extends BaseSwioeBackActivity {
    @BindView(R.id.regulation_rule_recyclerview)
    RecyclerView rule_recyclerview;
    private Rule_itemAdapter radapter;
    /**
     * The adapter holds this same list object, so entries added here appear after
     * notifyDataSetChanged.
     */
    ArrayList<My_redrule.ListBean> mlist = new ArrayList<>();
    /**
     * Holds only the most recently received list, while mlist accumulates every entry.
     */
    private List<My_redrule.ListBean> list;
    @Override
    public int getLayoutId() {
        return R.layout.activity_regulation_rule_;
    }

    @Override
    public void initView() {
        // The dialog is hidden in onResponse and in onError.
        showLoadingDialog();
        initLinearLayoutManager(rule_recyclerview, RecyclerView.VERTICAL);
        radapter = new Rule_itemAdapter(R.layout.star_rule_item, mlist, this);
        rule_recyclerview.setAdapter(radapter);

    }

    @Override
    public void initData() {
        // onResponse matches code 30 to pick out this reply.
        mPresenter.getData(30);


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
        if (code== 30){
            ResponseData data = (ResponseData) response[0];
            // A null payload or a null list adds nothing, but the adapter is still refreshed
            // below.
            if (data.getData()!=null && (((My_redrule) data.getData()).getList()!=null)){
                list = ((My_redrule) data.getData()).getList();
                // Appends rather than replaces, so each code 30 response adds its entries after
                // those already shown.
                mlist.addAll(list);
            }
            radapter.notifyDataSetChanged();
        }
        // Runs for every response code, so the dialog from initView closes even when the code is
        // not 30.
        hideLoadingDialog();
    }

    @Override
    public void onError(int code, Throwable data) {
        hideLoadingDialog();
    }

    @OnClick({R.id.collectrule_finish_img})
    public void onViewClicked(View view) {
        // The click is handled only when Check.isFastClick() returns true.
        if (!Check.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.collectrule_finish_img:
                finish();
                break;
        }
    }
}
