/*
 * Shows one stored health report (temperature plus body, hand and mouth findings) and lets the
 * user edit and resubmit it only when its date matches today. initView reads the report id and
 * time from the intent extras, wires the checkboxes and the temperature watcher, and locks every
 * input. initData requests the report with code 74, and onResponse fills the field and ticks boxes
 * from the comma-separated codes. Toggling edit mode flips permit, which unlocks the inputs and
 * lets the checkbox listener keep three code lists in step. The submit button joins the lists into
 * strings and sends code 70, whose response closes the screen.
 */
package com.example.bbwpatriarch.activity.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.HistoryBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.Time.TimeUtils;

import java.util.ArrayList;

public class Report_historydetailsActivity extends BaseSwioeBackActivity {
    @BindView(R.id.historydetails_finish_img)
    ImageView historydetailsFinishImg;
    @BindView(R.id.historydetails_redact)
    TextView historydetailsRedact;
    @BindView(R.id.report_text_twedit)
    EditText reportTextTwedit;
    /**
     * Twelve boxes form three groups of four, the last box in each group meaning no abnormality:
     * fare, ganke, fuxie and bobyNo feed list1; huashang, shuipao, paozhen and handNo feed list2;
     * kuiyang, yayin, fayan and mouthNo feed list3.
     */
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
    CheckBox fayanBox;
    @BindView(R.id.mouth_no_box)
    CheckBox mouthNoBox;
    @BindView(R.id.button)
    Button button;
    /**
     * Today's date string from TimeUtils, compared with the date part of the report's time to
     * decide whether the edit control appears.
     */
    private String dataTime;
    private String healthyreportID;
    /**
     * Edit-mode flag: drives whether inputs are clickable and gates the checkbox listener, so
     * boxes ticked while loading do not run its grouping logic.
     */
    private boolean permit = false;

    @Override
    public void initView() {
        dataTime = TimeUtils.getDataTime();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            healthyreportID = bundle.getString("healthyreportID");
            String time = bundle.getString("time");
            // Only the text before the first space is compared, so a time such as a date followed
            // by a clock time matches when its date part equals dataTime; a time with no space is
            // compared whole.
            String[] split = time.split(" ");
            // Only today's report may be edited
            if (dataTime.equals(split[0]))
                historydetailsRedact.setVisibility(View.VISIBLE);
            else
                historydetailsRedact.setVisibility(View.GONE);
        }
        fareBox.setOnCheckedChangeListener(cb);
        gankeBox.setOnCheckedChangeListener(cb);
        fuxieBox.setOnCheckedChangeListener(cb);
        bobyNoBox.setOnCheckedChangeListener(cb);
        huashangBox.setOnCheckedChangeListener(cb);
        shuipaoBox.setOnCheckedChangeListener(cb);
        paozhenBox.setOnCheckedChangeListener(cb);
        handNoBox.setOnCheckedChangeListener(cb);
        kuiyangBox.setOnCheckedChangeListener(cb);
        yayinBox.setOnCheckedChangeListener(cb);
        fayanBox.setOnCheckedChangeListener(cb);
        mouthNoBox.setOnCheckedChangeListener(cb);
        // With permit still false this locks all twelve boxes and disables the temperature field
        // until the edit control is tapped.
        permitf(permit);
        reportTextTwedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = s.toString().trim();
                // An empty string ends the check, which also absorbs the second call caused by
                // each setText("") below.
                if (trim.isEmpty()) return;
                // Accept only temperatures from 35 to 43
                int i = Character.digit(trim.charAt(0), 10);
                if (i < 3 || i > 4) {
                    reportTextTwedit.setText("");
                    Show.showToast("请输入正确的体温", Report_historydetailsActivity.this);
                    return;
                }

                if (trim.length() >= 2) {
                    int i1 = Character.digit(trim.charAt(1), 10);
                    if (i == 4) {
                        // With a leading 4 the second digit must be 0 to 3 and any third character
                        // must be '.': "43." passes, "44" and "4a" (digit -1) are cleared.
                        if (i1 > 3 || i1 < 0 || (trim.length() >= 3 && trim.charAt(2) != '.')) {
                            reportTextTwedit.setText("");
                            Show.showToast("请输入正确的体温", Report_historydetailsActivity.this);
                        }
                    } else {
                        // With a leading 3 a second digit below 5, or a non-digit giving -1,
                        // clears the field: "34" is cleared, "36" passes.
                        if (i1 < 5) {
                            reportTextTwedit.setText("");
                            Show.showToast("请输入正确的体温", Report_historydetailsActivity.this);
                        }
                        // For values starting with 3 the third character must be a decimal point,
                        // so "36.5" passes and "365" is cleared; values starting with 4 get the
                        // same third-character check above.
                        if (trim.length() >= 3) {
                            String s1 = String.valueOf(trim.charAt(2));
                            if (!s1.equals(".")) {
                                reportTextTwedit.setText("");
                                Show.showToast("请输入正确的体温", Report_historydetailsActivity.this);
                                return;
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
        // Code 74 asks for this report by its id; the result comes back through onResponse case
        // 74, and failures through onError.
        mPresenter.getData(74, healthyreportID);
    }

    @Override
    public void onResponse(int whatCode, Object[] obj) {
        switch (whatCode) {
            // Code 70 is the submit sent from the button, so a reply means the save went through
            // and the screen closes.
            case 70:
                finish();
                break;
            case 74:
                ResponseData data = (ResponseData) obj[0];
                if (data.getData() != null) {
                    // permit is false here, so each setChecked below fires the checkbox listener
                    // only to return early; the helper methods add codes to the lists directly
                    // instead.
                    HistoryBean da = (HistoryBean) data.getData();
                    String temperature = String.valueOf(da.getTemperature());
                    // Setting the text runs the temperature watcher on the stored value, and the
                    // selection puts the cursor after the last character.
                    reportTextTwedit.setText(temperature);
                    reportTextTwedit.setSelection(temperature.length());
                    String bodydetails = da.getBodydetails();
                    // Each code in the stored string, such as "10,12", is passed on its own; a
                    // single code such as "100" is passed whole.
                    if (bodydetails.contains(",")) {
                        String[] split = bodydetails.split(",");
                        for (int i = 0; i < split.length; i++) bodydetails(split[i]);
                    } else bodydetails(bodydetails);

                    String handexamination_details = da.getHandexamination_details();
                    if (handexamination_details.contains(",")) {
                        String[] split = handexamination_details.split(",");
                        for (int i = 0; i < split.length; i++)
                            mination(split[i]);
                    } else mination(handexamination_details);

                    String oralcavity_details = da.getOralcavity_details();
                    if (oralcavity_details.contains(",")) {
                        String[] split = oralcavity_details.split(",");
                        for (int i = 0; i < split.length; i++)
                            oralcavity(split[i]);
                    } else oralcavity(oralcavity_details);
                }
                break;
        }
        // Runs for every response code, closing the dialog opened before a submit.
        hideLoadingDialog();
    }

    @OnClick({R.id.historydetails_finish_img, R.id.historydetails_redact, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.historydetails_finish_img:
                finish();
                break;
            case R.id.historydetails_redact:
                // permit still holds the old mode here: leaving edit mode restores the edit label
                // and hides the submit button, entering it shows the cancel label and the button.
                if (permit) {
                    historydetailsRedact.setText("编辑");
                    button.setVisibility(View.GONE);
                } else {
                    historydetailsRedact.setText("取消");
                    button.setVisibility(View.VISIBLE);
                }
                // The flag is flipped first and the new value is then applied to all inputs.
                permitf(permit = !permit);
                break;
            case R.id.button:
                // An example round trip: a report loaded with body code "100" has list1 ["100"],
                // so list1 is non-empty and the buffer is rebuilt as "100" before sending.
                String trim = reportTextTwedit.getText().toString().trim();
                if (trim.isEmpty()) Show.showToast("请先输入体温", this);
                else {
                    // A group with an empty list is sent as its buffer stands only while that
                    // group's no-abnormality box is checked, when the buffer holds "100".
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
                    // Sends code 70 with the trimmed temperature and the three comma-joined code
                    // strings; the reply is handled in onResponse case 70.
                    mPresenter.getData(70, trim, bodydetails.toString(), handexamination_details.toString(), oralcavity_details.toString());
                }
                break;
        }
    }

    /**
     * Sets clickability on every checkbox and enabled state on the temperature field together, so
     * the form is either fully locked or fully editable.
     */
    public void permitf(boolean permit) {
        fareBox.setClickable(permit);
        gankeBox.setClickable(permit);
        fuxieBox.setClickable(permit);
        bobyNoBox.setClickable(permit);
        huashangBox.setClickable(permit);
        shuipaoBox.setClickable(permit);
        paozhenBox.setClickable(permit);
        handNoBox.setClickable(permit);
        kuiyangBox.setClickable(permit);
        yayinBox.setClickable(permit);
        fayanBox.setClickable(permit);
        mouthNoBox.setClickable(permit);
        reportTextTwedit.setEnabled(permit);
    }

    private CompoundButton.OnCheckedChangeListener cb = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Outside edit mode the listener does nothing, which keeps the ticks made by loading
            // from clearing or adding codes. The setCheck calls below re-enter this listener only
            // when they change a box's state, because CompoundButton notifies only on a change.
            if (!permit) return;
            String cbString = buttonView.getText().toString();
            switch (buttonView.getId()) {
                case R.id.fare_box:
                    // Ticking or unticking any symptom first clears the group's no-abnormality
                    // box, then sets the tapped box and adds or removes its code in list1.
                    setCheck(bobyNoBox, false);
                    setCheck(fareBox, isChecked);
                    setAdd(list1, isChecked, cbString);
                    break;
                case R.id.ganke_box:
                    setCheck(bobyNoBox, false);
                    setCheck(gankeBox, isChecked);
                    setAdd(list1, isChecked, cbString);
                    break;
                case R.id.fuxie_box:
                    setCheck(bobyNoBox, false);
                    setCheck(fuxieBox, isChecked);
                    setAdd(list1, isChecked, cbString);
                    break;
                case R.id.boby_no_box:
                    // The no-abnormality box empties the group's list, puts "100" in the buffer
                    // when checked or empties it when unchecked, and unticks the three symptom
                    // boxes.
                    list1.clear();
                    bodydetails.replace(0, bodydetails.length(), isChecked ? "100" : "");
                    setCheck(fareBox, false);
                    setCheck(gankeBox, false);
                    setCheck(fuxieBox, false);
                    setCheck(bobyNoBox, isChecked);
                    break;

                case R.id.huashang_box:
                    setCheck(handNoBox, false);
                    setCheck(huashangBox, isChecked);
                    setAdd(list2, isChecked, cbString);
                    break;
                case R.id.shuipao_box:
                    setCheck(handNoBox, false);
                    setCheck(shuipaoBox, isChecked);
                    setAdd(list2, isChecked, cbString);
                    break;
                case R.id.paozhen_box:
                    setCheck(handNoBox, false);
                    setCheck(paozhenBox, isChecked);
                    setAdd(list2, isChecked, cbString);
                    break;
                case R.id.hand_no_box:
                    list2.clear();
                    handexamination_details.replace(0, handexamination_details.length(), isChecked ? "100" : "");
                    setCheck(huashangBox, false);
                    setCheck(shuipaoBox, false);
                    setCheck(paozhenBox, false);
                    setCheck(handNoBox, isChecked);
                    break;
                case R.id.kuiyang_box:
                    setCheck(mouthNoBox, false);
                    setCheck(kuiyangBox, isChecked);
                    setAdd(list3, isChecked, cbString);
                    break;
                case R.id.yayin_box:
                    setCheck(mouthNoBox, false);
                    setCheck(yayinBox, isChecked);
                    setAdd(list3, isChecked, cbString);
                    break;
                case R.id.fayan_box:
                    setCheck(mouthNoBox, false);
                    setCheck(fayanBox, isChecked);
                    setAdd(list3, isChecked, cbString);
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
    /**
     * Each list holds the codes picked for one group, and each buffer holds the string sent for
     * that group on submit.
     */
    ArrayList<String> list1 = new ArrayList<>();
    StringBuffer bodydetails = new StringBuffer();
    ArrayList<String> list2 = new ArrayList<>();
    StringBuffer handexamination_details = new StringBuffer();
    ArrayList<String> list3 = new ArrayList<>();
    StringBuffer oralcavity_details = new StringBuffer();

    /**
     * Rebuilds sb from the list with commas between entries and none at the end: ["10","12"] gives
     * "10,12", and an empty list leaves sb empty. The same buffer is returned.
     */
    public StringBuffer setBuff(ArrayList<String> list, StringBuffer sb) {
        sb.delete(0, sb.length());
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            if (i == list.size() - 1)
                sb.append(s);
            else sb.append(s + ",");

        }
        return sb;
    }


    // Maps a checkbox label to its code and adds or removes it from the list
    public void setAdd(ArrayList<String> list, boolean isnof, String cbString) {
        // Labels are grouped across all three sections, so a label turns into the same code ("10",
        // "11", "12" or "100") whatever group it belongs to.
        String s = "";
        switch (cbString) {
            case "口腔溃疡":
            case "划伤":
            case "发热":
                s = "10";
                break;
            case "牙龈出血":
            case "水泡":
            case "干咳":
                s = "11";
                break;
            case "腹泻":
            case "疱疹":
            case "扁导体发炎":
                s = "12";
                break;
            case "口腔无异常":
            case "手掌无异常":
            case "身体无异常":
                s = "100";
                break;
        }
        // remove drops only the first matching entry, so an unticked box removes one copy of its
        // code.
        if (isnof) list.add(s);
        else list.remove(s);
    }

    /**
     * Calls setChecked directly, so the checkbox listener runs whenever this changes the box's
     * state.
     */
    public void setCheck(CheckBox box, boolean isCheck) {
        box.setChecked(isCheck);
    }


    /**
     * Turns one stored mouth code into a ticked box and adds it to list3; the label chosen only
     * has to map back to the same code in setAdd, so "11" ticks yayinBox and adds "11".
     */
    public void oralcavity(String cbString) {
        String s = "";
        switch (cbString) {
            case "10":
                kuiyangBox.setChecked(true);
                s = "发热";
                break;
            case "11":
                yayinBox.setChecked(true);
                s = "干咳";
                break;
            case "12":
                fayanBox.setChecked(true);
                s = "腹泻";
                break;
            case "100":
                mouthNoBox.setChecked(true);
                s = "身体无异常";
                break;
        }
        setAdd(list3, true, s);
    }

    /**
     * Same decoding for hand codes into list2: "10" ticks huashangBox and adds "10" through the
     * label round trip.
     */
    public void mination(String cbString) {
        String s = "";
        switch (cbString) {
            case "10":
                huashangBox.setChecked(true);
                s = "划伤";
                break;
            case "11":
                shuipaoBox.setChecked(true);
                s = "水泡";
                break;
            case "12":
                paozhenBox.setChecked(true);
                s = "疱疹";
                break;
            case "100":
                handNoBox.setChecked(true);
                s = "手掌无异常";
                break;
        }
        setAdd(list2, true, s);
    }

    /**
     * Same decoding for body codes into list1: "100" ticks bobyNoBox and adds "100", which submit
     * later joins back into "100".
     */
    public void bodydetails(String cbString) {
        String s = "";
        switch (cbString) {
            case "10":
                fareBox.setChecked(true);
                s = "口腔溃疡";
                break;
            case "11":
                gankeBox.setChecked(true);
                s = "牙龈出血";
                break;
            case "12":
                fuxieBox.setChecked(true);
                s = "扁导体发炎";
                break;
            case "100":
                bobyNoBox.setChecked(true);
                s = "口腔无异常";
                break;
        }
        setAdd(list1, true, s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_historydetails;
    }


    @Override
    public void finishs() {

    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    /**
     * Closes any open loading dialog and shows a failure toast for both the load and the submit
     * request.
     */
    @Override
    public void onError(int whatCode, Throwable e) {
        hideLoadingDialog();
        Show.showToast("请求失败", this);
    }
}
