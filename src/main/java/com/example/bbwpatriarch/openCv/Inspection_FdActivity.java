/*
 * Shows the face photo just captured and submits it for checking before it is confirmed. initView
 * reads the photo path and position from the intent and displays the file, and initData sends
 * request 95 with that path. onResponse then either enables confirmation and stores the returned
 * feature code and image path, or offers a retake. Confirming sends request 96 with those two
 * values and closes the screen when it answers; a retake reopens FdActivity with the same
 * position.
 */
package com.example.bbwpatriarch.openCv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.appConfig.App;
import com.example.bbwpatriarch.bean.my.Humanimg;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;

import java.nio.ByteBuffer;

public class Inspection_FdActivity extends BaseSwioeBackActivity {


    @BindView(R.id.img_inspection_bg)
    ImageView imgInspectionBg;
    @BindView(R.id.anew_button)
    Button anewButton;
    @BindView(R.id.notarize_button)
    Button notarizeButton;
    @BindView(R.id.inspection_fd_finish_img)
    ImageView inspectionFdFinishImg;
    private ByteBuffer buffer;

    private String path;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_fd;
    }

    @Override
    public void finishs() {

    }


    /**
     * Position received from FdActivity and sent back on a retake, so the new capture keeps the
     * same file name.
     */
    private int postionc = 0;

    @OnClick({R.id.inspection_fd_finish_img, R.id.anew_button, R.id.notarize_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.anew_button:
                Intent intent = new Intent(Inspection_FdActivity.this, FdActivity.class);
                Bundle data = new Bundle();

                data.putInt("postionc", postionc);
                intent.putExtras(data);

                startActivity(intent);

                finish();
                break;
            // featureCode and imagepath are set only by a successful request 95, and only that
            // case makes this button visible.
            case R.id.notarize_button:
                showLoadingDialog();
                mPresenter.getData(96, featureCode, imagepath);

                break;
            case R.id.inspection_fd_finish_img:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        // The dialog stays up until request 95 answers or fails.
        showLoadingDialog();
        Bundle data = getIntent().getExtras();

        path = data.getString("path");
        postionc = data.getInt("postionc");

        if (!path.isEmpty()) {
            // Memory and disk caches are skipped because a retake writes to the same file name,
            // and a cached copy could show the earlier photo.
            Glide.with(this).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.ic_image_loadfail).into(imgInspectionBg);
        } else {
            Show.showToast("照片地址已被删除", App.getApp_Context());
        }

    }

    @Override
    public void initData() {
        mPresenter.getData(95, path);
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int reCode, Object[] response) {
        switch (reCode) {
            case 95:
                hideLoadingDialog();
                ResponseData responseData = (ResponseData) response[0];

                // Result "1" means accepted: the confirm button replaces the retake button. The
                // feature list arrives wrapped in brackets, which are stripped, e.g. "[0.1,0.2]"
                // becomes "0.1,0.2".
                if (responseData.getResult().toString().equals("1")) {
                    anewButton.setVisibility(View.GONE);
                    notarizeButton.setVisibility(View.VISIBLE);
                    String replace = responseData.getD128df().replace("[", "");
                    String datak = replace.replace("]", "");
                    featureCode = datak;
                    Humanimg data = (Humanimg) responseData.getData();
                    imagepath = data.getImagepath();
                } else {
                    anewButton.setVisibility(View.VISIBLE);
                    notarizeButton.setVisibility(View.GONE);
                    Show.showToast(responseData.getMsg(), App.getApp_Context());
                }

                break;
            // The confirmation has been answered, so the screen closes.
            case 96:
                finish();

                break;
        }

    }


    @Override
    public void onError(int reCode, Throwable t) {
        hideLoadingDialog();
        // Only a failed check brings back the retake button; a failed confirmation leaves the
        // buttons as they are, so confirm can be pressed again.
        if (reCode == 95) {
            anewButton.setVisibility(View.VISIBLE);
            notarizeButton.setVisibility(View.GONE);
        }
        Show.showToast("网络请求失败，请重试", App.getApp_Context());
    }


    String featureCode;
    String imagepath;

    @Override
    protected void onDestroy() {
        if (buffer != null) {
            buffer.clear();
            buffer = null;
        }

        super.onDestroy();
    }
}
