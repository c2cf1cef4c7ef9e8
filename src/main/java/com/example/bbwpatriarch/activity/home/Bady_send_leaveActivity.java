/*
 * Lets a parent fill in and send a leave request: pick a teacher, a leave type, a start and an end
 * time, write a reason and optionally attach up to nine pictures. initData sends request 67, and
 * its answer fills the teacher list that the teacher picker reads; the leave type picker reads a
 * fixed list filled in initView. On send, the form is checked field by field. With pictures,
 * request 51 goes out first with the selected media, and onResponse joins the returned image paths
 * and then sends request 77; without pictures, request 77 goes out directly. The answer to 77
 * closes the screen, and the picker callbacks, the send handler and onResponse share the form
 * values through fields.
 */
package com.example.bbwpatriarch.activity.home;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.pictureselecto.GlideCacheEngine;
import com.example.bbwpatriarch.adapter.pictureselecto.GlideEngine;
import com.example.bbwpatriarch.adapter.pictureselecto.GridImageAdapter;
import com.example.bbwpatriarch.bean.encircle.ImgBeanU;
import com.example.bbwpatriarch.bean.home.warnteacherbean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.Pickertime.CustomDatePicker;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.Time.TimeUtils;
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

/***
 * 宝贝通请假
 */
public class Bady_send_leaveActivity extends BaseSwioeBackActivity {
    /**
     * Butter Knife binds these views from activity_bady_send_leave. The teacher, type and time
     * TextViews double as form state, since the send handler reads their text rather than separate
     * fields.
     */
    @BindView(R.id.bady_send_buttom)
    TextView badySendButtom;
    @BindView(R.id.Leave_type_textteacher)
    TextView LeaveTypeTextteacher;
    @BindView(R.id.bady_send_recyclerview)
    RecyclerView badySendRecyclerview;

    @BindView(R.id.Leave_type_text)
    TextView LeaveTypeText;
    @BindView(R.id.bady_send_leave_type_layout)
    ConstraintLayout badySendLeaveTypeLayout;
    @BindView(R.id.bady_send_leave_type_layout_teacher)
    ConstraintLayout badySendLeaveTypeLayoutTeacher;
    @BindView(R.id.bady_start_time)
    TextView badyStartTime;
    @BindView(R.id.bady_end_time)
    TextView badyEndTime;
    @BindView(R.id.bady_send_edittext)
    EditText badySendEdittext;


    /**
     * Form values copied from the views at send time. They live in fields because, when pictures
     * are attached, onResponse reads them again after request 51 answers.
     */
    private String teachername;
    /**
     * Leave type code sent with request 77, set only in the leave type picker callback: "事假" gives
     * "2", "病假" gives "3" and "其他" gives "5".
     */
    private String Holidaytype;
    /**
     * ID of the chosen teacher, set in the teacher picker callback from the data entry at the same
     * index as the chosen name.
     */
    private String teachersID;
    private String LeaveType;
    private String SendEdi;
    private String starttime;
    private String endtime;
    /**
     * Rebuilt on each answer to request 51 and holds the returned image paths joined with "|".
     */
    private StringBuffer stringBuffer;
    /**
     * Both pickers are built lazily on first click and then reused. datePicker_end is reset to
     * null whenever a new start is chosen, so it is rebuilt around that start.
     */
    private CustomDatePicker datePicker_start, datePicker_end;

    /**
     * Teacher entries from request 67. It stays null until that request answers with non-null
     * data, which the teacher click checks before building its picker.
     */
    private ArrayList<warnteacherbean> data ;
    private OptionsPickerView<Object> pvOptions2;
    private OptionsPickerView<Object> pvOptions;
    /**
     * Teacher names in the same order as data, so one picker index addresses both lists.
     */
    private List<Object> options1Items = new ArrayList<>();
    /**
     * Leave type labels, filled in initView and matched by text in the type picker callback.
     */
    private List<Object> options1Items2 = new ArrayList<>();
    private GridImageAdapter mAdapter;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    /**
     * Selected media. The same list instance goes to the adapter, to the gallery as preselection
     * and to request 51, and onResult refills it in place so all of them stay in step.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @OnClick({R.id.bady_send_leave_type_layout_teacher, R.id.bady_send_leave_type_layout, R.id.bady_start_time, R.id.bady_end_time, R.id.bady_send_buttom,R.id.bady_send_finish_img})
    public void onViewClicked(View view) {
    // Clicks are dropped whenever Check.isFastClick() returns false, so a quick repeated tap does
    // not reopen a picker or send the form a second time.
    if (!Check.isFastClick()){
        return;
    }
        switch (view.getId())
        {
            case R.id.bady_send_finish_img:
                finish();
                break;
            case  R.id.bady_start_time:
                // The first click builds the start picker and opens it at the current time. Later
                // clicks reopen it at the shown start, or at the current time if the field is
                // empty.
                if (datePicker_start == null) {
                     datePicker_start = new CustomDatePicker(Bady_send_leaveActivity.this, "请选择开始时间", new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // Choosing a start clears the end time and drops the end picker,
                            // because that picker captured the old start both as its first time
                            // argument and in its equality check.
                            badyStartTime.setText(time);
                            badyEndTime.setText("");
                            datePicker_end = null;
                        }

                    }, TimeUtils.getTime(), TimeUtils.getFirstDayAndLastDayOfYear()+" 00:00");
                    datePicker_start.showSpecificTime(true);

                    // Looping is turned off for the whole wheel, the day column and the month
                    // column, so scrolling stops at the ends instead of wrapping around.
                    datePicker_start.setIsLoop(false); // 禁止循环滚动
                    datePicker_start.setDayIsLoop(false);
                    datePicker_start.setMonIsLoop(false);
                    datePicker_start.show(TimeUtils.getTime());
                } else {
                    String time = badyStartTime.getText().toString().trim();
                    if (time.isEmpty())
                    {
                        time = TimeUtils.getTime();
                    }
                    datePicker_start.show(time);
                }
                break;
            case R.id.bady_end_time:
                final String start = badyStartTime.getText().toString().trim();
                // An end time can only be chosen after a start, since the end picker is built from
                // the start text.
                if (start.isEmpty())
                {
                    Show.showToast("请先选择开始时间" , this);
                    return;
                }
                if (datePicker_end == null) {
                     datePicker_end = new CustomDatePicker(Bady_send_leaveActivity.this, "请选择结束时间", new CustomDatePicker.ResultHandler() {
                        @Override
                        public void handle(String time) {
                            // An end string identical to the start is rejected. The field is
                            // cleared, so the send check below fails until another time is picked.
                            if (start.equals(time))
                            {
                                badyEndTime.setText("");
                                Show.showToast("时间一样请重新选择", Bady_send_leaveActivity.this);
                            }
                            else
                                badyEndTime.setText(time);
                        }

                    }, start, TimeUtils.getFirstDayAndLastDayOfYear()+" 00:00");
                    datePicker_end.showSpecificTime(true);

                    datePicker_end.setIsLoop(false); // 禁止循环滚动
                    datePicker_end.setDayIsLoop(false);
                    datePicker_end.setMonIsLoop(false);
                    datePicker_end.show(start);
                } else {
                    // Reopens at the chosen end or, when that is empty, at the captured start. The
                    // captured start still matches the shown start, because every new start
                    // rebuilds this picker.
                    String time = badyEndTime.getText().toString().trim();
                    if (time.isEmpty())
                    {
                        time = start ;
                    }
                    datePicker_end.show(time);
                }
                break;
                case R.id.bady_send_buttom:
                    // Validation runs in screen order and stops at the first empty value with a
                    // toast. Each checked value is stored in a field for the request that follows.
                    SendEdi = badySendEdittext.getText().toString().trim();
                    if (SendEdi.isEmpty()){
                        Show.showToast("内容不能为空",this);
                        return;
                    }
                    teachername = LeaveTypeTextteacher.getText().toString().trim();
                    // A teacher counts as chosen only when the name is shown and teachersID has
                    // been set by the teacher picker.
                    if (teachername.isEmpty()||teachersID.isEmpty()){
                        Show.showToast("老师不能为空",this);
                        return;
                    }
                    LeaveType = LeaveTypeText.getText().toString().trim();
                    // Likewise, the shown label must be backed by a Holidaytype code from the type
                    // picker.
                    if (LeaveType.isEmpty()||Holidaytype.isEmpty()){
                        Show.showToast("请选择请假类型",this);
                        return;
                    }
                    starttime = badyStartTime.getText().toString().trim();
                    if (starttime.isEmpty()){
                        Show.showToast("请选择开始时间",this);
                        return;
                    }
                    endtime = badyEndTime.getText().toString().trim();
                    if (endtime.isEmpty()){
                        Show.showToast("请选择结束时间",this);
                        return;
                    }
                    // The loading dialog stays up until onResponse or onError hides it.
                    showLoadingDialog();
                    // With pictures, request 51 is sent first with the media list and 7, and
                    // request 77 follows from onResponse. Without pictures, 77 goes out now with 0
                    // as its last argument and no path string.
                    if (selectList.size()!=0){
                        mPresenter.getData(51 , selectList ,7);
                    }else
                    mPresenter.getData(77 ,SendEdi ,Holidaytype,starttime ,endtime ,teachersID ,teachername,0);
                  break;
            case  R.id.bady_send_leave_type_layout:
                 // The type picker is built once. Its labels in options1Items2 were set in
                 // initView, so it can show at once.
                 if (pvOptions2 == null) {
                     pvOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                         @Override
                         public void onOptionsSelect(int options1, int options2, int options3, View v) {
                             //返回的分别是三个级别的选中位置

                             String tx = options1Items2.get(options1).toString();
                             LeaveTypeText.setText(tx);

                             // Maps the chosen label to the code stored in Holidaytype, which
                             // request 77 sends.
                             if (tx.equals("事假")){
                               Holidaytype="2";
                           }else if(tx.equals("病假")){
                                 Holidaytype="3";
                           }else if(tx.equals("其他")){
                                 Holidaytype="5";
                             }
                         }
                     })
                             .setTitleText("请选择请假类型")
                             .setSubCalSize(12)//确定和取消文字大小
                             .setSubmitColor(Color.BLACK)//确定按钮文字颜色

                             .setCancelColor(Color.BLACK)//取消按钮文字颜色
                             .setTextColorCenter(Color.BLACK)
                             .setSelectOptions(0, 0, 0)
                             .isRestoreItem(true)
                             .build();


                     pvOptions2.setPicker(options1Items2);
                     pvOptions2.show();


                 } else {
                     pvOptions2.show();
                 }

                 break;
            case R.id.bady_send_leave_type_layout_teacher:

                // data is null until request 67 answers with data, so the picker is never built
                // before the teacher names exist. A failed request leaves data null, and every
                // click then shows this toast.
                if (data==null)
                {
                    Show.showToast("网络延迟...",this);
                    return;
                }
                if (pvOptions == null) {
                    pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = options1Items.get(options1).toString();
                            LeaveTypeTextteacher.setText(tx);
                            // options1 indexes data the same way it indexes options1Items, because
                            // both were filled in one loop in onResponse.
                            teachersID= data.get(options1).getTeachersID();
                        }
                    })
                            .setSubCalSize(16)//确定和取消文字大小
                            .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                            .setCancelColor(Color.BLACK)//取消按钮文字颜色
                            .setTextColorCenter(Color.BLACK)
                            .setSelectOptions(0, 0, 0)
                            .isRestoreItem(true)
                            .build();
                    // setPicker receives options1Items only after it has been filled, which the
                    // data check above ensures.
                    pvOptions.setPicker(options1Items);
                    pvOptions.show();


                } else {
                    pvOptions.show();
                }
                break;

        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_bady_send_leave;
    }

    @Override
    public void initView() {
        // This order sets the picker order, and the labels must match the strings compared in the
        // type picker callback.
        options1Items2.add("事假");
        options1Items2.add("病假");
        options1Items2.add("其他");
        // Styles are set up before the adapter and its add-picture listener exist, since the
        // gallery, crop and preview screens read mPictureParameterStyle and mCropParameterStyle.
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        //微信样式
        getWeChatStyle();
        // Three columns. The adapter shows selectList and allows at most nine entries, matching
        // maxSelectNum(9) in the gallery call.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        badySendRecyclerview.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(this,onAddPicClickListener);
        mAdapter.setList(selectList);
        mAdapter.setSelectMax(9);
        badySendRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, v) -> {
            // A tapped item opens a viewer chosen from its MIME type. Video and audio go to the
            // external players with the file path; anything else opens the image preview at that
            // position over the whole selection.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        PictureSelector.create(this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(this)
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
    public void initData() {
         // Asks for the teacher list as soon as the screen starts, so it is normally ready before
         // the teacher picker is opened.
         mPresenter.getData(67);
    }

    @Override
    public void finishs() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int requset, Throwable throwable) {
        // Any failed request, including either step of the send, hides the dialog and shows a
        // retry toast. The form keeps its values, so sending again repeats the whole sequence.
        hideLoadingDialog();
        Show.showToast("网络异常，请重试", this);
    }

    @Override
    public void onResponse(int requset, Object[] responses) {
       switch (requset){

           case 67:
               // Fills data and the name list in matching order. Null data leaves both as they
               // were.
               ResponseData responseData = (ResponseData) responses[0];

               if (responseData.getData()!=null)
               {
                   data = (ArrayList<warnteacherbean>) responseData.getData();
                   for (int i = 0;i<data.size() ; i++)
                   {
                       options1Items.add(data.get(i).getName());
                   }
               }
               break;
           case 51:
               ResponseData responseData3 = (ResponseData) responses[0];
               // Joins the returned image paths with "|" and no trailing separator: paths a, b, c
               // give "a|b|c", a single path gives just that path, and an empty list gives "".
               List<ImgBeanU> list = (List<ImgBeanU>) responseData3.getData();
               stringBuffer = new StringBuffer();
               for (int i = 0; i < list.size(); i++) {
                   ImgBeanU imgBean = list.get(i);
                   String imagepath = imgBean.getImagepath();
                   if (i == list.size() - 1) {
                       stringBuffer.append(imagepath);
                   } else
                       stringBuffer.append(imagepath + "|");
               }
               showLoadingDialog();
               // Request 77 carries the form fields stored at the send click, then 1 and the
               // joined paths.
               mPresenter.getData(77 , SendEdi ,Holidaytype,starttime ,endtime ,teachersID ,teachername,1 , stringBuffer.toString());

               return;
           case 77:
               // Request 77 has answered, so the screen closes.
               finish();
               break;
       }
        // Runs after every response handled here except 51, whose follow-up request 77 keeps
        // the dialog shown.
        hideLoadingDialog();
    }
    /**
     * 自定义微信主题
     */
    private void getWeChatStyle() {
        // Builds the picture selector look shared by the gallery, the crop screen and the external
        // preview.
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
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
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体颜色  默认
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体颜色  选中
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮背景样式  未选择时
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮背景样式  已选择时
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信风格标题栏背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 外部预览勾选样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 外部预览返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 勾选数字背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览按钮字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 未选择时预览按钮字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 已选择时完成按钮字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.white);
        // 未选择时完成按钮字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.app_color_white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false;
        // The navigation bar takes the same dark colour as the status and title bars. The crop
        // style below is built last because it reads isChangeStatusBarFontColor, set at the top.
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        //标题栏字体大小
        mPictureParameterStyle.pictureTitleTextSize = 10;
        //右上角完成字体大小
        mPictureParameterStyle.pictureRightTextSize = 10;
        //预览按钮字体大小
        mPictureParameterStyle.picturePreviewTextSize = 10;
        //完成按钮字体大小
        mPictureParameterStyle.pictureCompleteTextSize = 10;
        //原图字体大小
        mPictureParameterStyle.pictureOriginalTextSize = 10;
        //微信风格预览已选文字大小
        mPictureParameterStyle.pictureWeChatPreviewSelectedTextSize = 10 ;
        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.app_color_grey),
                ContextCompat.getColor(this, R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    //点击添加图片时打开相册
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Opens the image gallery preloaded with the current selection. mPictureParameterStyle and
        // mCropParameterStyle are read when this runs, not when the field is created, so the
        // styles built in initView apply.
        @Override
        public void onAddPicClick() {
            PictureSelector.create(Bady_send_leaveActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_WeChat_style)// 主题样式设置
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)
                    .setLanguage(0)// 中文
                    .setPictureStyle(mPictureParameterStyle)
                    .setPictureCropStyle(mCropParameterStyle)// 动态自定义相册主题
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                    .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                    .maxSelectNum(9)// 最大图片选择数量
                    .maxVideoSelectNum(1) // 视频最大选择数量，
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 获取图片资源缓存
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                    .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(true)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩
                    .withAspectRatio(1 , 1)// 裁剪比例
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(selectList)// 是否传入已选图片
                    .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .cutOutQuality(80)// 裁剪输出质量
                    .minimumCompressSize(80)// 小于80kb的图片不压缩
                    .videoQuality(0)// 视频录制质量 0 or 1
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Replaces the selection in place rather than assigning a new list, so
                            // the adapter, later gallery openings and request 51 keep seeing the
                            // same instance.
                            selectList.clear();
                            selectList.addAll(result);
                            mAdapter.setList(selectList);
                            mAdapter.notifyDataSetChanged();
                        }

                        // Cancelling leaves the current selection unchanged.
                        @Override
                        public void onCancel() {


                        }
                    });
        }
    };
}
