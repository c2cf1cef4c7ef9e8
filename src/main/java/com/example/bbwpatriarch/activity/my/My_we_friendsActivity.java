/*
 * A screen whose only behavior is closing itself. It inflates activity_my_we_friends, gives a new
 * HomeModel from getModel, and leaves its init, finishs and error hooks empty. Its one bound
 * click, on wx_register_finish_img, calls finish(), and any response just hides the loading
 * dialog.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;

import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;

public class My_we_friendsActivity extends BaseSwioeBackActivity {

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
    public int getLayoutId() {
        return R.layout.activity_my_we_friends;
    }

    @OnClick(R.id.wx_register_finish_img)
    public void onViewClicked(View view) {
        // The switch has one case, so a click from any other view id is ignored.
        switch (view.getId()) {
            case R.id.wx_register_finish_img:
                finish();
                break;
        }
    }
    @Override
    public void onError(int nR, Throwable e) {

    }

    @Override
    public void onResponse(int nR, Object[] e) {
        hideLoadingDialog();
    }
}
