/*
 * Lets the user write an announcement, optionally attach up to nine pictures, and submit it. The
 * text and the id from the launching intent are sent with request 89. Without pictures, request 89
 * goes out directly with a fourth argument of 0. With pictures, request 51 first sends selectList.
 * Its response is joined into one "|"-separated path string, and request 89 then goes out with a
 * fourth argument of 1 and that string. The same selectList instance is shared by the grid
 * adapter, the picker's preselection and the upload request, and the picker's result updates it in
 * place. A reply to 89 closes the screen.
 */
package com.example.bbwpatriarch.activity.home;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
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

/**
 * 发布公告
 */
public class Femilies_AnnounActivity extends BaseSwioeBackActivity {
    /**
     * Submit button; its click reads and checks the text and starts the request chain in
     * onViewClicked.
     */
    @BindView(R.id.femiliesann_buttom)
    TextView femiliesannButtom;
    @BindView(R.id.femiliesann_edittext)
    EditText femiliesannEdittext;
    @BindView(R.id.femiliesann_recyclerview)
    RecyclerView femiliesannRecyclerview;
    /**
     * Grid of the chosen pictures, three per row. It opens the picker through
     * onAddPicClickListener and previews an item when it is tapped.
     */
    private GridImageAdapter mAdapter;
    /**
     * Crop and picker styles are both built in getWeChatStyle, called from initView before any
     * picker or preview can open.
     */
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Created in initView and handed to the picker as its open and close animation.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    /**
     * One list instance for the whole screen: the adapter, the picker's selectionData and request
     * 51 all use it. The picker result refills it with clear and addAll instead of replacing it,
     * so none of them is left holding a stale list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Read from the "id" extra in initView and sent unchanged with request 89.
     */
    private String id;

    @Override
    public void finishs() {
    }

    @Override
    public void initData() {
    }

    /**
     * The submit button and the close image share this handler; each view's id picks the branch.
     */
    @OnClick({R.id.femiliesann_buttom, R.id.femiliesann_finish_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.femiliesann_finish_img:
                finish();
                break;
            case R.id.femiliesann_buttom:
                // Kept in a field rather than a local because onResponse needs the same text later
                // for request 89 after the upload returns.
                femiliesacontnt = femiliesannEdittext.getText().toString().trim();
                // Trimming first means input of only spaces, such as "   ", is rejected with a
                // toast and no request is sent.
                if (femiliesacontnt.isEmpty()){
                    Show.showToast("内容不能为空",this);
                    return;
                }
                // The dialog stays up across both requests; it is hidden in onError, or after
                // onResponse handles 89, but not after 51.
                showLoadingDialog();
                // With pictures, the upload goes first and request 89 is sent from onResponse once
                // paths are back; with none, request 89 goes now.
                if (selectList.size() != 0) {
                    mPresenter.getData(51, selectList, 4);
                } else {
                    // The fourth argument is 0 here and 1 on the picture path, where a fifth
                    // argument carries the joined paths.
                    mPresenter.getData(89, femiliesacontnt, id, 0);
                }

                break;
            default:
                break;
        }
    }

    private String femiliesacontnt;
    @Override
    public int getLayoutId() {
        return R.layout.activity_femilies_announ;
    }

    @Override
    public void initView() {
        // Expects extras on the launching intent; Femilies_detailsActivity puts the "id" string
        // into the bundle it starts this screen with.
        id = getIntent().getExtras().getString("id");
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        // Must run before the adapter is built, because the item preview and the picker both read
        // mPictureParameterStyle.
        getWeChatStyle();

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        femiliesannRecyclerview.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setList(selectList);
        // Matches maxSelectNum(9) in the picker, so the grid and the picker agree on the limit.
        mAdapter.setSelectMax(9);
        femiliesannRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, v) -> {
            // Guards against a click when the list is empty, since get(position) would otherwise
            // be called on nothing.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                // The category decides the viewer: 2 opens the external video player, 3 the audio
                // player, and any other value opens the image preview.
                switch (PictureMimeType.getMimeType(pictureType)) {
                    case 2:
                        PictureSelector.create(Femilies_AnnounActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        PictureSelector.create(Femilies_AnnounActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // Previews the whole selection starting at the tapped position; download
                        // from the preview is turned off.
                        PictureSelector.create(Femilies_AnnounActivity.this)
                                .setPictureStyle(mPictureParameterStyle)
                                .isNotPreviewDownload(false)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int what, Object[] objs) {
        switch (what) {
            case 51:
                // Unchecked cast: the reply to 51 is expected to carry a list of ImgBeanU whose
                // getImagepath values are the stored picture paths.
                List<ImgBeanU> list = (List<ImgBeanU>) ((ResponseData) objs[0]).getData();
                StringBuffer buffer = new StringBuffer();
                // Joins paths with "|" and no trailing separator. For example, paths a, b and c
                // give "a|b|c", and a single path gives just that path.
                for (int i = 0; i < list.size(); i++) {
                    String string = list.get(i).getImagepath();
                    if (i == list.size() - 1) {
                        buffer.append(string);
                    } else {
                        buffer.append(string + "|");
                    }
                }
                // The return skips hideLoadingDialog, so the dialog keeps showing until the reply
                // to 89 or an error arrives.
                mPresenter.getData(89, femiliesacontnt, id, 1, buffer.toString());
                return;
            case 89:
                // Publishing is done; closing returns to the details screen, whose onResume
                // fetches the list again.
                finish();
                break;
            default:
                break;
        }
        // Reached for 89 and any unknown code; case 51 never gets here.
        hideLoadingDialog();
    }

    @Override
    public void onError(int what, Throwable msg) {
        // Any failed request, whether the upload or the publish, ends the loading state and leaves
        // the screen open. The text and selectList are kept so the user can submit again.
        hideLoadingDialog();
        Show.showToast("网络请求失败", this);
    }
    /**
     * 选择回调
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the image gallery in multiple-selection mode with the dark style built in
            // getWeChatStyle. The current selectList is preselected. Crops are square, 1:1, and
            // compressed at quality 80; images under 80 KB are not compressed.
            PictureSelector.create(Femilies_AnnounActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(R.style.picture_WeChat_style)// 动态自定义相册主题
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .setLanguage(0)// 设置语言
                    .setPictureStyle(mPictureParameterStyle)// 动态自定义相册样式
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                    .isWithVideoImage(true)// 图片和视频是否可以同选
                    .maxSelectNum(9)// 最大图片选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                    .isOriginalImageControl(false)// 是否开启原图功能
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isSingleDirectReturn(true)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(true)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩
                    .withAspectRatio(1,  1)// 裁剪比例
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 拍照是否开启声音
                    .selectionData(selectList)
                    .isPreviewEggs(true)
                    .cutOutQuality(80)// 裁剪输出质量
                    .minimumCompressSize(80)// 小于80kb的图片不压缩
                    .videoQuality(0) //视频录制质量 0 or 1
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Refills the shared list in place so the adapter, the next picker
                            // launch and request 51 all see the new selection; the notify call
                            // then redraws the grid.
                            selectList.clear();
                            selectList.addAll(result);
                            mAdapter.setList(selectList);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    };
    /**
     * Builds the dark picker style and the matching crop style. The same dark colour, #393a3e, is
     * used for the status bar, title bar, navigation bar and crop toolbar. All the listed text
     * sizes are set to 10.
     */
    private void getWeChatStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.app_color_black);
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.app_color_white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleTextSize = 10;
        mPictureParameterStyle.pictureRightTextSize = 10;
        mPictureParameterStyle.picturePreviewTextSize = 10;
        mPictureParameterStyle.pictureCompleteTextSize = 10;
        mPictureParameterStyle.pictureOriginalTextSize = 10;
        mPictureParameterStyle.pictureWeChatPreviewSelectedTextSize = 10;
        // The crop style takes the same status-bar font flag as the picker style, false here, so
        // both screens keep the same status-bar text colour.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.app_color_grey),
                ContextCompat.getColor(this, R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }
}
