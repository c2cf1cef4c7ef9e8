/*
 * Presents a form with a title box and a description box, whose EditText fields
 * AnnounceActivity_ViewBinding fills in, and supplies a HomeModel to the base activity. Clicks on
 * the close icon and on the announce button both arrive at onViewClicked, which tells them apart
 * by view ID.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;

public class AnnounceActivity extends BaseSwioeBackActivity {


    @BindView(R.id.announce_title_content)
    EditText announce_titlecontent;
    @BindView(R.id.announce_describe_content)
    EditText announce_describecontent;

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
        // Any response, whatever its method code, dismisses the loading dialog.
        hideLoadingDialog();
    }

    @Override
    public void onError(int method, Throwable t) {

    }

    @OnClick({R.id.announce_finish_img, R.id.announce_buttom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.announce_finish_img:
                finish();
                break;
            case R.id.announce_buttom:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announce;
    }

    @Override
    public void finishs() {

    }
}
