/*
 * Shows the current baby's details and lets the user switch baby or change the avatar. initData
 * sends request 46 for the details and request 2 for the baby list; the list supplies the picker
 * names, and choosing a name saves that baby's ids in SettingUtil and sends request 46 again.
 * Changing the avatar opens a single-image gallery with a square crop. The chosen file goes out as
 * request 51, the first returned image path goes out as request 101, and the reply to 101 sends
 * request 46 so the new avatar and fields are shown. The styles built in initView are the ones
 * updateHead passes to the gallery.
 */
package com.example.bbwpatriarch.fragment.my;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.pictureselecto.GlideCacheEngine;
import com.example.bbwpatriarch.adapter.pictureselecto.GlideEngine;
import com.example.bbwpatriarch.bean.encircle.ImgBeanU;
import com.example.bbwpatriarch.bean.my.BadyInfor;
import com.example.bbwpatriarch.bean.my.Badyinfo;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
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
 * 宝宝信息
 */
public class Baby_information_Fragment extends BaseMvpFragment<HomeModel> {
    @BindView(R.id.baby_name)
    TextView baby_name;
    @BindView(R.id.bady_head_img)
    MyImageView bady_head_img;
    /**
     * Gallery theme, built once by getWeChatStyle and passed to the selector each time updateHead
     * runs.
     */
    private PictureParameterStyle mPictureParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    /**
     * Crop theme, built by getWeChatStyle after the gallery theme and sharing its status bar
     * setting.
     */
    private PictureCropParameterStyle mCropParameterStyle;
    @BindView(R.id.baby_parents_text)
    TextView baby_parents_text;
    @BindView(R.id.baby_name_text)
    TextView baby_name_text;
    @BindView(R.id.baby_guardian_text)
    TextView baby_guardian_text;
    @BindView(R.id.baby_sex_text)
    TextView baby_sex_text;
    @BindView(R.id.baby_birthday_text)
    TextView baby_birthday_text;

    //切换宝宝弹窗
    private OptionsPickerView<Object> pvOptions;
    //宝宝名称集合
    private List<Object> options1Items = new ArrayList<>();
    /**
     * Babies from request 2, kept in the same order as the names in options1Items so that a picker
     * index selects the matching entry.
     */
    private ArrayList<Badyinfo> badylist;

    /**
     * No arguments are set; all shown data comes from the requests sent in initData and later
     * taps.
     */
    public static Baby_information_Fragment getInstance() {
        Baby_information_Fragment fragment = new Baby_information_Fragment();
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_baby_information_;
    }
    @Override
    public void initView() {
        // Created before getWeChatStyle so that all three style fields are set when updateHead
        // later reads them.
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        getWeChatStyle();
    }
    @Override
    public void initData() {

        //获取宝宝信息
        mPresenter.getData(46);
        //获取宝宝列表
        mPresenter.getData(2,SettingUtil.getUser_id(),SettingUtil.getKindergartenID(),SettingUtil.getTrialID());

    }
    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }
    @Override
    public void onResponse(int requestId, Object[] results) {
        // Every case ends with hideLoadingDialog below, so the dialog shown before an upload
        // closes on the first reply, which is the upload result.
        switch (requestId){
            // Reply to the avatar update sent from case 51; the details are reloaded so the header
            // image shows the new picture.
            case 101: //头像更新后重新获取宝宝信息
                mPresenter.getData(46);
                break;
            case 51:  //头像图片上传结果
                // Only the first image of the upload reply is used; a null or empty reply ends the
                // chain here and no avatar update is sent.
                ResponseData data4 = (ResponseData) results[0];
                if (data4 != null) {
                    if (data4.getData() != null) {
                        // The reply data is cast to a list of ImgBeanU without a type check.
                        List<ImgBeanU> imgList = (List<ImgBeanU>) data4.getData();
                        if (imgList.size() != 0) {
                            String img = imgList.get(0).getImagepath();
                            //上传头像
                            mPresenter.getData(101, img);
                        }
                    }
                }
                break;
            case 46:
                // When the data is null, all fields keep their earlier text and image.
                ResponseData data = (ResponseData) results[0];
                if (null != data.getData()) {
                    BadyInfor infor = (BadyInfor) data.getData();
                    baby_name.setText(infor.getBabyName());
                    baby_name_text.setText(infor.getBabyName());
                    bady_head_img.setUrl(infor.getBaby_head());
                    //监护类型
                    String familymemberType = getTypename(infor.getGuardianType());
                    baby_parents_text.setText(familymemberType);
                    //监护人姓名
                    baby_guardian_text.setText(infor.getGuardianName());
                    //性别
                    String sex=getsex(infor.getBabySex());
                    baby_sex_text.setText(sex);
                    //生日
                    baby_birthday_text.setText(infor.getBabyBirthday());
                }
                break;
            case 2:
                ResponseData data2 = (ResponseData) results[0];
                badylist = (ArrayList<Badyinfo>) data2.getData();
                //保存集合
                if (badylist.size() > 0) {
                    for (int i = 0; i < badylist.size(); i++) {
                        String babyName = badylist.get(i).getBabyName();
                        options1Items.add(babyName);
                    }
                }
                break;
        }
        hideLoadingDialog();
    }
    @Override
    public void onError(int requestId, Throwable error) {
        // The dialog is closed for every failure, but only the avatar requests 51 and 101 show a
        // message.
        hideLoadingDialog();
        if (requestId == 51 || requestId == 101) {
            Toast.makeText(getContext(), "头像上传失败", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Both the avatar and the name row reach this method through the binding class's click
     * listeners; the view id picks the action.
     */
    @OnClick({R.id.bady_head_img,R.id.constraintLayout_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bady_head_img:
                updateHead();
                break;
            case R.id.constraintLayout_name://切换宝宝
                // The picker is built on the first tap and reused after that. setPicker runs on
                // every tap, so later taps show the same picker object with the current list.
                if (pvOptions == null) {
                    // options1 is the index of the chosen row; the other two levels are not used,
                    // since setPicker receives only one list.
                    pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            if (options1 >= options1Items.size()) {
                                return;
                            }
                            String tx = (String) options1Items.get(options1);
                            baby_name.setText(tx);
                            // Choosing a baby stores its enrolment id, class id and name in
                            // SettingUtil and changes the header name at once. The detail fields
                            // below are then reloaded.
                            if (badylist.size() > 0) {
                                // Reads the same index from badylist, which relies on the order
                                // kept when request 2 filled both lists.
                                Badyinfo curriculum = badylist.get(options1);
                                SettingUtil.setBady_id(curriculum.getNewEnrolmentID());
                                SettingUtil.setClass_id(curriculum.getKinder_Class_ID());
                                SettingUtil.setName(curriculum.getBabyName());
                                mPresenter.getData(46);
                            }
                        }
                    })

                            .setTitleText("请选择宝宝")//标题
                            .setSubCalSize(12)
                            .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                            .setCancelColor(Color.BLACK)//取消按钮文字颜色
                            .setTextColorCenter(Color.BLACK)//调节滚轮字体颜色
                            .setSelectOptions(0, 0, 0)  //默认选中项
                            .isRestoreItem(true)  //切换之后是否记住上次选中位置
                            .build();

                    //设置选项
                    pvOptions.setPicker(options1Items);
                    pvOptions.show();
                } else {
                    pvOptions.setPicker(options1Items);
                    pvOptions.show();
                }
                break;
        }
    }

    /**
     * Fills mPictureParameterStyle field by field and then builds mCropParameterStyle, which takes
     * the status bar font flag from the gallery style so both screens handle the status bar alike.
     * getContext() must return a context here, since every ContextCompat.getColor call uses it.
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似微信 图片选择方式
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册列表右侧（预览、全选、完成）文字色值
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册列表已完成色值（已完成 可预览）
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表未完成背景样式（请选择 不可预览）
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册列表已完成背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 选择相册右侧勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式 , 使用微信风格可用
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 相册列表勾选图片样式 , 使用微信风格可用
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头样式 , 使用微信风格可用
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 选择图片数量背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 选图片未选时预览字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 选择图片样式完成字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.white);
        // 选择图片样式未完成字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式 需設置.isOriginalImageControl(true)
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需設置.isOriginalImageControl(true)
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览照片删除按钮是否隐藏
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false;
        // 设置NavBar Color SDK Version>=21生效
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 设置标题字体大小
        mPictureParameterStyle.pictureTitleTextSize = 10;
        // 设置右侧完成或预览字体大小
        mPictureParameterStyle.pictureRightTextSize = 10;
        // 设置选择图片数量字体大小
        mPictureParameterStyle.picturePreviewTextSize = 10;
        // 设置完成字体大小
        mPictureParameterStyle.pictureCompleteTextSize = 10;
        // 设置原图文字字体大小
        mPictureParameterStyle.pictureOriginalTextSize = 10;

        // 微信风格预览页已选文字大小
        mPictureParameterStyle.pictureWeChatPreviewSelectedTextSize = 10;
        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }



    /**
     * Opens the gallery for one image, with a camera button, a 1:1 circular crop and compression,
     * using the styles from getWeChatStyle; the result callback starts the upload chain 51, then
     * 101, then 46.
     */
    public void updateHead() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_WeChat_style)//主题样式
                .isWeChatStyle(true)//是否开启微信图片选择风格
                .isUseCustomCamera(false)//是否使用自定义相机样式
                .setLanguage(0)//设置语言
                .setPictureStyle(mPictureParameterStyle)//动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)//动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义页面启动动画
                .isWithVideoImage(false)//图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(1)// 最大图片选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//获取图片资源缓存
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                .isOriginalImageControl(false)//是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                .selectionMode(PictureConfig.SINGLE)//单选or多选
                .isSingleDirectReturn(true)//单选模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪
                .cutOutQuality(80)// 裁剪输出质量
                .minimumCompressSize(80)// 小于80kb的图片不压缩
                .isCompress(true)// 是否压缩
                .compressQuality(80)
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .isOpenClickSound(false)// 是否开启点击声音
                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .videoQuality(0)// 视频录制质量 0 low or 1 high
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 返回相册选择结果，上传选中的头像
                        if (result.size() != 0) {
                            showLoadingDialog();
                            // The whole selection list goes to request 51 as the files to upload.
                            mPresenter.getData(51, result, 5);

                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Example: 0 gives "女", while 1, 2 or -1 all give "男".
     */
    private String getsex(int sex) {
       return  sex==0 ? "女" : "男";
    }

    @Override
    public void finishs() {

    }




}
