/*
 * Screen for composing a post: text from the edit box plus images or one video picked through
 * PictureSelector, published to one of three targets chosen by the id_type extra. initView reads
 * the extras to set the target label, the picker's media mode and the selection limit, then wires
 * a three-column grid whose adapter shares selectList with the picker callback and the upload.
 * Submitting validates text and media, shows a progress dialog and asks the presenter for request
 * 51 (upload media) or, with no media, request 48 directly. onResponse then chains the steps: join
 * the uploaded paths, for video run a local transcode and request 52, and finally send the post
 * request 47, 48 or 53, whose reply closes the screen.
 */
package com.example.bbwpatriarch.activity.encircle;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.bbwpatriarch.bean.EventBusBan.EventBan;
import com.example.bbwpatriarch.bean.encircle.ImgBeanU;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.keyboard.StringUtils;
import com.example.bbwpatriarch.utils.progress.WithContentDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布动态页面
 */

public class Release_dynamicActivity extends BaseSwioeBackActivity {

    private static final String TAG = Release_dynamicActivity.class.getSimpleName();
    @BindView(R.id.release_condition)
    TextView release_condition;
    @BindView(R.id.release_open_layout)
    LinearLayout release_openlayout;
    @BindView(R.id.release_open_imgbg)
    ImageView release_openimgbg;
    @BindView(R.id.release_open_text)
    TextView release_open_text;
    /**
     * Tap state of the public/private toggle, kept in step with IsOpen by the release_open_layout
     * branch of onViewClicked.
     */
    private boolean condition = false;

    @BindView(R.id.release_edittext)
    EditText releaseedittext;
    @BindView(R.id.release_recyclerview)
    RecyclerView releaserecyclerview;

    private GridImageAdapter mAdapter;

    /**
     * Current picked media. The same list object is handed to the adapter, passed to the picker as
     * preselection and sent for upload, so it is only changed in place (clear then addAll) and
     * never reassigned.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Picker media filter; it starts as all types and is narrowed in initView per id_type. It
     * stays all types when the extras are missing or BabyDemeanortype is outside 0..2.
     */
    private int chooseMode = PictureMimeType.ofAll();
    private String description;
    /**
     * Publish target from the intent, 0, 1 or 2 in initView's switch; it picks both the label and
     * which request setMPresenter sends.
     */
    private int id_type;
    /**
     * Media requirement: 1 means at least one image is needed to submit, 2 means a video is needed
     * and selects the transcode path in onResponse, 0 allows a text-only post.
     */
    private int babyDemeanortype = 0;
    private File storageDir;
    private WithContentDialog withContentDialog;
    /**
     * Uploaded paths joined with '|', built in onResponse case 51; setMPresenter reads it, so it
     * must be set before that call.
     */
    private StringBuffer stringBuffer;
    /**
     * Selection cap handed to both the adapter and the picker; it drops to 1 in video modes, which
     * must happen before initView builds the adapter.
     */
    int maxnum = 9;

    /**
     * 0表示不公开、1表示公开
     */
    int IsOpen = 0;

    /**
     * Routes the three bound views: close, submit, and the public/private toggle.
     */
    @OnClick({R.id.release_finish_img, R.id.release_open_layout, R.id.release_buttom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.release_finish_img:
                finish();
                break;
            case R.id.release_buttom:
                // The submit branch proceeds only when Check.isFastClick() returns true; otherwise
                // the tap is ignored.
                if (Check.isFastClick()) {
                    description = releaseedittext.getText().toString().trim();
                    if (!StringUtils.isEmpty(description)) {
                        // Media is checked after text: with text 'abc', babyDemeanortype 1 and no
                        // picks, the image toast shows and nothing is sent.
                        if (babyDemeanortype == 1) {
                            if (selectList.size() == 0) {
                                Show.showToast("图片不能为空", this);
                                return;
                            }
                        } else if (babyDemeanortype == 2) {
                            if (selectList.size() == 0) {
                                Show.showToast("视频不能为空", this);
                                return;
                            }
                        }
                        // The dialog is kept so setDialogmun can write progress into it during the
                        // later steps.
                        withContentDialog = showLoadingDialog();
                        // With media, the flow continues in onResponse case 51; with none, request
                        // 48 is the post itself, sent with 0 as its third argument, and
                        // stringBuffer stays unset.
                        if (selectList.size() != 0) {
                            mPresenter.getData(51, selectList, id_type);
                        } else {
                            mPresenter.getData(48, description, 0);
                        }
                    } else {
                        Show.showToast("内容不能为空", this);
                    }
                }
                break;
            case R.id.release_open_layout:
                // condition is flipped first, so each tap switches: the first to 1 (公开), the next to 0.
                condition = !condition;
                if (condition) {
                    IsOpen = 1;
                    release_open_text.setText("公开");
                    release_openimgbg.setImageResource(R.mipmap.open_img);
                } else {
                    IsOpen = 0;
                    release_open_text.setText("不公开");
                    release_openimgbg.setImageResource(R.mipmap.on_open_img);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }

    @Override
    public void initView() {
        // bundle.getInt returns 0 when the key is absent, so a bundle without id_type takes the
        // growth-album branch; with no extras at all none of the switch runs and the picker keeps
        // all media types.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            id_type = bundle.getInt("id_type");
            switch (id_type) {
                // Growth album: only this target shows the public toggle, and images are required.
                case 0:
                    release_openlayout.setVisibility(View.VISIBLE);
                    release_condition.setText("成长相册");
                    chooseMode = PictureMimeType.ofImage();
                    babyDemeanortype = 1;
                    break;
                case 1:
                    release_openlayout.setVisibility(View.GONE);
                    release_condition.setText("班级圈");
                    // Class circle takes its media requirement from the caller; 0 and 1 both pick
                    // images, 2 picks a single video.
                    babyDemeanortype = bundle.getInt("BabyDemeanortype");
                    if (babyDemeanortype == 0) {
                        chooseMode = PictureMimeType.ofImage();
                    } else if (babyDemeanortype == 1) {
                        chooseMode = PictureMimeType.ofImage();
                    } else if (babyDemeanortype == 2) {
                        chooseMode = PictureMimeType.ofVideo();
                        maxnum = 1;
                    }
                    break;
                // Talent target: one required video.
                case 2:
                    release_openlayout.setVisibility(View.GONE);
                    release_condition.setText("才艺宝宝");
                    chooseMode = PictureMimeType.ofVideo();
                    babyDemeanortype = 2;
                    maxnum = 1;
                    break;
            }
        }
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        //微信样式
        getWeChatStyle();
        // Styles are built before the grid so they exist when the picker or preview first reads
        // them.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        releaserecyclerview.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter receives selectList itself, so the picker result callback only needs
        // notifyDataSetChanged to refresh it.
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(maxnum);
        releaserecyclerview.setAdapter(mAdapter);
        // Tapping a grid item opens a viewer chosen by the item's MIME type: video and audio go to
        // external players by path, anything else opens an image preview of the whole selection
        // starting at the tapped position.
        mAdapter.setOnItemClickListener((position, v) -> {
            // Ignores taps when nothing is selected.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());

                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(this)
                                .externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(this)
                                .externalPictureAudio(media.getPath());
                        break;
                    default:
                        PictureSelector.create(Release_dynamicActivity.this)
                                .setPictureStyle(mPictureParameterStyle)
                                .isNotPreviewDownload(false)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    /**
     * Opens the picker when the adapter's add tile is tapped. The lambda reads chooseMode, maxnum
     * and the styles at tap time, so it sees the values initView set even though this field is
     * created first. The current selection is passed in via selectionData.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> PictureSelector.create(Release_dynamicActivity.this)
            .openGallery(chooseMode)
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
            .theme(R.style.picture_WeChat_style)
            .isWeChatStyle(true)
            .isUseCustomCamera(true)
            .setLanguage(0)
            .setPictureStyle(mPictureParameterStyle)
            .setPictureCropStyle(mCropParameterStyle)
            .setPictureWindowAnimationStyle(mWindowAnimationStyle)
            .isWithVideoImage(false)
            .maxSelectNum(maxnum)
            .maxVideoSelectNum(1) // 视频最大选择数量
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .isAndroidQTransform(true)                      //是否需要处理Android Q 拷贝至应用沙盒的操作
            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 设置缓存引擎
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isOriginalImageControl(false)//是否显示原图控制按钮
            .selectionMode(PictureConfig.MULTIPLE)
            .isSingleDirectReturn(true)//单选模式下是否直接返回
            .isPreviewImage(true)// 是否可预览图片
            .isPreviewVideo(true)// 是否可预览视频
            .isEnablePreviewAudio(true) // 是否可播放音频
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)  //图片列表点击 缩放效果
            .isEnableCrop(false)// 是否裁剪
            .isCompress(true)// 是否压缩
            .compressQuality(80)// 图片压缩后输出质量 0~ 100
            .synOrAsy(true)//同步true或异步false 压缩
            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
            .circleDimmedLayer(false)// 是否圆形裁剪
            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isOpenClickSound(false)// 是否开启点击声音
            .selectionData(selectList)// 是否传入已选图片
            .isPreviewEggs(true)// 预览图片时是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .cutOutQuality(80)// 裁剪输出质量
            .minimumCompressSize(80)// 小于80kb的图片不压缩
            .videoQuality(0)
            .videoMaxSecond(20)
            .recordVideoSecond(20)
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                // The result replaces the old selection wholesale, in place, so the adapter's list
                // reference stays valid.
                @Override
                public void onResult(List<LocalMedia> result) {
                    selectList.clear();
                    selectList.addAll(result);
                    mAdapter.setList(selectList);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    Log.i("release_dynamei=", "PictureSelector Cancel");
                }
            });

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    /**
     * Handles presenter replies by request type; each step here triggers the next request until a
     * final post reply closes the page.
     */
    @Override
    public void onResponse(int type, Object[] obj) {
        switch (type) {
            case 51:
                //图片或视频上传返回，拼接成以 | 分隔的路径
                List<ImgBeanU> data = (List<ImgBeanU>) ((ResponseData) obj[0]).getData();
                // Example: paths a, b, c give 'a|b|c'; the last item gets no separator, and an
                // empty list leaves an empty string.
                stringBuffer = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    String imagepath = data.get(i).getImagepath();
                    if (i == (data.size() - 1)) {
                        stringBuffer.append(imagepath);
                    } else {
                        stringBuffer.append(imagepath + "|");
                    }
                }
                // Video mode transcodes the picked file locally and uploads it as request 52
                // before posting; other modes post at once.
                if (babyDemeanortype == 2) {
                    // Only the first selected item is used as the video.
                    LocalMedia media = selectList.get(0);
                    //视频
                    String phoneurl;
                    // The real path is preferred when present and non-empty; otherwise the picker
                    // path is used.
                    if (media.getRealPath() != null && !media.getRealPath().isEmpty()) {
                        phoneurl = media.getRealPath();
                    } else {
                        phoneurl = media.getPath();
                    }
                    //压缩后视频保存地址
                    String dustbinPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
                    String pictureOutPath = dustbinPath + ".mp4";
                    PLShortVideoTranscoder mShortVideoTranscoder = new PLShortVideoTranscoder(this, phoneurl, pictureOutPath);
                    // Reads the source height and width, which are passed unchanged to transcode,
                    // so the output keeps the source size and only the bitrate is set here.
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(phoneurl);
                    String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    // Release failures are ignored so they cannot stop the transcode.
                    try {
                        mmr.release();
                    } catch (Exception ignored) {
                    }
                    int dstHeight = Integer.parseInt(height);
                    int dstWidth = Integer.parseInt(width);
                    // Level 5 of ENCODING_BITRATE_LEVEL_ARRAY, that is 2000000.
                    int dstEncodingBitrate = getEncodingBitrateLevel(5);

                    mShortVideoTranscoder.transcode(dstWidth, dstHeight, dstEncodingBitrate, false, new PLVideoSaveListener() {
                        @Override
                        public void onSaveVideoSuccess(String s) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On success the transcoded file at path s is uploaded as
                                    // request 52, and the dialog jumps to 98%.
                                    mPresenter.getData(52, s, id_type);
                                    setDialogmun(98);
                                }
                            });
                        }

                        @Override
                        public void onSaveVideoFailed(final int errorCode) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A failed transcode ends the flow: the dialog closes and
                                    // nothing is posted.
                                    hideLoadingDialog();
                                    Show.showToast("视频处理失败", Release_dynamicActivity.this);
                                }
                            });
                        }

                        @Override
                        public void onSaveVideoCanceled() {
                        }

                        @Override
                        public void onProgressUpdate(float percentage) {
                            // Scaled by 100 and rounded: 0.456 gives 46 and shows '上传中46%'. Values
                            // of 97 and above are not shown, leaving 98 and 99 for the later
                            // steps.
                            int round = Math.round(percentage * 100);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (round < 97) {
                                        setDialogmun(round);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // Non-video uploads post at once with an empty video URL; babyDemeanortype is
                    // set to 1 beforehand.
                    babyDemeanortype = 1;
                    setMPresenter("");
                }
                break;

            case 52:
                //视频上传返回
                ResponseData response = (ResponseData) obj[0];
                // When the reply carries data, its videourl goes into the final post; without data
                // no post is sent, yet the dialog still moves to 99%.
                if (response.getData() != null) {
                    ImgBeanU videos = (ImgBeanU) response.getData();
                    setMPresenter(videos.getVideourl());
                }
                setDialogmun(99);
                break;
            // Final class-circle reply: a sticky EventBan carrying 10L with redact set is posted,
            // so subscribers that register later still receive it, then the page closes.
            case 48:
                hideLoadingDialog();
                EventBan<Long> eventBan = new EventBan<>(10L);
                eventBan.setRedact(true);
                EventBus.getDefault().postSticky(eventBan);
                finish();
                break;
            // Growth-album and talent replies just close the page.
            case 47:
            case 53:
                hideLoadingDialog();
                finish();
                break;
        }
    }

    /**
     * Writes progress text such as '上传中98%' into the loading dialog; calls are ignored while no
     * dialog has been shown or after onDestroy cleared the reference.
     */
    public void setDialogmun(int num) {
        if (withContentDialog != null) {
            withContentDialog.setContent("上传中" + num + "%");
        }
    }

    /**
     * Any failing request type lands here: the dialog closes with a toast, and the page stays open
     * with its text and selection kept.
     */
    @Override
    public void onError(int type, Throwable e) {
        hideLoadingDialog();
        Show.showToast("上传失败", this);
    }

    /**
     * Unregisters from the default EventBus and drops the buffer and dialog reference before the
     * base class teardown.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (stringBuffer != null) {
            stringBuffer.setLength(0);
            stringBuffer = null;
        }
        if (withContentDialog != null) {
            withContentDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
    }

    @Override
    public void finishs() {

    }

    /**
     * Sends the final post for the current id_type using the joined paths in stringBuffer, so it
     * must run after onResponse case 51. id_type 0 sends 47 with IsOpen; id_type 1 sends 48 with
     * babyDemeanortype and the URL when videoUrl is non-empty, else 48 with type 1; id_type 2
     * sends 53 with the URL. Other id_type values send nothing.
     */
    public void setMPresenter(String videoUrl) {
        switch (id_type) {
            case 0:
                //成长相册
                mPresenter.getData(47, description, IsOpen, 1, stringBuffer.toString());
                break;
            case 1:
                //班级圈
                if (!videoUrl.isEmpty()) {
                    mPresenter.getData(48, description, babyDemeanortype, videoUrl, stringBuffer.toString());
                } else {
                    mPresenter.getData(48, description, 1, stringBuffer.toString());
                }
                break;
            case 2:
                mPresenter.getData(53, description, videoUrl, stringBuffer.toString());
                //才艺宝宝
                break;
        }
    }


    /**
     * Fills the picker and crop style objects used by the gallery, preview and crop screens; it
     * must run before the picker or preview is opened.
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
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 图片列表背景色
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
        // 相册右侧按钮字体默认、选中颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册选中样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式选中图标
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式返回图标
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 适配图标
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 完成按钮文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.white);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.app_color_white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false;
        // 导航栏颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 文字大小
        mPictureParameterStyle.pictureTitleTextSize = 10;
        mPictureParameterStyle.pictureRightTextSize = 10;
        mPictureParameterStyle.picturePreviewTextSize = 10;
        mPictureParameterStyle.pictureCompleteTextSize = 10;
        mPictureParameterStyle.pictureOriginalTextSize = 10;
        mPictureParameterStyle.pictureWeChatPreviewSelectedTextSize = 10;
        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(ContextCompat.getColor(this, R.color.app_color_grey),
                ContextCompat.getColor(this, R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * 清空缓存包括裁剪和压缩后的图片，无存储权限时先申请
     */
    private void clearCache() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE);
        }
    }

    /**
     * Transcode bitrates indexed by level 0..8; for example getEncodingBitrateLevel(5) returns
     * 2000000.
     */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = new int[]{
            500000,
            800000,
            1000000,
            1200000,
            1600000,
            2000000,
            2500000,
            4000000,
            8000000
    };

    /**
     * Plain array lookup with no range check: levels outside 0..8 throw
     * ArrayIndexOutOfBoundsException.
     */
    private int getEncodingBitrateLevel(int level) {
        return ENCODING_BITRATE_LEVEL_ARRAY[level];
    }
}
