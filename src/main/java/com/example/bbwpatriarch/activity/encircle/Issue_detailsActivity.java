/*
 * Screen with one bound RecyclerView whose only working action is closing itself when
 * issue_finish_img is tapped. Layout and model come from the overrides; apart from that, the
 * lifecycle and response hooks do nothing except hide the loading dialog when a response arrives.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;

public class Issue_detailsActivity extends BaseSwioeBackActivity {
    @BindView(R.id.issue_recyclerview)
    RecyclerView issuerecyclerview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_details;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void finishs() {

    }

    @Override
    public void onResponse(int requestType, Object[] data) {
        // Hides the dialog for every request type without reading data.
        hideLoadingDialog();

    }

    @Override
    public void onError(int requestType, Throwable e) {

    }

    @OnClick(R.id.issue_finish_img)
    public void onViewClicked(View view){
        // The id check makes the handler do nothing for any other view passed to it.
        if (view.getId()==R.id.issue_finish_img){
            finish();
        }
    }
}
