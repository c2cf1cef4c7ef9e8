/*
 * Two-step password reset screen. Step one takes a phone number and a verification code, and step
 * two takes the new password twice. The code button sends request 43 with the phone number, and
 * its reply starts a 60-second countdown on that button. The next button only checks that the
 * step-one fields are filled, then swaps the panels and sets ispage, which changes what the back
 * image does. The submit button validates the passwords and sends request 90 with the phone, code
 * and both passwords. A reply to 90 may store the password and then closes the screen, while any
 * error only shows a toast.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.TimerButtom.MyCountDownTimer;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

public class Change_passwordActivity extends BaseSwioeBackActivity {
    @BindView(R.id.change_card_finish_img)
    ImageView changeCardFinishImg;
    @BindView(R.id.change_passname)
    TextView changepassname;
    /**
     * True while the password panel is visible. The back image reads it to decide between closing
     * the screen and returning to the code panel.
     */
    private boolean ispage = false;
    @BindView(R.id.change_edit)
    EditText changeEdit;
    @BindView(R.id.change_code_button)
    TextView changeCodeButton;
    @BindView(R.id.change_edit_code)
    EditText changeEditCode;
    @BindView(R.id.change_button_next)
    Button changeButtonNext;
    @BindView(R.id.password_code_bg_layout)
    ConstraintLayout password_code_bglayout;
    @BindView(R.id.password_bg_affirm)
    ConstraintLayout password_bgaffirm;
    @BindView(R.id.pass_bank_card)
    EditText pass_bankcard;
    @BindView(R.id.password_pass)
    EditText passwordpass;
    //计时器
    private MyCountDownTimer myCountDownTimer;

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The null check means the timer is built once per activity. It is given 60000 ms in total
        // with 1000 ms ticks and drives changeCodeButton, so the button steps through about 60
        // ticks before it finishes.
        if (myCountDownTimer == null) {
            myCountDownTimer = new MyCountDownTimer(60000, 1000, changeCodeButton, this, -1);
        }
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        // The request codes are shared with the presenter: the code button sends 43 and the submit
        // button sends 90. Any other code falls through to the dialog hide below.
        switch (requestCode) {
            case 43:
                // The countdown starts only when the code request gets a reply. onError does
                // not start it, so a failed request never starts it.
                myCountDownTimer.start();
                break;
            case 90:
                hideLoadingDialog();
                // The password is read again from the field when the reply arrives, not carried
                // over from the click, so it is whatever the field holds at that moment.
                String pass = pass_bankcard.getText().toString().trim();
                // The password is stored only when the remember-password setting returns true;
                // otherwise the stored value is left untouched.
                if (SettingUtil.getjizhumim()) {
                    SettingUtil.setRememberPassword(pass);
                }
                finish();
                break;
        }
        // Runs for every request code after the switch, so the dialog shown before request 43 is
        // closed here, and for 90 the hide runs a second time.
        hideLoadingDialog();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any pending ticks before the activity is torn down, so the timer no
        // longer updates changeCodeButton afterwards.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        myCountDownTimer = null;
        super.onDestroy();
    }

    @Override
    public void onError(int requestCode, Throwable ex) {
        // Failures of both 43 and 90 end here with the same network-error toast. The countdown is
        // not started and the screen stays open, so the user can retry.
        hideLoadingDialog();
        Show.showToast("网络错误，请稍后重试", this);
    }

    @OnClick({R.id.change_card_finish_img, R.id.change_code_button, R.id.change_button_next, R.id.pass_button_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pass_button_next:
                // The phone number and code come from the step-one fields, which are hidden on
                // this panel but still hold what was typed there.
                String phonenum = changeEdit.getText().toString().trim();
                String yanzheng = changeEditCode.getText().toString().trim();
                String pass_1 = pass_bankcard.getText().toString().trim();
                String pass_2 = passwordpass.getText().toString().trim();
                // The checks run in order: empty password, fewer than 6 characters, empty repeat,
                // mismatch. The first failure shows a toast and returns before any dialog appears.
                // For example, "12345" fails the length check, while "123456" passes it.
                if (pass_1.isEmpty()) {
                    Show.showToast("密码不能为空", this);
                    return;
                }
                if (pass_1.length() < 6) {
                    Show.showToast("密码长度必须大于6位", this);
                    return;
                }
                if (pass_2.isEmpty()) {
                    Show.showToast("重复密码不能为空", this);
                    return;
                }
                if (!pass_1.equals(pass_2)) {
                    Show.showToast("二次密码不一直", this);
                    return;
                }
                // The dialog is closed by onResponse or onError, whichever the presenter calls for
                // request 90.
                showLoadingDialog();
                mPresenter.getData(90, phonenum, yanzheng, pass_1, pass_2);
                break;
            case R.id.change_card_finish_img:
                // On the code panel the back image closes the screen. On the password panel it
                // restores the code panel and clears ispage, leaving the typed passwords in their
                // fields.
                if (!ispage) {
                    finish();
                } else {
                    password_code_bglayout.setVisibility(View.VISIBLE);
                    password_bgaffirm.setVisibility(View.GONE);
                    ispage = false;
                }

                break;
            case R.id.change_button_next:
                String phone = changeEdit.getText().toString().trim();
                String  yanzh = changeEditCode.getText().toString().trim();
                // Only emptiness is checked here. The code is not sent at this step; it travels
                // with request 90.
                if (phone.isEmpty()) {
                    Show.showToast("手机号不能为空",this);
                    return;
                }
                if (yanzh.isEmpty()) {
                    Show.showToast("验证码不能为空",this);
                    return;
                }
                // ispage is set together with the panel swap, so the back image's branch always
                // matches the visible panel.
                ispage = true;
                password_code_bglayout.setVisibility(View.GONE);
                password_bgaffirm.setVisibility(View.VISIBLE);
                break;
            case R.id.change_code_button:
                String phones = changeEdit.getText().toString().trim();
                if (phones.isEmpty()) {
                    Show.showToast("手机号不能为空",this);
                    return;
                }
                showLoadingDialog();
                // Sends the trimmed phone number and the fixed value 3. No timer is started here;
                // that waits for the reply.
                mPresenter.getData(43, phones, 3);
                break;
            default:
                break;
        }
    }

}
