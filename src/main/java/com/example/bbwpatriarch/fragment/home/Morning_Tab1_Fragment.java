/*
 * Shows today's morning check record for the selected testing type, or an empty-state frame. Every
 * onResume calls initData, which sends request 81 with testingtype and the current date.
 * onResponse then fills the name, test date, class, sex, measurements, trauma status and three
 * photos, and makes the scroll view visible. When the response data is null, or onError fires, the
 * scroll view is hidden and the empty frame is shown instead. settestingtype only stores the type;
 * the new value is used by the next fetch.
 */
package com.example.bbwpatriarch.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.MorningBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.GlideImge.MyImageView;
import com.example.bbwpatriarch.utils.Time.TimeUtils;

import java.sql.Date;
import java.util.List;

public class Morning_Tab1_Fragment extends BaseMvpFragment<HomeModel> {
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
    @BindView(R.id.scrolview_bg)
    NestedScrollView scrolviewbg;
    @BindView(R.id.empty_bg_img)
    FrameLayout empty_bgimg;

    private String currentTime;

    /**
     * Sent as the second argument of request 81; it stays 0 until settestingtype changes it.
     */
    int testingtype = 0;

    /**
     * Returns a fresh fragment with no arguments, so the testing type starts at 0.
     */
    public static Morning_Tab1_Fragment getInstance(){
       return new Morning_Tab1_Fragment();
    }

    @Override
    public void initView() {
        currentTime = TimeUtils.getDataTime();
    }

    @Override
    public void onResume() {
        // Fetches before super.onResume, so each return to this fragment asks for a fresh record.
        initData();
        super.onResume();
    }


    @Override
    public void initData() {
        // The date is rebuilt from the clock on every call, so a resume after midnight asks for
        // the new day.
        mPresenter.getData(81,testingtype,new Date(System.currentTimeMillis()));
    }

    public void settestingtype(int type){
        testingtype = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_morning__tab_;
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        if (requestCode==81){
            ResponseData responseData = (ResponseData) objects[0];
                  // A null payload takes the else branch and shows the empty frame.
                  if (responseData.getData() != null){
                    MorningBean item = (MorningBean) responseData.getData();
                    if (item ==null){
                      //空数据
                        scrolviewbg.setVisibility(View.GONE);
                        empty_bgimg.setVisibility(View.VISIBLE);
                        morningTab1BadyKqImgbg.setImageResource(R.mipmap.ic_image_loadfail);
                        morningTab1BadyImg.setImageResource(R.mipmap.ic_image_loadfail);
                        morningTab1BadySImgbg.setImageResource(R.mipmap.ic_image_loadfail);
                        return;
                    }
                    // Set before the record-info check, so the growth photo shows even when no
                    // record info came back.
                    String growthPhoto = item.getGrowthPhoto();
                    morningTab1BadyImg.setUrl(growthPhoto);
                    if (item != null){
                        // Without record info, the views and their visibility stay as the previous
                        // response left them.
                        if (item.getRecordInfo() != null){
                            if (item.getMesList() !=null){
                                List<MorningBean.ListBean> list = item.getMesList();
                                if (list.size() != 0){
                                    // Image type 0 goes to the Kq image and type 1 to the S image.
                                    // Other types are skipped, and if a type repeats the last
                                    // entry wins: for [0:A, 1:B, 0:C], Kq shows C and S shows B.
                                    for (int i = 0; i < list.size(); i++) {
                                        MorningBean.ListBean listBean = list.get(i);
                                        if (listBean.getImage_type() ==0){
                                            morningTab1BadyKqImgbg.setUrl(listBean.getImage_path());
                                        }else  if (listBean.getImage_type() ==1){
                                            morningTab1BadySImgbg.setUrl(listBean.getImage_path());
                                        }
                                    }
                                }
                            }
                            MorningBean.RecordInfoBean recordInfo = item.getRecordInfo();
                            morningTab1Name.setText(recordInfo.getBabyName());
                            morningTab1Time.setText(recordInfo.getTestingdate());
                            morningTab1KinderClassname.setText(recordInfo.getKinder_Class_Name());
                            // A sex code of 0 shows 女; any other value shows 男.
                            if (recordInfo.getBabySex() ==0){
                                morningTab1TextSet.setText("女");
                            }else {
                                morningTab1TextSet.setText("男");
                            }
                            // Location is always blanked, because no field of the record fills it.
                            morningTab1Location.setText("");
                            morningTab1BadyShengao.setText(recordInfo.getHeight());
                            morningTab1BadyTiz.setText(recordInfo.getWeight());
                            morningTab1BadyTiwen.setText(recordInfo.getTemperature());
                            morningTab1BadyKoq.setText(recordInfo.getOralcavity_details());
                            morningTab1BadySjian.setText(recordInfo.getHandexamination_details());
                            morningTab1BadyKs.setText(recordInfo.getCough_details());
                            // The trauma code is turned into a status word by setText below.
                            morningTab1BadyWais.setText(setText(recordInfo.getTrauma()));
                            scrolviewbg.setVisibility(View.VISIBLE);
                            empty_bgimg.setVisibility(View.GONE);
                        }
                   }
                }else {
                      //空数据
                      scrolviewbg.setVisibility(View.GONE);
                      empty_bgimg.setVisibility(View.VISIBLE);
                  }
        }
        // Reached on every path except the early return for a null item.
        hideLoadingDialog();
    }

    @Override
    public void onError(int code, Throwable throwable) {
        // Any error code hides the record and shows the empty frame.
        scrolviewbg.setVisibility(View.GONE);
        empty_bgimg.setVisibility(View.VISIBLE);
        hideLoadingDialog();
    }

    /**
     * Maps a check result code to its label: 1 gives 正常 and 2 gives 异常, while 0 and any other
     * value keep the default 未检测. For example, setText(5) returns 未检测.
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
