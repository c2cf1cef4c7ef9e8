/*
 * Feedback form that submits either a suggestion (CheckStr 0) or a complaint (CheckStr 1).
 * initView sets up the radio group, which sets CheckStr and shows the teacher panel only for
 * complaints, and the anonymity checkbox, which sets IsAnonymous. initData requests the teacher
 * list (67). Its reply keeps the teacher objects in data and puts their names in options1Items at
 * the same indexes, so the picker's index maps straight to a teacher ID. Submit validates the
 * input and sends request 83; success toasts and closes the screen, and only an 83 failure toasts
 * an error.
 */
package com.example.bbwpatriarch.activity.my;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.home.warnteacherbean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;

import java.util.ArrayList;
import java.util.List;

public class ComplaintActivity extends BaseSwioeBackActivity {
    @BindView(R.id.type_redio)
    RadioGroup typeredio;
    @BindView(R.id.jy_rudiobtn)
    RadioButton jyrudiobtn;
    @BindView(R.id.ts_rudiobtn)
    RadioButton tsrudiobtn;
    @BindView(R.id.complain_layout)
    ConstraintLayout complain_layout;
    @BindView(R.id.complaint_select_teacher)
    TextView complaint_selectteacher;
    @BindView(R.id.anonymity_box)
    CheckBox anonymitybox;
    /**
     * Starts at 0 and is changed only by the radio listener. It is sent unchanged as the first
     * field of request 83.
     */
    private int CheckStr = 0;//0建议1投诉
    /**
     * Takes 0 or 1 from the checkbox listener and is sent in request 83.
     */
    private int IsAnonymous = 0;//1是匿名

    @BindView(R.id.et_feedback_input)
    EditText et_feedbackinput;

    private OptionsPickerView<Object> pvOptions;
    /**
     * Teacher names shown in the picker. Index i belongs to data.get(i).
     */
    private List<Object> options1Items = new ArrayList<>();
    private ArrayList<warnteacherbean> data;
    /**
     * Empty strings mean no teacher has been picked, and submit rejects a complaint in that state.
     */
    private String teachersID = "";
    private String teacher_name = "";

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }


    @Override
    public void initView() {
        typeredio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button. An id matching neither button leaves
                // CheckStr and the panel as they were.
                if (i == jyrudiobtn.getId()) {
                    CheckStr = 0;
                    complain_layout.setVisibility(View.GONE);
                } else if (i == tsrudiobtn.getId()) {
                    CheckStr = 1;
                    complain_layout.setVisibility(View.VISIBLE);
                }
            }
        });
        anonymitybox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) IsAnonymous = 1;
                else IsAnonymous = 0;
            }
        });
    }

    @Override
    public void initData() {
        // Fetches the teacher list as soon as the screen opens, without a loading dialog. The
        // reply arrives in onResponse under code 67.
        mPresenter.getData(67);
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        switch (requestCode) {
            case 67:
                // objects[0] is cast to ResponseData for code 67.
                ResponseData responseData = (ResponseData) objects[0];
                if (responseData.getData() != null) {
                    // When getData() is null, data stays null and options1Items stays empty, so
                    // the select-teacher tap does nothing.
                    data = (ArrayList<warnteacherbean>) responseData.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Names are appended to the existing list, so each reply to 67 adds to
                        // whatever is already there.
                        options1Items.add(data.get(i).getName());
                    }
                }
                break;
            case 83:
                Show.showToast("提交成功", this);
                finish();
                break;
        }
        // Runs for both handled codes, closing the dialog shown before request 83.
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestCode, Throwable ex) {
        hideLoadingDialog();
        // A failed request 67 shows nothing and leaves the teacher list empty.
        if (requestCode == 83) {
            Show.showToast("提交失败", this);
        }
    }


    @OnClick({R.id.complaint_select_teacher, R.id.commplaint_finish_img, R.id.complaint_put})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.complaint_select_teacher:
                // Ignores the tap until at least one teacher name has arrived.
                if (options1Items.isEmpty()) {
                    break;
                }
                // The picker is built and given options1Items on the first tap only; later taps
                // show the same picker again.
                if (pvOptions == null) {
                    pvOptions = new OptionsPickerBuilder(ComplaintActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes both lists. For example, picking the third name
                            // (index 2) shows that name and takes teachersID from data.get(2).
                            String str = (String) options1Items.get(options1);
                            teacher_name = (String) options1Items.get(options1);
                            complaint_selectteacher.setText(str);
                            teachersID = data.get(options1).getTeachersID();
                        }
                    }).setSubCalSize(16)
                            .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                            .setCancelColor(Color.BLACK)//取消按钮文字颜色
                            .setTextColorCenter(Color.BLACK)
                            .setSelectOptions(0, 0, 0)  //设置默认选中项
                            .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                            .build();
                    pvOptions.setPicker(options1Items);
                    pvOptions.show();
                } else {
                    pvOptions.show();
                }
                break;
            case R.id.commplaint_finish_img:
                finish();
                break;
            case R.id.complaint_put:
                String content = et_feedbackinput.getText().toString().trim();
                // Content is required whether the form is a suggestion or a complaint.
                if (content.isEmpty()) {
                    Show.showToast("请先输入内容", this);
                    return;
                }
                // A teacher is required only for complaints. A suggestion sends whatever
                // teachersID and teacher_name hold, which is empty unless a teacher was picked
                // before switching types.
                if (CheckStr != 0) {
                    if (teachersID.isEmpty() || teacher_name.isEmpty()) {
                        Show.showToast("请先选择老师", this);
                        return;
                    }
                }
                showLoadingDialog();
                // Fields are sent in this order: type, content, anonymity flag, teacher ID,
                // teacher name.
                mPresenter.getData(83, CheckStr, content, IsAnonymous, teachersID, teacher_name);
                break;
            default:
                break;
        }
    }
}
