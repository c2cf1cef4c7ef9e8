/*
 * An Android screen for writing a post with text and up to nine optional images and then
 * submitting it. A submit click checks the text and shows the loading dialog. With images selected
 * it first sends request 51 with the image list, and the 51 response's image paths are joined with
 * "|" and sent in request 84 along with the text. Without images, request 84 goes out directly.
 * The 84 response closes the screen, and any error hides the loading dialog and shows a toast.
 * selectList is shared by the grid adapter, the picker's preselection, the preview and the submit
 * path, so it must always hold the current selection.
 */
package com.example.bbwpatriarch.activity.my;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.pictureselecto.GlideCacheEngine;
import com.example.bbwpatriarch.adapter.pictureselecto.GlideEngine;
import com.example.bbwpatriarch.adapter.pictureselecto.GridImageAdapter;
import com.example.bbwpatriarch.bean.encircle.ImgBeanU;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

public class Elegant_AnnounceActivity extends BaseSwioeBackActivity {


    @BindView(R.id.announce_finish_img)
    ImageView announceFinishImg;
    @BindView(R.id.announce_buttom)
    TextView announceButtom;
    @BindView(R.id.announce_edittext)
    EditText announceEdittext;
    @BindView(R.id.announce_recyclerview)
    RecyclerView announceRecyclerview;
    @BindView(R.id.announce_check)
    CheckBox announceCheck;
    @BindView(R.id.announce_check_text)
    TextView announceCheckText;

    /**
     * Filled in initView; it renders selectList plus an add tile that opens the picker through
     * onAddPicClickListener.
     */
    private GridImageAdapter mAdapter;
    /**
     * Current selection; the picker result replaces this reference and the new list is handed back
     * to mAdapter so both stay on the same list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Saved at submit so the follow-up request 84 sent after the 51 response uses the same text
     * even if the field is edited while the upload is pending.
     */
    private String announce_contnet;
    /**
     * 1 until the checkbox is checked, then 0; sent as the third argument of every request 84.
     */
    int IsOpen = 1;
    private boolean isAgreed = false;
    /**
     * These three styles are built in initView before any picker or preview is opened, because
     * both read them.
     */
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle;


    @OnClick({R.id.announce_finish_img, R.id.announce_buttom, R.id.announce_check_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.announce_finish_img:
                finish();
                break;
            case R.id.announce_check_text:
                // Toggling the checkbox from its label fires the checkbox's change listener, so
                // IsOpen follows the label click as well.
                announceCheck.toggle();
                isAgreed = announceCheck.isChecked();
                break;
            case R.id.announce_buttom:
                // Trimmed text; for example, input of only spaces becomes "" and is rejected
                // below.
                announce_contnet = announceEdittext.getText().toString().trim();
                if (announce_contnet.isEmpty()) {
                    Show.showToast("内容不能为空", this);
                    return;
                }
                // The submit goes on only when Check.isFastClick() returns true; otherwise the
                // click is dropped silently and no loading dialog is shown.
                if (!Check.isFastClick()) {
                    return;
                }
                showLoadingDialog();
                // Images present: upload them first and send the text later from onResponse. No
                // images: post the text at once with 0 as the fourth argument and no path string.
                if (selectList.size() != 0) {
                    mPresenter.getData(51, selectList, 6);
                } else {
                    mPresenter.getData(84, announce_contnet, IsOpen, 0);
                }
                break;
        }
    }

    private CheckBox.OnCheckedChangeListener checkChangeListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.announce_check:
                    isAgreed = !isAgreed;
                    break;
            }
        }
    };


    @Override
    public void initView() {
        // The listener registered here is replaced by the one set later in this method, since a
        // CompoundButton holds a single change listener.
        announceCheck.setOnCheckedChangeListener(checkChangeListener);
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        // Must run before the adapter and picker are used, because it creates
        // mPictureParameterStyle and mCropParameterStyle.
        getWeChatStyle();
        // Three columns, so nine images fill three rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        announceRecyclerview.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(selectList);
        // Matches maxSelectNum(9) in the picker so the grid and the picker agree on the limit.
        mAdapter.setSelectMax(9);
        announceRecyclerview.setAdapter(mAdapter);
        // position indexes selectList directly; the size check keeps an empty list from being
        // read.
        mAdapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // Chooses the viewer from the item's MIME type: video and audio open external
                // players on the file path, and anything else opens the image preview at that
                // position.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 查看视频
                        PictureSelector.create(Elegant_AnnounceActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 查看音频
                        PictureSelector.create(Elegant_AnnounceActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(Elegant_AnnounceActivity.this)
                                .setPictureStyle(mPictureParameterStyle)
                                .isNotPreviewDownload(false)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        // Checked maps IsOpen to 0 and unchecked maps it to 1.
        announceCheck.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    IsOpen = 0;
                } else {
                    IsOpen = 1;
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int code, Object[] bean) {
        // Code 51 returns early so the loading dialog stays up while request 84 is in flight. Code
        // 84 and any other code end by hiding it.
        List<ImgBeanU> list;
        switch (code) {
            case 51:
                // The 51 response data is expected to be a list of ImgBeanU; the unchecked cast
                // fails with ClassCastException if it is not.
                list = (List<ImgBeanU>) ((ResponseData) bean[0]).getData();
                stringBuffer = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    String imgbean = list.get(i).getImagepath();
                    // The separator goes only between entries. For example, paths a.jpg, b.jpg and
                    // c.jpg give "a.jpg|b.jpg|c.jpg", and an empty list gives "".
                    if (i == list.size() - 1) {
                        stringBuffer.append(imgbean);
                    } else {
                        stringBuffer.append(imgbean + "|");
                    }
                }
                showLoadingDialog();
                // Second step of the upload path: the same text and IsOpen, 1 as the fourth
                // argument, and the joined image paths.
                mPresenter.getData(84, announce_contnet, IsOpen, 1, stringBuffer.toString());
                return;
            case 84:
                hideLoadingDialog();
                // The post succeeded, so the screen closes; the later hideLoadingDialog call also
                // runs before the activity is gone.
                finish();
                break;
        }
        hideLoadingDialog();
    }

    /**
     * Rebuilt from scratch on every 51 response, so paths from an earlier upload never carry over.
     */
    private StringBuffer stringBuffer;
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery for images only, with up to nine picks, square 1:1 cropping and
            // compression at quality 80. selectionData(selectList) preselects what is already
            // chosen, so reopening the picker edits the current set.
            PictureSelector.create(Elegant_AnnounceActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_WeChat_style)
                    .isWeChatStyle(true)
                    .isUseCustomCamera(false)
                    .setLanguage(0)
                    .setPictureStyle(mPictureParameterStyle)
                    .setPictureCropStyle(mCropParameterStyle)
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                    .isWithVideoImage(true)
                    .maxSelectNum(9)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .isAndroidQTransform(true)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .isOriginalImageControl(false)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isSingleDirectReturn(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .isEnablePreviewAudio(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .isEnableCrop(true)
                    .isCompress(true)
                    .compressQuality(80)
                    .synOrAsy(true)
                    .withAspectRatio(1, 1)
                    .isGif(false)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .isOpenClickSound(false)
                    .selectionData(selectList)
                    .isPreviewEggs(true)
                    .cutOutQuality(80)
                    .minimumCompressSize(80)
                    .videoQuality(0)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The picker returns the full new selection, not just additions, so it
                            // replaces the old list instead of being appended.
                            selectList = result;
                            mAdapter.setList(selectList);
                            mAdapter.notifyDataSetChanged();
                        }

                        // Cancelling leaves selectList and the grid unchanged.
                        @Override
                        public void onCancel() {

                        }
                    });
        }
    };

    /**
     * 设置微信风格样式
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 相册状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.app_color_black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮不可点击背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 选择图片样式0/9
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;

        // ================预览部分样式================

        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 预览界面已完成按钮字体默认颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 预览界面已完成按钮不可点击字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览界面已完成按钮可点击字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.white);
        // 预览界面已完成按钮不可点击字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览界面原图按钮选中样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 预览界面原图字体颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.app_color_white);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // ====================字体大小===============

        // 标题栏文字字体大小
        mPictureParameterStyle.pictureTitleTextSize = 10;
        // 标题栏右侧按钮文字字体大小
        mPictureParameterStyle.pictureRightTextSize = 10;
        // 预览按钮文字大小
        mPictureParameterStyle.picturePreviewTextSize = 10;
        // 已完成按钮文字大小
        mPictureParameterStyle.pictureCompleteTextSize = 10;
        // 原图按钮字体大小
        mPictureParameterStyle.pictureOriginalTextSize = 10;
        // 预览界面右侧按钮（微信样式）字体大小
        mPictureParameterStyle.pictureWeChatPreviewSelectedTextSize = 10;

        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.app_color_grey),
                ContextCompat.getColor(this, R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announce_elegant;
    }

    /**
     * Any failing request ends here. The text and selection are kept so the user can submit again;
     * if request 51 fails, request 84 is never sent.
     */
    @Override
    public void onError(int code, Throwable e) {
        hideLoadingDialog();
        Show.showToast("请求失败，请重试", this);
    }

    @Override
    public void finishs() {

    }
}
