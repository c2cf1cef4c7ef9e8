/*
 * Shows the user agreement, the privacy policy or the about text, chosen by the "type" extra. The
 * text comes from request 62, and the loading dialog closes after the next layout pass. initData
 * sends whatever type holds, so the extra must already be read in initView, or 0 is sent.
 */
package com.example.bbwpatriarch.activity.Login;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.keyboard.StringUtils;

/**
 * 协议内容
 */
public class ProtocolActivity extends BaseMvpActivity<HomeModel> {
    @BindView(R.id.protoclo_title)
    TextView protoclotitle;
    @BindView(R.id.protocol_texts)
    TextView protocoltexts_h5;
    /**
     * 1 means user agreement, 2 privacy policy, 0 about us. A missing key reads as 0, but with no
     * extras at all the title is left unset.
     */
    private int type;

    @Override
    public void initView() {

        // Shown before the request. It closes on the first layout after a reply, or on error.
        showLoadingDialog();

        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type");
            if (type == 1) {
                protoclotitle.setText("用户协议");
            } else if (type == 2) {
                protoclotitle.setText("隐私协议");
            } else if (type == 0) {
                protoclotitle.setText("关于我们");
            }
        }


    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void initData() {

        mPresenter.getData(62, type);

    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        switch (requestCode) {
            case 62:
                // Unchecked cast: code 62 is expected to deliver a ResponseData of String.
                String protocol = ((ResponseData<String>) objects[0]).getData();
                if (!StringUtils.isEmpty(protocol)) {
                    Spanned htmlSpan;
                    htmlSpan = Html.fromHtml(protocol);
                    // toString drops the HTML spans, so only plain text is shown without links or
                    // styling.
                    protocoltexts_h5.setText(htmlSpan.toString());
                }
                // 获取View的ViewTreeObserver
                ViewTreeObserver vto = protocoltexts_h5.getViewTreeObserver();
                // 注册监听
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // The listener removes itself on its first call, so the dialog is hidden only
                    // once.
                    @Override
                    public void onGlobalLayout() {
                        // 移除监听
                        protocoltexts_h5.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // 加载完成的后续处理操作

                        hideLoadingDialog();
                    }
                });
                break;

        }

    }

    @Override
    public void onError(int requestCode, Throwable e) {
        hideLoadingDialog();
        // On failure the screen stays open with whatever text it had and shows a short toast.
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @OnClick({R.id.protoclo_finish_img})
    public void onViewClicked(View view) {
        //通过这种方法解决重复点击的问题
        if (!Check.isFastClick()) return;
        // A single branch remains; any other id is ignored.
        switch (view.getId()) {
            case R.id.protoclo_finish_img:
                finish();
                break;
        }
    }
}
