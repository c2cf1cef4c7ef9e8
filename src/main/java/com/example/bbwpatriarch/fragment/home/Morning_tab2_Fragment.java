/*
 * Shows the morning check record for one day picked on a month calendar whose range ends at today.
 * initView fixes that range, registers this fragment as the listener, sets the date field to today
 * and writes the year-month header. Both initData and onCalendarSelect send request 81 with
 * testingtype and the date field. onResponse fills the same views as the single-day tab and swaps
 * contentbg2 with the empty frame. Before applying the image list, it resets both check images to
 * the fail placeholder, so a day with no images does not keep the previous day's pictures.
 */
package com.example.bbwpatriarch.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.MorningBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.sql.Date;
import java.util.List;

public class Morning_tab2_Fragment extends BaseMvpFragment<HomeModel> implements CalendarView.OnCalendarSelectListener {
    @BindView(R.id.morning_tab1_name)
    TextView morningTab1Name;
    @BindView(R.id.morning_tab1_time)
    TextView morningTab1Time;
    @BindView(R.id.morning_tab1_Kinder_Classname)
    TextView morningTab1KinderClassname;
    @BindView(R.id.morning_tab1_location)
    TextView morningTab1Location;
    @BindView(R.id.morning_tab1_text_set)
    TextView morningTab1TextSet;
    @BindView(R.id.morning_tab1_bady_img)
    MyImageView morningTab1BadyImg;
    @BindView(R.id.morning_tab1_bady_shengao)
    TextView morningTab1BadyShengao;
    @BindView(R.id.morning_tab1_bady_tiz)
    TextView morningTab1BadyTiz;
    @BindView(R.id.morning_tab1_bady_tiwen)
    TextView morningTab1BadyTiwen;
    @BindView(R.id.morning_tab1_bady_koq)
    TextView morningTab1BadyKoq;
    @BindView(R.id.morning_tab1_bady_sjian)
    TextView morningTab1BadySjian;
    @BindView(R.id.morning_tab1_bady_ks)
    TextView morningTab1BadyKs;
    @BindView(R.id.morning_tab1_bady_wais)
    TextView morningTab1BadyWais;
    @BindView(R.id.morning_tab1_bady_kq_imgbg)
    MyImageView morningTab1BadyKqImgbg;
    @BindView(R.id.morning_tab1_bady_s_imgbg)
    MyImageView morningTab1BadySImgbg;
    @BindView(R.id.morning_tab1_bady_jinayi_content)
    TextView morningTab1BadyJinayiContent;

    /**
     * Shows the year followed by 年 and the month followed by 月, for today or for the picked day.
     */
    @BindView(R.id.morning_time_text)
    TextView morning_timetext;

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    /**
     * contentbg2 and empty_bgimg are switched together, so one is visible while the other is gone.
     */
    @BindView(R.id.morining2_contentbg2)
    ConstraintLayout contentbg2;
    @BindView(R.id.empty_bg_img2)
    FrameLayout empty_bgimg;

    /**
     * The day shown: today from initView, then the day picked on the calendar.
     */
    private Date date;

    /**
     * The second argument of request 81; it stays 0 until settestingtype changes it.
     */
    int testingtype = 0;

    public static Morning_tab2_Fragment getInstance(){
        return new Morning_tab2_Fragment();
    }

    @Override
    public void initView() {
        // The range ends at the current day, so later days cannot be picked. The out-of-range
        // callback below is empty.
        mCalendarView.setRange(2020,1,1,mCalendarView.getCurYear(),mCalendarView.getCurMonth(),
                mCalendarView.getCurDay());
        mCalendarView.setOnCalendarSelectListener(this);
        // Starts at the current time; onCalendarSelect replaces it.
        date = new Date(System.currentTimeMillis());
        morning_timetext.setText(mCalendarView.getCurYear()+"年"+mCalendarView.getCurMonth()+"月");
    }

    @Override
    public void initData() {
        // Fetches the day in the date field: today, or the day last picked on the calendar.
        mPresenter.getData(81,testingtype,date);
    }

    /**
     * Only stores the type; nothing is fetched until initData runs or a day is picked.
     */
    public void settestingtype(int type){
        testingtype = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_morning_tab2_;
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        if (requestCode==81){
            ResponseData responseData = (ResponseData) objects[0];
                // A null payload shows the empty frame, and no image placeholders are set on that
                // path.
                if (responseData.getData() != null){
                    MorningBean item = (MorningBean) responseData.getData();
                    if (item ==null){
                        //空数据
                        contentbg2.setVisibility(View.GONE);
                        empty_bgimg.setVisibility(View.VISIBLE);
                        morningTab1BadyKqImgbg.setImageResource(R.mipmap.ic_image_loadfail);
                        morningTab1BadyImg.setImageResource(R.mipmap.ic_image_loadfail);
                        morningTab1BadySImgbg.setImageResource(R.mipmap.ic_image_loadfail);
                        return;
                    }
                    // When record info is present, this photo is replaced below by the record's
                    // own photo.
                    String growthPhoto = item.getGrowthPhoto();
                    morningTab1BadyImg.setUrl(growthPhoto);
                    if (item != null){
                        if (item.getRecordInfo() != null){
                            MorningBean.RecordInfoBean recordInfo = item.getRecordInfo();
                            // Reset so that a day whose list lacks type 0 or 1 shows the
                            // placeholder rather than the previous day's image.
                            morningTab1BadyKqImgbg.setImageResource(R.mipmap.ic_image_loadfail);
                            morningTab1BadySImgbg.setImageResource(R.mipmap.ic_image_loadfail);
                            if (item.getMesList() !=null){
                                List<MorningBean.ListBean> list = item.getMesList();
                                if (list.size() != 0){
                                    for (int i = 0; i < list.size(); i++) {
                                        MorningBean.ListBean listBean = list.get(i);
                                        // Type 0 feeds the Kq image and type 1 the S image. Other
                                        // types are skipped, and a repeated type keeps its last
                                        // entry.
                                        if (listBean.getImage_type() ==0){
                                            morningTab1BadyKqImgbg.setUrl(listBean.getImage_path());
                                        }else  if (listBean.getImage_type() ==1){
                                            morningTab1BadySImgbg.setUrl(listBean.getImage_path());
                                        }
                                    }
                                }
                            }
                            morningTab1Name.setText(recordInfo.getBabyName());
                            morningTab1Time.setText(recordInfo.getTestingdate());
                            morningTab1KinderClassname.setText(recordInfo.getKinder_Class_Name());
                            // A sex code of 0 shows 女; any other value shows 男.
                            if (recordInfo.getBabySex() ==0){
                                morningTab1TextSet.setText("女");
                            }else {
                                morningTab1TextSet.setText("男");
                            }
                            morningTab1Location.setText("");
                            // Overrides the item's growth photo set above with the one inside the
                            // record.
                            morningTab1BadyImg.setUrl(recordInfo.getGrowthPhoto());
                            morningTab1BadyShengao.setText(recordInfo.getHeight());
                            morningTab1BadyTiz.setText(recordInfo.getWeight());
                            morningTab1BadyTiwen.setText(recordInfo.getTemperature());
                            morningTab1BadyKoq.setText(recordInfo.getOralcavity_details());
                            morningTab1BadySjian.setText(recordInfo.getHandexamination_details());
                            morningTab1BadyKs.setText(recordInfo.getCough_details());
                            // The trauma code goes through setText, so 1 gives 正常 and 2 gives 异常.
                            morningTab1BadyWais.setText(setText(recordInfo.getTrauma()));
                            contentbg2.setVisibility(View.VISIBLE);
                            empty_bgimg.setVisibility(View.GONE);
                        }
                    }
                }else {
                    //空数据
                    contentbg2.setVisibility(View.GONE);
                    empty_bgimg.setVisibility(View.VISIBLE);
                }
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        morning_timetext.setText(calendar.getYear()+"年"+calendar.getMonth()+"月");
        // Kept in the field, so a later initData call (type drop-down) fetches the picked day too.
        date = new Date(calendar.getTimeInMillis());
        mPresenter.getData(81,testingtype,date);
    }

    @Override
    public void onError(int code, Throwable throwable) {
        // Only errors for request 81 swap to the empty frame; other codes leave the views as they
        // are.
        if (code==81){
            contentbg2.setVisibility(View.GONE);
            empty_bgimg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same mapping as the single-day tab: 1 gives 正常, 2 gives 异常, and anything else,
     * including 0, keeps 未检测. For example, setText(-1) returns 未检测.
     */
    public String setText(int text){
        String a ="未检测";
        switch (text){
            case 0:
                break;
            case 1:
                a = "正常";
                break;
            case 2:
                a = "异常";
                break;
        }
        return a;
    }
}
