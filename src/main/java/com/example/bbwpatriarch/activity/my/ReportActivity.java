/*
 * Collects a body temperature and three groups of check-box findings (body, palm and mouth), then
 * submits them as request 70. Each group has symptom boxes and a "none" box. Checking a symptom
 * unchecks that group's "none" box, and checking "none" unchecks the group's symptoms. The shared
 * listener adds or removes a code in the group's list (list1, list2 or list3) as a symptom box
 * changes. On submit, each list is comma-joined into its buffer, or the buffer keeps "100" for a
 * checked "none" box, and the temperature and three buffers go to the presenter. A text watcher
 * clears the field when a reading is typed in the wrong shape.
 */
package com.example.bbwpatriarch.activity.my;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.appConfig.App;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.utils.SnackMsg.Show;

import java.util.ArrayList;

/**
 * 上传体温页面
 */

public class ReportActivity extends BaseSwioeBackActivity {

    @BindView(R.id.report_text_twedit)
    EditText reportTextTwedit;
    @BindView(R.id.fare_box)
    CheckBox fareBox;
    @BindView(R.id.ganke_box)
    CheckBox gankeBox;
    @BindView(R.id.fuxie_box)
    CheckBox fuxieBox;
    @BindView(R.id.boby_no_box)
    CheckBox bobyNoBox;
    @BindView(R.id.huashang_box)
    CheckBox huashangBox;
    @BindView(R.id.shuipao_box)
    CheckBox shuipaoBox;
    @BindView(R.id.paozhen_box)
    CheckBox paozhenBox;
    @BindView(R.id.hand_no_box)
    CheckBox handNoBox;
    @BindView(R.id.kuiyang_box)
    CheckBox kuiyangBox;
    @BindView(R.id.yayin_box)
    CheckBox yayinBox;
    @BindView(R.id.fayan_box)
    CheckBox fayanBox;//口腔发炎
    @BindView(R.id.mouth_no_box)
    CheckBox mouthNoBox;
    @BindView(R.id.button)
    Button button;
    //bodydetails
    ArrayList<String> list1 = new ArrayList<>();
    /**
     * Holds the value sent for the body group: either the comma-joined codes of list1 or "100"
     * while the body "none" box is checked. The other two buffers work the same way for list2 and
     * list3.
     */
    StringBuffer bodydetails = new StringBuffer();
    //handexamination_details
    ArrayList<String> list2 = new ArrayList<>();
    StringBuffer handexamination_details = new StringBuffer();
    //oralcavity_details
    ArrayList<String> list3 = new ArrayList<>();
    StringBuffer oralcavity_details = new StringBuffer();


    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {
        // Every box shares the listener cb, which branches on the box id; a box not registered
        // here would never update its list.
        setOCList(fareBox);
        setOCList(gankeBox);
        setOCList(fuxieBox);
        setOCList(bobyNoBox);
        setOCList(huashangBox);
        setOCList(shuipaoBox);
        setOCList(paozhenBox);
        setOCList(handNoBox);
        setOCList(kuiyangBox);
        setOCList(yayinBox);
        setOCList(fayanBox);
        setOCList(mouthNoBox);
        //体温限制
        reportTextTwedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Accepts only a reading shaped like 35 to 43, then a dot if it goes on. For
                // example, "36.5" and "42" pass, while "34", "44", "365" and "420" clear the field
                // with a toast. Characters after the third are not checked.
                String trim = s.toString().trim();
                // Also reached after a rejected reading is cleared, because setText("") runs this
                // watcher again with empty text.
                if (trim.isEmpty()) {
                    return;
                }
                // non-digit characters yield -1 and are rejected below
                int numL = Character.digit(trim.charAt(0), 10);
                if (numL < 3 || numL > 4) {
                    reportTextTwedit.setText("");
                    Show.showToast("请输入正确的体温", ReportActivity.this);
                    return;
                }else{
                    // With one character there is nothing more to check, so "3" or "4" alone is
                    // left for the user to continue.
                    if (trim.length()>=2){
                        int numr = Character.digit(trim.charAt(1), 10);
                        // The second digit must be 0 to 3. Character.digit gives -1 for a
                        // non-digit, which numr < 0 catches, and "44" fails numr > 3.
                        if (numL==4){
                            if (numr >3 || numr < 0 || (trim.length() >= 3 && trim.charAt(2) != '.')){
                                reportTextTwedit.setText("");
                                Show.showToast("请输入正确的体温",ReportActivity.this) ;
                            }
                        } else {
                            // Covers 30 to 34 and, because digit() gives -1, a non-digit second
                            // character: "3." is rejected here.
                            if (numr <5){
                                reportTextTwedit.setText("");
                                Show.showToast("请输入正确的体温",ReportActivity.this) ;
                            }
                            // The third character must be the dot, as for 40 to 43 above.
                            if (trim.length()>=3){
                                String num1 = String.valueOf(trim.charAt(2));
                                if (!num1.equals(".")){
                                    reportTextTwedit.setText("");
                                    Show.showToast("请输入正确的体温",ReportActivity.this) ;
                                }else{
                                    return;
                                }
                            }
                        }
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void finishs() {
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int code, Object[] response) {
        // Uses the application context for the toast, since the activity is finished on the next
        // step.
        if (code==70){
            Show.showToast("上报成功", App.getApp_Context());
            finish();
        }
        // Runs for every code, after any success handling.
        hideLoadingDialog();
    }

    @Override
    public void onError(int code, Throwable data) {
        // Any failed request shows a failure toast and leaves the screen open for another try.
        hideLoadingDialog();
        Show.showToast("上报失败", ReportActivity.this);
    }

    @OnClick({R.id.report_finish_img, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report_finish_img:
                finish();
                break;
            case R.id.button:
                String trim = reportTextTwedit.getText().toString().trim();
                // Only emptiness is checked here, so a partial reading such as "3", which the
                // watcher lets through, is still sent.
                if (trim.isEmpty()){
                    Show.showToast("请先输入体温",ReportActivity.this);
                    return;
                }
                // An empty list leaves its buffer as it was only while its "none" box is
                // checked, when the buffer holds "100"; otherwise the buffer is emptied.
                if (list1.size() != 0 || !bobyNoBox.isChecked()) {
                    bodydetails.delete(0, bodydetails.length());
                    setBuff(list1, bodydetails);
                }
                if (list2.size() != 0 || !handNoBox.isChecked()) {
                    handexamination_details.delete(0, handexamination_details.length());
                    setBuff(list2, handexamination_details);
                }
                if (list3.size() != 0 || !mouthNoBox.isChecked()) {
                    oralcavity_details.delete(0, oralcavity_details.length());
                    setBuff(list3, oralcavity_details);
                }
                showLoadingDialog();
                // Sends the trimmed temperature and the three buffer strings; the dialog shown
                // just before is hidden in onResponse or onError.
                mPresenter.getData(70, trim,
                        bodydetails.toString(),
                        handexamination_details.toString(),
                        oralcavity_details.toString());
                break;
        }
    }

    /**
     * Shared by all twelve boxes. setChecked runs this listener again whenever it changes a box's
     * state, so one tap can run several cases in a nested chain.
     */
    private CompoundButton.OnCheckedChangeListener cb = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.boby_no_box:
                    //身体
                    list1.clear();
                    // Clears list1; the buffer holds "100" while this box is checked, else nothing.
                    bodydetails.replace(0, bodydetails.length(), isChecked ? "100" : "");
                    setCheck(fareBox, false);
                    setCheck(gankeBox, false);
                    setCheck(fuxieBox, false);
                    setCheck(bobyNoBox, isChecked);
                    break;
                case R.id.ganke_box:
                    // Unchecking the "none" box runs its case, which clears list1 and unchecks
                    // every body symptom box, this one included. The next line therefore checks
                    // this box again when isChecked is true.
                    setCheck(bobyNoBox, false);
                    setCheck(gankeBox, isChecked);
                    setAdd(list1, isChecked, buttonView);
                    break;
                case R.id.fare_box:
                    setCheck(bobyNoBox, false);
                    setCheck(fareBox, isChecked);
                    setAdd(list1, isChecked, buttonView);
                    break;
                case R.id.fuxie_box:
                    setCheck(bobyNoBox, false);
                    setCheck(fuxieBox, isChecked);
                    setAdd(list1, isChecked, buttonView);
                    break;
                case R.id.huashang_box:
                    // Same pattern as the body symptoms, for the palm group with handNoBox and
                    // list2.
                    setCheck(handNoBox, false);
                    setCheck(huashangBox, isChecked);
                    setAdd(list2, isChecked, buttonView);
                    break;
                case R.id.shuipao_box:
                    setCheck(handNoBox, false);
                    setCheck(shuipaoBox, isChecked);
                    setAdd(list2, isChecked, buttonView);
                    break;
                case R.id.paozhen_box:
                    setCheck(handNoBox, false);
                    setCheck(paozhenBox, isChecked);
                    setAdd(list2, isChecked, buttonView);
                    break;
                case R.id.hand_no_box:
                    // Same as the body "none" case, applied to list2 and the palm buffer.
                    list2.clear();
                    handexamination_details.replace(0, handexamination_details.length(), isChecked ? "100" : "");
                    setCheck(huashangBox, false);
                    setCheck(shuipaoBox, false);
                    setCheck(paozhenBox, false);
                    setCheck(handNoBox, isChecked);
                    break;
                case R.id.kuiyang_box:
                    // Same pattern for the mouth group with mouthNoBox and list3.
                    setCheck(mouthNoBox, false);
                    setCheck(kuiyangBox, isChecked);
                    setAdd(list3, isChecked, buttonView);
                    break;
                case R.id.yayin_box:
                    setCheck(mouthNoBox, false);
                    setCheck(yayinBox, isChecked);
                    setAdd(list3, isChecked, buttonView);
                    break;
                case R.id.fayan_box:
                    setCheck(mouthNoBox, false);
                    setCheck(fayanBox, isChecked);
                    setAdd(list3, isChecked, buttonView);
                    break;
                case R.id.mouth_no_box:
                    list3.clear();
                    oralcavity_details.replace(0, oralcavity_details.length(), isChecked ? "100" : "");
                    setCheck(kuiyangBox, false);
                    setCheck(yayinBox, false);
                    setCheck(fayanBox, false);
                    setCheck(mouthNoBox, isChecked);
                    break;
            }

        }
    };

    public void setOCList(CheckBox view) {
        view.setOnCheckedChangeListener(cb);
    }

    /**
     * setChecked calls cb only when the state actually changes, which is what ends the nested
     * calls inside cb.
     */
    public void setCheck(CheckBox view, boolean isChecked) {
        view.setChecked(isChecked);
    }

    /**
     * Empties buffer, then joins list with commas and no trailing comma. For example, ["10", "12"]
     * gives "10,12" and an empty list gives an empty buffer. It returns the same buffer it was
     * given.
     */
    public StringBuffer setBuff(ArrayList<String> list, StringBuffer buffer) {
        buffer.delete(0, buffer.length());
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (i == list.size() - 1) {
                buffer.append(item);
            } else {
                buffer.append(item + ",");
            }
        }
        return buffer;
    }

    public void setAdd(ArrayList<String> list, boolean isChecked, CompoundButton buttonView) {
        String number = "";
        String text = buttonView.getText().toString();
        // Maps the box's label text to a code, and only the code reaches the list. A label that
        // matches no case leaves number as "".
        switch (text) {
            case "身体无异常":
            case "手掌无异常":
            case "口腔无异常":
                number = "100";
                break;
            case "发热":
            case "划伤":
            case "口腔溃疡":
                number = "10";
                break;
            case "干咳":
            case "水泡":
            case "牙龈出血":
                number = "11";
                break;
            case "腹泻":
            case "疱疹":
            case "扁导体发炎":
                number = "12";
                break;
        }
        // number is a String, so remove(Object) is called and drops the first equal entry;
        // removing a code that is not in the list changes nothing.
        if (isChecked) {
            list.add(number);
        } else {
            list.remove(number);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears and drops the lists and buffers before the base class teardown runs.
        list1.clear();
        list1 = null;
        list2.clear();
        list2 = null;
        list3.clear();
        list3 = null;
        bodydetails=null;
        handexamination_details = null;
        oralcavity_details = null;
        super.onDestroy();
    }
}
