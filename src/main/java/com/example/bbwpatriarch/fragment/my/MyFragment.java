/*
 * Shows the parent's profile tab: a header with the baby's photo, kindergarten, class and guardian
 * line, six tappable views that each open a screen, and a four-column grid of fifteen feature
 * tiles that each open another screen. Header data arrives asynchronously: onResume asks the
 * presenter for requests 3 and 23, and onResponse fills the views for each code. Tapping the photo
 * runs updateHead, and the picker result is uploaded as request 51. The returned image path is
 * sent as request 91, whose response triggers request 3 again so the header redraws with the new
 * photo. Grid taps are resolved by tile title, so the titles in getDataImg and the cases in
 * setStartActivity must stay identical.
 */
package com.example.bbwpatriarch.fragment.my;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.home.Bady_ClockingActivity;
import com.example.bbwpatriarch.activity.home.Bady_Morning_Activity;
import com.example.bbwpatriarch.activity.home.Bady_leaveActivity;
import com.example.bbwpatriarch.activity.home.Bady_talent_Activity;
import com.example.bbwpatriarch.activity.home.Families_Activity;
import com.example.bbwpatriarch.activity.home.Home_cowry_starActivity;
import com.example.bbwpatriarch.activity.my.Baby_cardActivity;
import com.example.bbwpatriarch.activity.my.CollectActivity;
import com.example.bbwpatriarch.activity.my.CookbookActivity;
import com.example.bbwpatriarch.activity.my.Elegant_Activity;
import com.example.bbwpatriarch.activity.my.Grow_photoActivity;
import com.example.bbwpatriarch.activity.my.InformationActivity;
import com.example.bbwpatriarch.activity.my.My_ServiceActivity;
import com.example.bbwpatriarch.activity.my.My_friendsActivity;
import com.example.bbwpatriarch.activity.my.My_setActivity;
import com.example.bbwpatriarch.activity.my.PaymentActivity;
import com.example.bbwpatriarch.activity.my.Red_star_rule_Activity;
import com.example.bbwpatriarch.activity.my.ReportActivity;
import com.example.bbwpatriarch.activity.my.Report_historyActivity;
import com.example.bbwpatriarch.activity.my.Transfers_Activity;
import com.example.bbwpatriarch.activity.my.WarnActivity;
import com.example.bbwpatriarch.adapter.my.My_homeAdapter;
import com.example.bbwpatriarch.adapter.pictureselecto.GlideCacheEngine;
import com.example.bbwpatriarch.adapter.pictureselecto.GlideEngine;
import com.example.bbwpatriarch.bean.encircle.ImgBeanU;
import com.example.bbwpatriarch.bean.home.Homebadyweather;
import com.example.bbwpatriarch.bean.my.InforUser;
import com.example.bbwpatriarch.bean.my.MyBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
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

@SuppressWarnings("all")
public class MyFragment extends BaseMvpFragment<HomeModel> {

    /**
     * Bound by MyFragment_ViewBinding and set back to null by its unbind, so these views are only
     * usable between bind and unbind.
     */
    @BindView(R.id.my_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.my_information)
    ImageView myinformation;
    /**
     * Receives the baby photo URL from request 3 through setUrl; it is also the click target that
     * opens the picker in updateHead.
     */
    @BindView(R.id.my_header_img)
    MyImageView my_header_img; //头像
    @BindView(R.id.my_header_name)
    TextView my_header_name;//幼儿园
    @BindView(R.id.my_header_team)
    TextView my_header_team;//班级
    /**
     * Filled only by request 23, as the baby name, a space, then the label getTypename returns for
     * the guardian type.
     */
    @BindView(R.id.my_header_ma_name)
    TextView my_header_ma_name;//姓名 +父亲/母亲
    /**
     * Tile data for the grid. initView clears and refills it and hands the same list to the
     * adapter, and the item listener reads it by position, so its order sets both what is shown
     * and which entry a tap reads.
     */
    ArrayList<MyBean> my_list = new ArrayList<>();

    /**
     * Takes no arguments and sets none; each call returns a new, independent fragment.
     */
    public static MyFragment getInstance() {
        return new MyFragment();
    }

    /**
     * The inflated layout must contain every id that MyFragment_ViewBinding looks up, or binding
     * throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Empty; grid setup happens in initView and header loading in onResume.
     */
    @Override
    public void initData() {

    }

    /**
     * Handles the seven ids wired in MyFragment_ViewBinding: six start an activity and the photo
     * opens the picker.
     */
    @OnClick({R.id.my_clip, R.id.my_dumpling, R.id.my_information, R.id.my_red_heart, R.id.my_set_layout, R.id.my_star, R.id.my_header_img})
    public void onViewClicked(View view) {
        // Continues only when Check.isFastClick() returns true; a rejected tap is dropped with no
        // effect. This runs on top of the debouncing listener the binding class installs.
        if (!Check.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.my_information://资料
                startActivity(new Intent(getContext(), InformationActivity.class));
                break;

            case R.id.my_clip: //宝卡
                startActivity(new Intent(getContext(), Baby_cardActivity.class));

                break;
            case R.id.my_dumpling://朋友
                startActivity(new Intent(getContext(), My_friendsActivity.class));
                break;
            case R.id.my_star:
                //星星币
                startActivity(new Intent(getContext(), Home_cowry_starActivity.class));
                break;
            case R.id.my_red_heart://红星
                //红星规则
                startActivity(new Intent(getContext(), Red_star_rule_Activity.class));
                break;
            case R.id.my_set_layout://设置
                startActivity(new Intent(getContext(), My_setActivity.class));
                break;
            // Unlike the other cases this starts no activity; updateHead opens the image picker,
            // and the upload chain continues in onResponse.
            case R.id.my_header_img:// 头像
                updateHead();
                break;
        }

    }

    @Override
    public void initView() {
        // The dialog shown here is hidden by the first onResponse or onError call.
        showLoadingDialog();
        // The animation style keeps the library defaults. getWeChatStyle then fills the album and
        // crop styles, and updateHead passes all three to the picker.
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        getWeChatStyle();
        // Clearing first keeps the grid at fifteen tiles if initView runs again on the same
        // instance; without it every tile would be appended a second time.
        my_list.clear();
        getDataImg();
        // With four columns the fifteen tiles fill three rows of four and a last row of three.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        My_homeAdapter adapter = new My_homeAdapter(R.layout.item_my_home, my_list, getContext());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation is keyed on the tile's title, not its position. Reordering getDataImg
                // is harmless, but a renamed title with no matching case in setStartActivity makes
                // that tile open nothing.
                String title = my_list.get(position).getTitle();
                setStartActivity(title);
            }
        });

    }

    @SuppressWarnings("all")
    @Override
    public void onResume() {
        // Both header requests are sent again on every resume, so coming back to this tab
        // refreshes the header; their answers reach onResponse under codes 3 and 23.
        mPresenter.getData(3);
        mPresenter.getData(23);
        super.onResume();
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int i, Object[] responseDate) {
        String data1, data2;
        switch (i) {
            case 3:
                // The code 3 payload is a Homebadyweather, which supplies the photo URL, the
                // kindergarten name and the class name for the header.
                Homebadyweather homebadyweather = (Homebadyweather) ((ResponseData) responseDate[0]).getData();
                data1 = homebadyweather.getKindergarten();
                data2 = homebadyweather.getKinder_Class_Name();
                String data4 = homebadyweather.getBabyName();
                String head = homebadyweather.getBaby_head();//头像
                my_header_img.setUrl(head);
                my_header_name.setText(data1);
                my_header_team.setText(data2);
                break;
            case 23:
                ResponseData responseData = (ResponseData) responseDate[0];
                // Data may be null for code 23; the guardian line then keeps its previous text.
                if (responseData.getData() != null) {
                    InforUser inforUser = (InforUser) responseData.getData();
                    String guardianName = inforUser.getGuardianName();//父母姓名
                    String typename = getTypename(inforUser.getGuardianType());
                    my_header_ma_name.setText(inforUser.getBabyName() + " " + typename);
                }
                break;
            case 51:
                ResponseData data = (ResponseData) responseDate[0];
                // Code 51 answers the upload started in updateHead with a list of ImgBeanU. Only
                // the first image path is used, and an empty list ends the chain without sending
                // request 91.
                List<ImgBeanU> beanUList = (List<ImgBeanU>) data.getData();
                if (beanUList.size() != 0) {
                    String imgPath = beanUList.get(0).getImagepath();
                    mPresenter.getData(91, imgPath);
                }
                break;
            case 91://上传修改头像的数据
                //刷新首页数据
                mPresenter.getData(3);

                break;
        }
        // Runs after every branch, including codes not listed. For code 51 that means the dialog
        // is hidden before request 91 has answered.
        hideLoadingDialog();
    }

    @Override
    public void onError(int i, Throwable throwable) {
        hideLoadingDialog();
        if (getContext() != null) {
            Toast.makeText(getContext(), throwable.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishs() {

    }

    /**
     * 我的页面功能列表
     */
    @SuppressWarnings("all")
    public void getDataImg() {
        // Appends fifteen tiles in display order, each pairing a title with a mipmap icon. It does
        // not clear the list, so a caller must clear first, as initView does. Each title here must
        // equal a case in setStartActivity.
        MyBean myBean = new MyBean("成长档案", R.mipmap.record_file_img);
        my_list.add(myBean);
        MyBean myBean1 = new MyBean("接送卡记录", R.mipmap.record_clip_img);
        my_list.add(myBean1);
        MyBean myBean2 = new MyBean("缴费记录", R.mipmap.record_pay_img);
        my_list.add(myBean2);
        MyBean myBean3 = new MyBean("每日填报", R.mipmap.report_img);
        my_list.add(myBean3);
        MyBean myBean11 = new MyBean("填报历史", R.mipmap.report_history_img);
        my_list.add(myBean11);
        MyBean myBean4 = new MyBean("我的收藏", R.mipmap.collect_img);
        my_list.add(myBean4);
        MyBean myBean5 = new MyBean("家长叮嘱", R.mipmap.repeatedly_img);
        my_list.add(myBean5);
        MyBean myBean6 = new MyBean("宝宝请假", R.mipmap.my_leave_img);
        my_list.add(myBean6);
        MyBean myBean7 = new MyBean("宝宝考勤", R.mipmap.my_clocking_img);
        my_list.add(myBean7);
        MyBean myBean8 = new MyBean("晨检报告", R.mipmap.my_morning_img);
        my_list.add(myBean8);
        MyBean myBean9 = new MyBean("今日食谱", R.mipmap.cookbook_img);
        my_list.add(myBean9);
        MyBean myBean10 = new MyBean("家校活动", R.mipmap.my_activity_img);
        my_list.add(myBean10);
        MyBean myBean12 = new MyBean("才艺宝宝", R.mipmap.my_talent_img);
        my_list.add(myBean12);
        MyBean myBean13 = new MyBean("成长相册", R.mipmap.my_photo_img);
        my_list.add(myBean13);
        MyBean myBean14 = new MyBean("更多", R.mipmap.more_img);
        my_list.add(myBean14);
    }

    /**
     * item点击事件跳转不同界面
     */
    public void setStartActivity(String title) {
        // Matches the exact title string. A title with no case falls through the switch and
        // nothing opens; each case starts one activity with a plain Intent and no extras.
        switch (title) {
            case "成长档案":
                startActivity(new Intent(getContext(), Elegant_Activity.class));
                break;
            case "接送卡记录":
                startActivity(new Intent(getContext(), Transfers_Activity.class));
                break;
            case "缴费记录":
                startActivity(new Intent(getContext(), PaymentActivity.class));
                break;
            case "每日填报":
                startActivity(new Intent(getContext(), ReportActivity.class));
                break;
            case "填报历史":
                startActivity(new Intent(getContext(), Report_historyActivity.class));
                break;
            case "我的收藏":
                startActivity(new Intent(getContext(), CollectActivity.class));
                break;
            case "家长叮嘱":
                startActivity(new Intent(getContext(), WarnActivity.class));
                break;
            case "宝宝请假":
                startActivity(new Intent(getContext(), Bady_leaveActivity.class));
                break;
            case "宝宝考勤":
                startActivity(new Intent(getContext(), Bady_ClockingActivity.class));
                break;
            case "晨检报告":
                startActivity(new Intent(getContext(), Bady_Morning_Activity.class));
                break;
            case "今日食谱":
                startActivity(new Intent(getContext(), CookbookActivity.class));
                break;
            case "家校活动":
                startActivity(new Intent(getContext(), Families_Activity.class));
                break;
            case "才艺宝宝":
                startActivity(new Intent(getContext(), Bady_talent_Activity.class));
                break;
            case "成长相册":
                startActivity(new Intent(getContext(), Grow_photoActivity.class));
                break;
            case "更多":
                startActivity(new Intent(getContext(), My_ServiceActivity.class));
                break;
        }

    }

    /**
     * Written by getWeChatStyle and read by updateHead; they stay null until initView has run.
     */
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Created in initView with library defaults and passed to the picker unchanged.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle;

    /**
     * 更换头像
     */
    public void updateHead() {
        // Opens the gallery in single-select mode with a camera button. The picked image goes
        // through a 1:1 crop with a circular dimmed overlay and through compression before the
        // callback runs. The styles built by getWeChatStyle are applied through setPictureStyle
        // and setPictureCropStyle. forResult delivers the outcome to the listener below rather
        // than to onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())//公共已配置
                .theme(R.style.picture_WeChat_style)//主题样式
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(0)// 设置语言
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效
                .maxSelectNum(1)// 最大图片选择数量 int
                .maxVideoSelectNum(1) // 视频最大选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 未选择数据时按返回键是否返回 true退出 false不退出
                .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false); && enableCrop(false);有效,默认处理
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//获取图片资源缓存
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.SINGLE)//  单选 or 多选
                .isSingleDirectReturn(true)//单选模式下是否直接返回 PictureConfig.MULTIPLE下无效
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)//图片列表点击 缩放效果 默认true
                .isEnableCrop(true)//是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(80)//压缩图片清晰度 0~100
                .synOrAsy(true) //同步true或异步false 压缩 默认同步
                .withAspectRatio(1, 1)//裁剪比例
                .isGif(false)//是否显示gif
                .freeStyleCropEnabled(false)//裁剪框是否可拖拽 true or false[建议是false]
                .circleDimmedLayer(true)
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .isOpenClickSound(false)// 拍照是否开启声音
                .isPreviewEggs(true)// 预览图片时是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cutOutQuality(80)
                .minimumCompressSize(80)//小于80kb的图片不进行压缩
                .videoQuality(0)// 视频录制质量 0 or 1 int
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // With maxSelectNum(1) the list holds at most one item. An empty result
                        // leaves the header unchanged and shows no dialog.
                        if (list.size() != 0) {
                            String path = list.get(0).getRealPath();
                            showLoadingDialog();
                            // The whole LocalMedia list goes to request 51 together with the extra
                            // argument 5. Its answer in onResponse starts request 91 with the
                            // uploaded path, and the answer to 91 re-requests 3 to redraw the
                            // photo.
                            mPresenter.getData(51, list, 5);
                        }

                    }

                    // No cleanup is needed on cancel, because no dialog is shown before a result
                    // arrives.
                    @Override
                    public void onCancel() {
                    }
                });

    }


    /**
     * Builds the dark album theme and the crop theme from fixed hex colours and app colour
     * resources. ContextCompat.getColor needs a non-null getContext(), so this must run while the
     * fragment is attached, as it does from initView.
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
        // 相册右侧取消按钮字体颜色  废弃 改用.pictureRightDefaultTextColor和.pictureRightDefaultTextColor
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册列表标题栏右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册列表标题栏右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表标题栏右侧按钮背景(如果设置只针对于未选中 需要选中态的请使用selector)
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // Drawable for the same right-hand title-bar button in its completed state, paired with
        // the uncompleted background set just above.
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 模仿微信样式 选中样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册列表标题栏背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 选择框勾选样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 相册列表已完成按钮色值(已完成按钮可点击色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.white);
        // 相册列表未完成按钮色值(已完成按钮不可点击色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false;
        // 设置NavBar Color SDK Version>=21生效
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        // 设置标题栏文字大小
        mPictureParameterStyle.pictureTitleTextSize = 10;
        // 设置标题栏右侧文字大小
        mPictureParameterStyle.pictureRightTextSize = 10;
        // 设置预览界面标题栏右侧文字大小
        mPictureParameterStyle.picturePreviewTextSize = 10;
        // 设置已完成文字大小
        mPictureParameterStyle.pictureCompleteTextSize = 10;
        // 设置原图文字大小 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalTextSize = 10;
        // 设置预览界面已选择文字大小 微信风格下才有效
        mPictureParameterStyle.pictureWeChatPreviewSelectedTextSize = 10;

        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

}
