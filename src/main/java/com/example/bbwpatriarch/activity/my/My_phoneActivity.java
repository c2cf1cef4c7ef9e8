/*
 * Sends a guardian invite by phone number. initView reads guardianTypeName from the intent extras
 * and sets up the input helper and a 60-second countdown on the code button. we_auth_phone_buttom
 * checks the number against REGEX_MOBILE and sends request 43, and a successful response starts
 * the countdown. we_chat_phone_button checks the number and at least 6 characters in the second
 * field, then sends request 45 with the number, guardianTypeName and that text. Its response opens
 * a dialog showing the returned phone and login password, and the dialog's button closes the
 * dialog and finishes the activity.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.TvesBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.Login.InputTextHelper;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.TimerButtom.MyCountDownTimer;
import com.example.bbwpatriarch.utils.keyboard.StringUtils;
import com.liys.dialoglib.LDialog;

import java.util.regex.Pattern;

public class My_phoneActivity extends BaseSwioeBackActivity {
    @BindView(R.id.we_auth_phone_buttom)
    Button we_auth_phonebuttom;
    @BindView(R.id.we_chat_phone_edit)
    EditText we_chat_phone_edit;
    @BindView(R.id.we_chat_phone_company_name)
    EditText we_chat_phone_company_name;
    @BindView(R.id.we_chat_phone_button)
    Button we_chat_phone_button;
    private InputTextHelper mInputTextHelper;
    private MyCountDownTimer myCountDownTimer;
    private LDialog dialog_bady;
    /**
     * Read from the "guardianTypeName" extra and sent unchanged with request 45; it stays null
     * when the intent carries no extras.
     */
    private String guardianTypeName;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                guardianTypeName = getIntent().getExtras().getString("guardianTypeName");
            }
        }
        // The null checks keep a repeated initView from creating a second helper or timer.
        if (mInputTextHelper == null) {
            mInputTextHelper = new InputTextHelper(we_chat_phone_button, true, My_phoneActivity.this);
        }
        mInputTextHelper.addViews(we_chat_phone_edit, we_chat_phone_company_name);
        if (myCountDownTimer == null) {
            // 60000 ms total with a 1000 ms tick gives 60 one-second ticks, driven on
            // we_auth_phonebuttom.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, we_auth_phonebuttom, My_phoneActivity.this);
        }
    }

    @Override
    public void finishs() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_phone;
    }

    @OnClick({R.id.phone_finish_img, R.id.we_auth_phone_buttom, R.id.we_chat_phone_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_finish_img:
                finish();
                break;
            case R.id.we_auth_phone_buttom:
                // Empty and malformed numbers show the same toast. For example, "13812345678"
                // passes, while "12812345678" fails because the second digit must be 3 to 9.
                String auth_phone = we_chat_phone_edit.getText().toString();
                if (!StringUtils.isEmpty(auth_phone)) {
                    if (Pattern.matches(REGEX_MOBILE, auth_phone)) {
                        showLoadingDialog();
                        // The loading dialog shown here is hidden in either onResponse or onError.
                        mPresenter.getData(43, auth_phone, 8);
                    } else {
                        Show.showToast("请检查手机号", My_phoneActivity.this);
                    }
                } else {
                    Show.showToast("请检查手机号", My_phoneActivity.this);
                }
                break;
            case R.id.we_chat_phone_button:
                String chat_phone = we_chat_phone_edit.getText().toString();
                // Despite its name, password holds the text of we_chat_phone_company_name, and
                // only its length is checked: 5 characters shows the toast and 6 or more sends
                // request 45.
                String password = we_chat_phone_company_name.getText().toString();
                if (!StringUtils.isEmpty(chat_phone)) {
                    if (Pattern.matches(REGEX_MOBILE, chat_phone)) {
                        if (password.length() >= 6) {
                            showLoadingDialog();
                            mPresenter.getData(45, chat_phone, guardianTypeName, password);
                        } else {
                            Show.showToast("请检查验证码", My_phoneActivity.this);
                        }
                    } else {
                        Show.showToast("请检查手机号", My_phoneActivity.this);
                    }
                } else {
                    Show.showToast("请检查手机号", My_phoneActivity.this);
                }
                break;
        }
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int where, Object[] data) {
        switch (where) {
            case 43:
                // The countdown starts only after a successful response, so a failed request
                // (onError) leaves the button as it was.
                myCountDownTimer.start();
                break;
            case 45:
                ResponseData rd = (ResponseData<TvesBean>) data[0];
                TvesBean mtv = (TvesBean) rd.getData();
                // The dialog is built once. Later responses set the new values on it and call
                // show() again.
                if (dialog_bady == null) {
                    dialog_bady = new LDialog(My_phoneActivity.this, R.layout.dialog_phone_bg);
                    dialog_bady.with().setGravity(Gravity.CENTER)// 设置显示方向
                            .setAnimationsStyle(R.style.AlertDialogStyle)// 设置动画
                            .setMaskValue(0.5f)// 设置阴影
                            .setBgColor(getResources().getColor(R.color.transparent))// 设置弹框背景色
                            .setText(R.id.dialog_phone_name_text, mtv.getGuardianTel())
                            .setText(R.id.dialog_password_text, mtv.getLoginUserPass())
                            .setCancelBtn(R.id.dialog_button_bg)
                            .setOnClickListener(dialogOnClickListener, R.id.dialog_button_bg)
                            .setWidthRatio(1.0).setHeightRatio(0.4)// 设置宽度、高度比例
                            .show();
                } else {
                    dialog_bady.with().setText(R.id.dialog_phone_name_text, mtv.getGuardianTel())
                            .setText(R.id.dialog_password_text, mtv.getLoginUserPass())
                            .show();
                }
                break;
        }
        // Hides the loading dialog for every response code.
        hideLoadingDialog();
    }

    @Override
    public void onError(int where, Throwable e) {
        hideLoadingDialog();
        Show.showToast("请求失败，请重试", My_phoneActivity.this);
    }

    /**
     * Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
     */
    public String REGEX_MOBILE = "^[1][3456789][0-9]{9}$";


    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its ticks from touching a button on a destroyed activity.
        if (dialogOnClickListener != null) {
            dialogOnClickListener = null;
        }
        mInputTextHelper = null;
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.onDestroy();
    }

    LDialog.DialogOnClickListener dialogOnClickListener = new LDialog.DialogOnClickListener() {

        @Override
        public void onClick(View view, LDialog dialog) {
            switch (view.getId()) {
                case R.id.dialog_button_bg:
                    // Closing the dialog also finishes the activity, so the user returns to the
                    // previous screen after seeing the credentials.
                    dialog_bady.dismiss();
                    finish();//取消按钮
                    break;
            }
        }
    };
}
