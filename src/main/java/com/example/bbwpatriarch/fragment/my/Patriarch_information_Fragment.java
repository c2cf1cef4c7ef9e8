/*
 * Fetches one guardian-and-child profile record and writes its fields into the TextViews bound
 * below. initData asks the presenter for request code 46, and the reply comes back through
 * onResponse. That method casts the first payload to ResponseData and then to BadyInfor, fills
 * each view, and hides the loading dialog. Integer flags in the record become display text through
 * getIs, getWayst and getsex. The views are assigned by
 * Patriarch_information_Fragment_ViewBinding, so they must be bound before a response arrives.
 */
package com.example.bbwpatriarch.fragment.my;

import android.widget.TextView;

import butterknife.BindView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.BadyInfor;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseMvpFragment;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;

public class Patriarch_information_Fragment extends BaseMvpFragment<HomeModel> {

    /**
     * These three views form the header: the guardian's name, the ID card number and the
     * kindergarten plus semester text.
     */
    @BindView(R.id.patriarch_bady_name)
    TextView patriarch_bady_name;
    @BindView(R.id.patriarch_bady_grade)
    TextView patriarch_bady_grade;
    @BindView(R.id.patriarch_bady_details)
    TextView patriarch_bady_details;

    /**
     * These two views hold the guardian's phone number and the text produced by getTypename for
     * the guardian type.
     */
    @BindView(R.id.information_phone_text)
    TextView information_phone_text;
    @BindView(R.id.information_parents_name_text)
    TextView information_parents_name_text;


    /**
     * The views from here down show the child's own record, one field per view.
     */
    @BindView(R.id.information_my_baby_text)
    TextView information_my_baby_text;
    @BindView(R.id.information_baby_set_text)
    TextView information_baby_set_text;
    @BindView(R.id.information_baby_birthday_text)
    TextView information_baby_birthday_text;
    @BindView(R.id.information_baby_grade_text)
    TextView information_baby_grade_text;
    @BindView(R.id.information_baby_nationality_text)
    TextView information_baby_nationality_text;
    @BindView(R.id.information_baby_native_text)
    TextView information_baby_native_text;
    @BindView(R.id.information_baby_nation_text)
    TextView information_baby_nation_text;
    @BindView(R.id.information_baby_certificate_text)
    TextView information_baby_certificate_text;

    @BindView(R.id.information_baby_health_text)
    TextView information_baby_health_text;
    @BindView(R.id.information_baby_blood_text)
    TextView information_baby_blood_text;
    @BindView(R.id.information_baby_country_text)
    TextView information_baby_country_text;
    @BindView(R.id.information_baby_stay_text)
    TextView information_baby_stay_text;
    @BindView(R.id.information_baby_city_text)
    TextView information_baby_city_text;
    @BindView(R.id.information_baby_orphan_text)
    TextView information_baby_orphan_text;
    @BindView(R.id.information_baby_alone_text)
    TextView information_baby_alone_text;
    @BindView(R.id.information_baby_readmode_text)
    TextView information_baby_readmode_text;




    /**
     * Builds an instance with no argument Bundle, because this screen takes no parameters.
     */
    public static Patriarch_information_Fragment getInstance() {
        Patriarch_information_Fragment sf = new Patriarch_information_Fragment();
        return sf;
    }

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patriarch_information_;
    }

    @Override
    public void initView() {

    }



    @Override
    public void initData() {
        // Request code 46 takes no extra arguments, and onResponse matches on the same number, so
        // the two must change together.
        mPresenter.getData(46);
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void onError(int requestCode, Throwable ex) {

    }


    @Override
    public void onResponse(int requestCode, Object[] responses) {

        // Only code 46 fills the views, while every code still reaches hideLoadingDialog at the
        // end.
        if (requestCode == 46) {
            // The first response element is assumed to be a ResponseData, and any other type
            // throws ClassCastException here.
            ResponseData rd = (ResponseData) responses[0];

            // When the payload is null, every view keeps whatever text it already showed.
            if(rd.getData()!=null){
                BadyInfor babyInfo = (BadyInfor) rd.getData();

                patriarch_bady_name.setText(babyInfo.getGuardianName());
                patriarch_bady_details.setText(babyInfo.getIDCardNo());
                // Plain string concatenation with no separator, so a null part shows as the text
                // "null" beside the other.
                patriarch_bady_grade.setText(babyInfo.getKindergarten() +
                        babyInfo.getSemester_Name());
                information_phone_text.setText(babyInfo.getGuardianTel());
                information_parents_name_text.setText(getTypename(babyInfo.getGuardianType()));
                information_my_baby_text.setText(babyInfo.getBabyName());

                information_baby_set_text.setText(getsex(babyInfo.getBabySex()));
                information_baby_birthday_text.setText(babyInfo.getBabyBirthday());

                information_baby_grade_text.setText(babyInfo.getKinder_Class_Name());
                information_baby_nationality_text.setText(babyInfo.getNationalityName());
                // Native place, health and blood type are always set to the fixed 未知 label rather
                // than read from the record.
                information_baby_native_text.setText("未知");
                information_baby_nation_text.setText(babyInfo.getNationName());
                information_baby_certificate_text.setText(babyInfo.getCertificateTypeName());
                information_baby_health_text.setText("未知");
                information_baby_blood_text.setText("未知");
                information_baby_country_text.setText(getIs(babyInfo.getIsOverseas()));
                information_baby_stay_text.setText(getIs(babyInfo.getIsStayBehind()));
                information_baby_city_text.setText(getIs(babyInfo.getIswork()));
                information_baby_orphan_text.setText(getIs(babyInfo.getIsOrphan()));
                information_baby_alone_text.setText(getIs(babyInfo.getIsOneChild()));
                information_baby_readmode_text.setText(getWayst(babyInfo.getWaystudying()));

            }
        }

        hideLoadingDialog();
    }


    /**
     * Maps -1 to 未知, 0 to 否 and 1 to 是. Any other value keeps the initial 未知, so getIs(2) returns
     * 未知 just as getIs(-1) does.
     */
    private String getIs(int state) {
        String mstaeTest = "未知";
        switch (state) {
            case -1:
                mstaeTest = "未知";
                break;
            case 0:
                mstaeTest = "否";
                break;
            case 1:
                mstaeTest = "是";
                break;

        }

        return mstaeTest;
    }

    /**
     * Same shape as getIs: 0 gives 走读, 1 gives 在校, and -1 or any unlisted value gives 未知.
     */
    private String getWayst(int state) {
        String mstaeTest = "未知";
        switch (state) {
            case -1:
                mstaeTest = "未知";
                break;
            case 0:
                mstaeTest = "走读";
                break;
            case 1:
                mstaeTest = "在校";
                break;

        }

        return mstaeTest;
    }
    /**
     * Only 0 maps to 女. Every other value, including -1, falls to the default and yields 男.
     */
    private String getsex(int state){
        String state_text="";
        switch (state){
            case 0:
                state_text="女";
                break;
            default:
                state_text="男";
                break;
        }
        return state_text;
    }


}
