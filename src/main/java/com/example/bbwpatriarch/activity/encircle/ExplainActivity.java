/*
 * Shows a screen holding a RecyclerView, several tappable rows and an announce entry, backed by a
 * HomeModel. Every click arrives through ExplainActivity_ViewBinding at onViewClicked, which
 * switches on the view ID to close the screen or open AnnounceActivity.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;

public class ExplainActivity extends BaseSwioeBackActivity {


    @BindView(R.id.explain_recycler)
    RecyclerView explainrecycler;

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResponse(int method, Object[] objects) {
        // Any response, regardless of method code, dismisses the loading dialog.
        hideLoadingDialog();
    }

    @Override
    public void onError(int method, Throwable t) {

    }

    @OnClick({R.id.explain_finish_img, R.id.linearLayout2, R.id.linearLayout3, R.id.linearLayout4, R.id.explain_announce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.explain_finish_img:
                finish();
                break;
            case R.id.linearLayout2:
                break;
            case R.id.linearLayout3:
                break;
            case R.id.linearLayout4:
                break;
            case R.id.explain_announce:
                // AnnounceActivity is started on top of this one without finishing it, so leaving
                // that form returns to this screen.
                startActivity(new Intent(this, AnnounceActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain;
    }

    @Override
    public void finishs() {

    }
}
