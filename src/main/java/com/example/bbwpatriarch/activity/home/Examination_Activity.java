/*
 * Shows one health-check report for a child, filled in from a single network request. initView
 * opens a loading dialog, and initData asks the presenter for request code 80. onResponse always
 * closes the dialog first. For code 80 it copies the report info into the bound text views,
 * turning the sex code and three check codes into labels and showing the conclusion panel only
 * when there is report text. onError only closes the dialog, and the back image closes the screen.
 */
package com.example.bbwpatriarch.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.ExaminationBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;

/**
 * 体检报告
 */
public class Examination_Activity extends BaseSwioeBackActivity {


    /**
     * Every view field is set by Examination_Activity_ViewBinding's constructor and set back to
     * null by its unbind, so these fields hold views only while the binding is active.
     */
    @BindView(R.id.examination_class_name)
    TextView examinationClassName;
    @BindView(R.id.imageView13)
    ImageView imageView13;
    @BindView(R.id.h_tv)
    TextView hTv;
    @BindView(R.id.linearLayout8)
    LinearLayout linearLayout8;
    @BindView(R.id.examination_text1)
    TextView examinationText1;
    @BindView(R.id.examination_badyname)
    TextView examinationBadyname;
    @BindView(R.id.examination_text2)
    TextView examinationText2;
    @BindView(R.id.examination_badyset)
    TextView examinationBadyset;
    @BindView(R.id.examination_text3)
    TextView examinationText3;
    @BindView(R.id.examination_badyage)
    TextView examinationBadyage;
    @BindView(R.id.examination_text4)
    TextView examinationText4;
    @BindView(R.id.examination_badyheight)
    TextView examinationBadyheight;
    @BindView(R.id.examination_text5)
    TextView examinationText5;
    @BindView(R.id.examination_badyweight)
    TextView examinationBadyweight;
    @BindView(R.id.textView38)
    TextView textView38;
    @BindView(R.id.examination_time)
    TextView examinationTime;
    @BindView(R.id.examination_items)
    TextView examinationItems;
    @BindView(R.id.examination_tij_img1)
    ImageView examinationTijImg1;
    @BindView(R.id.examination_text7)
    TextView examinationText7;
    @BindView(R.id.examination_tiwen_text)
    TextView examinationTiwenText;
    @BindView(R.id.examination_viewbg1)
    View examinationViewbg1;
    @BindView(R.id.examination_tij_img2)
    ImageView examinationTijImg2;
    @BindView(R.id.examination_text8)
    TextView examinationText8;
    @BindView(R.id.examination_kq_text)
    TextView examinationKqText;
    @BindView(R.id.examination_viewbg2)
    View examinationViewbg2;
    @BindView(R.id.examination_tij_img3)
    ImageView examinationTijImg3;
    @BindView(R.id.examination_text9)
    TextView examinationText9;
    @BindView(R.id.examination_sz_text)
    TextView examinationSzText;
    @BindView(R.id.examination_viewbg3)
    View examinationViewbg3;
    @BindView(R.id.examination_tij_img4)
    ImageView examinationTijImg4;
    @BindView(R.id.examination_text10)
    TextView examinationText10;
    @BindView(R.id.examination_ks_text)
    TextView examinationKsText;
    @BindView(R.id.examination_viewbg4)
    View examinationViewbg4;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.textView39)
    TextView textView39;
    @BindView(R.id.examination_content)
    TextView examinationContent;
    @BindView(R.id.examination_contentbg)
    ConstraintLayout examination_contentbg;

    /**
     * Left empty; the screen is closed through onViewClicked instead.
     */
    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_;
    }

    @Override
    public void initView() {
        // The dialog stays up until onResponse or onError runs, and both hide it.
        showLoadingDialog();
    }

    @Override
    public void initData() {
        // The request code 80 is matched by the requestCode check in onResponse, so changing it
        // here means changing it there too.
        mPresenter.getData(80);
    }

    @Override
    public Object getModel() {
        // Returns a new HomeModel on every call.
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] responseBodies) {
        // The dialog is hidden before any check, so it closes even when the response is for
        // another code or carries no data.
        hideLoadingDialog();
        if (requestCode == 80) {
            // Only the first response body is read, and it must be a ResponseData or the cast
            // throws ClassCastException.
            ResponseData data = (ResponseData) responseBodies[0];
            if (data.getData() != null) {
                // The payload must be an ExaminationBean for this cast to succeed.
                ExaminationBean bean = (ExaminationBean) data.getData();

                ExaminationBean.ReportinfoBean reportinfoBean = bean.getReportinfo();
                // With no report info, every view keeps its layout default text.
                if (reportinfoBean == null) {
                    return;
                }
                examinationClassName.setText(reportinfoBean.getKindergarten());//学校名字
                // hTv is given the same height value that examinationBadyheight receives below.
                hTv.setText(reportinfoBean.getHeight());
                examinationBadyname.setText(reportinfoBean.getBabyName());
                // Only 0 maps to the female label; any other value, such as 1, 2 or -1, shows the
                // male label.
                if (reportinfoBean.getBabySex() == 0) {
                    //0女 1男
                    examinationBadyset.setText("女");
                } else {
                    examinationBadyset.setText("男");
                }
                examinationBadyage.setText(reportinfoBean.getAge());
                examinationBadyheight.setText(reportinfoBean.getHeight());
                examinationBadyweight.setText(reportinfoBean.getWeight());
                examinationTime.setText(reportinfoBean.getReport_date());
                examinationTiwenText.setText(reportinfoBean.getTemperature());
                // Each of the three check codes goes through setText, so an oral-cavity value of 1
                // shows "正常" and a cough value of 5 shows "未检测".
                int kq = reportinfoBean.getOralcavity();
                examinationKqText.setText(setText(kq));
                int sz = reportinfoBean.getHandexamination();
                examinationSzText.setText(setText(sz));
                int ks = reportinfoBean.getCough();
                examinationKsText.setText(setText(ks));

                String exam_report_name = reportinfoBean.getExam_report_name();
                // Both branches set the visibility, so an empty name hides the whole conclusion
                // panel, and a non-empty name shows the panel with that text.
                if (exam_report_name.isEmpty()) {
                    examination_contentbg.setVisibility(View.GONE);
                } else {
                    examination_contentbg.setVisibility(View.VISIBLE);
                    examinationContent.setText(exam_report_name);
                }

            }
        }
    }

    /**
     * The binding class attaches this handler to the finish image.
     */
    @OnClick({R.id.examination_finish_img})
    public void onViewClicked(View view) {
        // When Check.isFastClick() returns false, the click is dropped and the screen stays open.
        if (!Check.isFastClick()) return;
        switch (view.getId()) {
            case R.id.examination_finish_img:
                finish();
                break;
        }
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // After an error the views keep whatever text they already had.
        hideLoadingDialog();
    }

    /**
     * Maps a check code to a label: 0 gives "未检测", 1 gives "正常", 2 gives "异常", and any other
     * value, such as 3 or -1, keeps the starting "未检测".
     */
    public String setText(int type) {
        String str = "未检测";
        switch (type) {
            case 0:
                str = "未检测";
                break;
            case 1:
                str = "正常";
                break;
            case 2:
                str = "异常";
                break;
        }
        return str;
    }
}
