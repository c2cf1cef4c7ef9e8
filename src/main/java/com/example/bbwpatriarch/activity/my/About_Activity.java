/*
 * Shows the app version and a server-supplied about text. initView fills the version label from
 * PhoneInfo and opens the loading dialog. initData then sends request 62 with argument 0.
 * onResponse turns the returned HTML into plain text. The dialog stays up until onResponse or
 * onError runs.
 */
package com.example.bbwpatriarch.activity.my;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.keyboard.StringUtils;
import com.example.bbwpatriarch.utils.phoneData.PhoneInfo;

/**
 * 关于我们: app name, version and the "about us" text (w62, type 0, as ProtocolActivity shows it).
 */
public class About_Activity extends BaseSwioeBackActivity {

    @BindView(R.id.about_version)
    TextView about_version;
    @BindView(R.id.about_texts)
    TextView about_texts;

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        PhoneInfo info = new PhoneInfo(this);
        // The version name gets a "V" prefix, so a version name of 1.2.0 shows as "V1.2.0".
        about_version.setText("V" + info.getVersionName());
        info.dismiss();
        showLoadingDialog();
    }

    @Override
    public void initData() {
        mPresenter.getData(62, 0);
    }

    @OnClick(R.id.about_finish_img)
    public void onViewClicked(View view) {
        // A false from Check.isFastClick drops the click, so nothing else runs for it.
        if (!Check.isFastClick()) return;
        finish();
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int where, Object[] data) {
        if (where == 62) {
            // The generic cast is unchecked, so a payload that is not a String throws
            // ClassCastException when it is assigned to about.
            String about = ((ResponseData<String>) data[0]).getData();
            if (!StringUtils.isEmpty(about)) {
                // Html.fromHtml(...).toString() keeps only the text and drops links and styling.
                // An empty or null about leaves the label unchanged.
                about_texts.setText(Html.fromHtml(about).toString());
            }
        }
        // This runs for every request id, not only 62, so any response closes the dialog opened in
        // initView.
        hideLoadingDialog();
    }

    @Override
    public void onError(int where, Throwable e) {
        hideLoadingDialog();
    }
}
