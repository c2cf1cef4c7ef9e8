/*
 * Shows one notice in detail, chosen by the "id" and "type" extras of the starting intent.
 * initView reads them and sets the page heading. initData sends the id under a request code chosen
 * by type. onResponse fills the title, time, content and author from the reply bean of that code.
 * Activities also show an end time, while system messages hide the time view and put the message
 * time where the publisher goes.
 */
package com.example.bbwpatriarch.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.message.NoticeActivityDetails;
import com.example.bbwpatriarch.bean.message.NoticeDetailsBean;
import com.example.bbwpatriarch.bean.message.SystemMssageDetails;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;

/**
 * @Function: 通知详情, 园区通知, 班级通知, 园区活动, 系统消息
 */
public class Notice_detailsActivity extends BaseSwioeBackActivity {
    @BindView(R.id.notice_details_title)
    TextView noticeDetailsTitle;
    @BindView(R.id.notice_details_content_title)
    TextView noticeDetailsContentTitle;
    @BindView(R.id.notice_details_content_time)
    TextView noticeDetailsContentTime;
    @BindView(R.id.notice_details_content_endtime)
    TextView notice_details_contentendtime;
    @BindView(R.id.notice_details_content_content)
    TextView noticeDetailsContentContent;
    @BindView(R.id.notice_details_content_name)
    TextView noticeDetailsContentName;
    /**
     * type picks both the heading and the request code. KinderNoticeID is sent unchanged with the
     * request.
     */
    private int type;
    private String KinderNoticeID;


    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_details;
    }

    @Override
    public void initView() {
        // The dialog is hidden in onResponse or onError.
        showLoadingDialog();
        // With no extras, type stays 0 and the id stays null, so initData still sends request 93,
        // with a null id.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            KinderNoticeID = bundle.getString("id");
            // getInt gives 0 when the key is absent, which selects the park notice case.
            type = bundle.getInt("type");
            if (type == 0) {
                noticeDetailsTitle.setText("园区通知详情");
            } else if (type == 1) {
                noticeDetailsTitle.setText("班级公告详情");
            } else if (type == 2) {
                // Only activities show the end-time view; onResponse fills it for request 87.
                notice_details_contentendtime.setVisibility(View.VISIBLE);
                noticeDetailsTitle.setText("园区活动详情");
            } else if (type == 3) {
                noticeDetailsTitle.setText("系统消息详情");
            }
        }

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void initData() {
        // Maps notice type to request code: 2 to 87, 0 and 1 to 93, 3 to 104.
        if (type == 2) {
            mPresenter.getData(87, KinderNoticeID);
        } else if (type == 0 || type == 1) {
            //获取班级详情
            mPresenter.getData(93, KinderNoticeID);
        } else if (type == 3) {
            mPresenter.getData(104, KinderNoticeID);
        }
    }

    @Override
    public void finishs() {

    }

    /**
     * The parameter type is the request code and hides the field of the same name, so the cases
     * test 87, 93 and 104, not the notice type.
     */
    @Override
    public void onResponse(int type, Object[] objects) {
        switch (type) {
            case 87:
                //活动详情接口
                ResponseData resp = (ResponseData) objects[0];
                // Null data leaves the views empty, but the dialog is still hidden below.
                if (resp.getData() != null) {
                    NoticeActivityDetails listbn = (NoticeActivityDetails) resp.getData();
                    String decode = listbn.getContent();
                    setText(listbn.getActivityTheme(), listbn.getStartTime(), decode, listbn.getTeachersName());
                    notice_details_contentendtime.setText(listbn.getEndTime());
                }
                break;
            case 93:
                //获取班级详情
                ResponseData resp2 = (ResponseData) objects[0];
                if (resp2.getData() != null) {
                    NoticeDetailsBean list = (NoticeDetailsBean) resp2.getData();
                    String decode2 = list.getContext();
                    setText(list.getNoticeTitle(), list.getNoticeTime(), decode2, list.getPublisher());
                }
                break;
            case 104:
                //系统消息
                ResponseData resp3 = (ResponseData) objects[0];
                if (resp3.getData() != null) {
                    SystemMssageDetails bean = (SystemMssageDetails) resp3.getData();
                    noticeDetailsContentTitle.setText(bean.getMesTitle());
                    // System messages have no publisher. The time view is hidden, and the message
                    // time is shown in the name view without the publisher label.
                    noticeDetailsContentTime.setVisibility(View.GONE);
                    noticeDetailsContentContent.setText(getHTMLStr(bean.getMesContext()));
                    noticeDetailsContentName.setText(bean.getMesTime());
                }
                break;
        }
        hideLoadingDialog();
    }

    @Override
    public void onError(int i, Throwable e) {
        hideLoadingDialog();
    }

    /**
     * Shared by requests 87 and 93. The content goes through getHTMLStr, and the publisher name
     * gets a fixed label in front.
     */
    public void setText(String title, String time, String decode, String puname) {
        noticeDetailsContentTitle.setText(title);
        noticeDetailsContentTime.setText(time);
        noticeDetailsContentContent.setText(getHTMLStr(decode));
        noticeDetailsContentName.setText("发布人： " + puname);
    }

    @OnClick(R.id.notice_details_finsh_img)
    public void onViewClicked(View view) {
        // Only the back image is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.notice_details_finsh_img:
                finish();
                break;
        }
    }


}
