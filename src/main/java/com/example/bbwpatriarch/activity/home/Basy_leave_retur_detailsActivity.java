/*
 * Shows details of a leave return visit, all taken from the launching intent, and sends the typed
 * reply to the server as request 102. A success reply shows the server's message and closes the
 * screen. A failure keeps the screen open with a toast, so the reply can be sent again.
 */
package com.example.bbwpatriarch.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;

public class Basy_leave_retur_detailsActivity extends BaseSwioeBackActivity {

    @BindView(R.id.bady_leavedetalis_retur_name)
    TextView badyLeavedetalisReturName;
    @BindView(R.id.bady_leavedetalis_retur_badyname)
    TextView badyLeavedetalisReturBadyname;
    @BindView(R.id.bady_leavedetalis_retur_time)
    TextView badyLeavedetalisReturTime;
    @BindView(R.id.bady_leavedetalis_retur_edittext)
    EditText badyLeavedetalisReturEdittext;
    private String newEnrolmentID;
    private String applyleaveID;
    private String inquiryID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_basy_leave_retur_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Assumes the intent carries extras; if getExtras() returned null, the next line would
        // throw.
        Bundle bundle=getIntent().getExtras();
        newEnrolmentID=bundle.getString("newEnrolmentID");
        applyleaveID=bundle.getString("applyleaveID");

        String masterteachername=bundle.getString("masterteachername");
        String babyname=bundle.getString("babyName");
        String createtime=bundle.getString("createtime");
        // applyleaveID and inquiryID are kept for the request sent from onViewClicked.
        inquiryID=bundle.getString("inquiryID");
        badyLeavedetalisReturName.setText("回复人："+babyname);
        badyLeavedetalisReturBadyname.setText("回访教师："+masterteachername);
        badyLeavedetalisReturTime.setText("请假时间："+createtime);
    }

    @Override
    public void finishs() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int what, Object[] object) {
        switch (what){
            case 102:
                ResponseData data=(ResponseData)object[0];
                Show.showToast(data.getMsg(),this);
                finish();
                break;
        }
        // Runs after any response code, so the dialog shown in onViewClicked is always closed.
        hideLoadingDialog();
    }

    @Override
    public void onError(int what, Throwable throwable) {
        // The screen stays open with the typed text intact, so the user can submit again.
        hideLoadingDialog();
        Show.showToast("网络错误，请稍后重试",this);
    }

    @OnClick({R.id.bady_leavedetalis_retur_finish_img, R.id.bady_leavedetalis_retur_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bady_leavedetalis_retur_finish_img:
                finish();
                break;
            case R.id.bady_leavedetalis_retur_button:
                String edit=badyLeavedetalisReturEdittext.getText().toString().trim();
                // Because the text is trimmed, input of only spaces counts as empty and sends
                // nothing.
                if (edit.isEmpty()){
                    Show.showToast("内容不能为空",this);
                    return;
                }
                // The loading dialog stays up until onResponse or onError hides it.
                showLoadingDialog();
                mPresenter.getData(102,applyleaveID,inquiryID,edit);
                break;
        }
    }
}
