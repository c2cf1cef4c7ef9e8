/*
 * Login screen that restores a remembered phone and password, blocks login until the protocols are
 * accepted, checks the input and posts the credentials with device details as a JSON string.
 * Server replies run as a chain of request codes in onResponse. Code 1 saves the session values
 * and asks for code 2. Code 2 saves the first child's ids and sends code 63 with the push token.
 * Code 63 opens HomeActivity. The flags jizhumim and isprotocol_check are flipped by taps: the
 * first is saved only when login succeeds, the second as soon as it is toggled.
 */
package com.example.bbwpatriarch.activity.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.BaseHomeActivity;
import com.example.bbwpatriarch.activity.HomeActivity;
import com.example.bbwpatriarch.appConfig.App;
import com.example.bbwpatriarch.bean.login.Loginbean;
import com.example.bbwpatriarch.bean.my.Badyinfo;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.EditTextPipe.ClearEditText;
import com.example.bbwpatriarch.utils.Login.InputTextHelper;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.phoneData.DeviceUuidFactory;
import com.example.bbwpatriarch.utils.phoneData.PhoneInfo;
import com.example.bbwpatriarch.utils.progress.WithContentDialog;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

public class Log_inActivity extends BaseHomeActivity {
    @BindView(R.id.edit_phone)
    ClearEditText editphone;
    @BindView(R.id.edit_password)
    ClearEditText editpassword;
    @BindView(R.id.ciphertext_img)
    ImageView ciphertextimg;
    @BindView(R.id.login_button)
    Button intheLogin;
    /**
     * Built once in initView around the login button and given both edit fields; onDestroy removes
     * its views and drops it.
     */
    private InputTextHelper mInputTextHelper;     // 编辑框小助手
    @BindView(R.id.check_img_on)
    ImageView check_imgon;
    @BindView(R.id.user_protocol_check)
    ImageView user_protocolcheck;
    /**
     * Captured on the login tap so that reply 1 can save it as the remembered password.
     */
    private String password;
    private PhoneInfo phoneInfo;
    /**
     * jizhumim tracks the remember-password icon. While inText_on is false, the next eye tap
     * applies the hidden (password) transformation; while true, the next tap shows plain text.
     */
    private boolean jizhumim = false, inText_on;
    /**
     * Eleven digits: a 1, then one of 3 to 9, then nine more. A number starting 139 with 11 digits
     * passes; a second digit of 2, or only 10 digits, fails.
     */
    public String REGEX_MOBILE = "^[1][3456789][0-9]{9}$";
    /**
     * Set only by the push registration callback; it stays empty if registration has not succeeded
     * before request 63 is sent.
     */
    String token = "";
    /**
     * Loaded from SettingUtil in initView; while it is false the login tap stops at the agreement
     * toast.
     */
    boolean isprotocol_check = false;
    private WithContentDialog mDialoglogin;

    @Override
    public int getLayoutId() {
        // 初始化沉浸式
        getImmersionBarinit();
        return R.layout.activity_log_in;
    }

    @Override
    public void initView() {
        // Must exist before any show or hide call, since both login dialog helpers use it without
        // a null check.
        mDialoglogin = new WithContentDialog(this, getString(R.string.loading));
        isprotocol_check = SettingUtil.getifnot();
        // If the agreement was already saved, this also starts push setup and permissions and
        // registers for a token.
        setIfnot();
        initext();
        // The guard keeps a single helper if initView runs again.
        if (mInputTextHelper == null) {
            mInputTextHelper = new InputTextHelper(intheLogin, true, this);
        }
        mInputTextHelper.addViews(editphone, editpassword);

    }

    /**
     * 初始化记住密码
     */
    @Override
    protected void onResume() {
        initext();
        super.onResume();
    }

    /**
     * Fills the fields only when the saved remember flag is on. An empty saved password turns
     * jizhumim off and shows the off icon. Otherwise it fills the phone and password and puts the
     * cursor after the phone. When the saved flag is off, jizhumim and its icon keep their current
     * state. Push registration runs on every call, so the token is refreshed on each resume.
     */
    public void initext() {
        String Rememberpassword = SettingUtil.getRememberPassword();
        if (SettingUtil.getjizhumim()) {
            if (Rememberpassword.isEmpty()) {
                jizhumim = false;
                check_imgon.setImageResource(R.mipmap.login_jiz_on_password);
            } else {
                jizhumim = true;
                editphone.setText(SettingUtil.getPhone());
                editpassword.setText(Rememberpassword);
                editphone.setSelection(SettingUtil.getPhone().length());
                check_imgon.setImageResource(R.mipmap.login_jiz_password);
            }
        }
        setPush();
    }

    /**
     * 获取token
     */
    public void setPush() {
        // A failed registration is ignored, so token keeps its previous value, which starts as
        // empty.
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                token = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    @Override
    public HomeModel getModel() {
        return new HomeModel();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResponse(int requestCode, Object[] objects) {
        switch (requestCode) {
            case 1:
                // Unchecked cast: the presenter is expected to deliver a ResponseData of Loginbean
                // as the first object for code 1.
                Loginbean bean = ((ResponseData<Loginbean>) objects[0]).getData();

                SettingUtil.setAccess_token(bean.getToken());
                SettingUtil.setUser_id(bean.getParentloginID());
                SettingUtil.setKindergartenID(bean.getKindergartenID());
                SettingUtil.setTrialID(bean.getTrialID());
                SettingUtil.setPhone(bean.getFirstGuardianTel());
                SettingUtil.setSubsidiary_idID(bean.getSubsidiary_id());
                bean.getMobiletoken();
                // The remember choice is stored only after a successful login; toggling it without
                // logging in changes nothing on disk.
                SettingUtil.setjizhumim(jizhumim);
                if (jizhumim) {
                    SettingUtil.setRememberPassword(password);
                } else {
                    // Storing an empty password makes initext treat remember as off on the next
                    // visit.
                    SettingUtil.setRememberPassword("");
                }
                // The ids just stored are passed on to request the child list as code 2.
                mPresenter.getData(2, bean.getParentloginID(), bean.getKindergartenID(), bean.getTrialID());
                break;
            case 2:
                ArrayList<Badyinfo> data = ((ResponseData<ArrayList<Badyinfo>>) objects[0]).getData();
                // An empty list leaves the earlier child, class and name settings untouched, and
                // the chain still goes on to 63.
                if (data.size() > 0) {
                    Badyinfo badyinfo2 = data.get(0);
                    SettingUtil.setBady_id(badyinfo2.getNewEnrolmentID());
                    SettingUtil.setClass_id(badyinfo2.getKinder_Class_ID());
                    SettingUtil.setName(badyinfo2.getBabyName());
                }
                mPresenter.getData(63, token);
                break;
            case 63:
                // The entered flag is set before leaving. finish() takes the login screen off the
                // back stack, so Back from home does not return here.
                SettingUtil.setEnter(true);
                Intent intent = new Intent(this, HomeActivity.class);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.in_fadec, R.anim.out_fadec);
                break;

        }

    }

    /**
     * Any failing step ends the chain here; the dialog closes and the user stays on this screen
     * with no message.
     */
    @Override
    public void onError(int requestCode, Throwable e) {
        hideLoadingDialog();
    }

    @Override
    public void finishs() {
    }


    @OnClick({R.id.login_button, R.id.check_img_on, R.id.check_img_on_text, R.id.privacy_protocol, R.id.user_protocol, R.id.login_agreetext, R.id.ciphertext_img, R.id.user_protocol_check, R.id.edit_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.login_button:
                // This check runs before the fast-click guard, so the agreement toast appears on
                // every tap.
                if (!isprotocol_check) {
                    Show.showToast("请先阅读《用户协议》《隐私协议》", this);
                    return;
                }
                // 防止暴力点击
                if (!Check.isFastClick()) return;
                // Read here so the values match what the user sees at the moment of the tap.
                String phone = editphone.getText().toString();
                password = editpassword.getText().toString();

                // 判断手机密码是否符合格式要求
                if (Pattern.matches(REGEX_MOBILE, phone)) {
                    // The phone is checked first, then a minimum password length of 6. A valid
                    // phone with a 5-character password stops at the length toast.
                    if (password.length() < 6) {
                        Show.showToast("密码请输入6~8位", Log_inActivity.this);
                        return;
                    }
                } else {
                    Show.showToast("手机号请输入正确的格式", Log_inActivity.this);
                    return;
                }
                // Shown only once validation passes. onError closes it; on success it stays open
                // until onDestroy dismisses it.
                showLoadingDialogLogin();
                phoneInfo = new PhoneInfo(Log_inActivity.this);
                HashMap<String, String> params = new HashMap<>();
                String equipment = phoneInfo.getMacAddress();   //MAC地址
                String imei = phoneInfo.getIMEI();   //手机IMEI
                String imsi = phoneInfo.getIMSI();   //手机IMSI（sim卡）
                String model = phoneInfo.getMODEL();  //手机型号
                String vendor = phoneInfo.getVendor();   //手机厂商
                DeviceUuidFactory uuids = DeviceUuidFactory.getInstance(Log_inActivity.this);
                String uuid = uuids.getDeviceUuid().toString(); //设备uuid
                String language = phoneInfo.getLanguage();
                String version = phoneInfo.getVersion();
                phoneInfo.getName();
                int height = phoneInfo.getH();   //分辨率高度

                int brightness = phoneInfo.getBrightness();
                int width = phoneInfo.getW();  //分辨率宽度

                params.put("UsrMp", phone);
                params.put("UsrPass", password);

                params.put("equipment", equipment);
                params.put("imei", imei);
                params.put("imsi", imsi);
                params.put("model", model);
                params.put("vendor", vendor);
                params.put("uuid", uuid);
                params.put("language", language);
                params.put("version", version);
                // The device name sent is the fixed text "Android", and scale below is always "0".
                params.put("name", "Android");
                params.put("resolutionHeight", String.valueOf(height));
                params.put("scale", "0");
                params.put("getBrightness", String.valueOf(brightness));
                params.put("resolutionWidth", String.valueOf(width));

                // The whole map, credentials included, goes out as one JSON string under request
                // code 1.
                String post = GsonUtils.toJson(params);
                mPresenter.getData(1, post);

                break;
            case R.id.ciphertext_img:
                //切换后将EditText光标置于末尾
                if (inText_on) {
                    //显示密码
                    ciphertextimg.setImageResource(R.mipmap.proclaimedtext);
                    editpassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    //隐藏密码
                    ciphertextimg.setImageResource(R.mipmap.ciphertext);
                    editpassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // The flag flips after the branch, so the icon and transformation just applied
                // match its old value.
                inText_on = !inText_on;
                editpassword.setSelection(editpassword.getText().length());
                break;
            case R.id.check_img_on_text:
            case R.id.check_img_on:
                // Remember cannot be turned on while the password is empty, but it can always be
                // turned off; an empty field with jizhumim true still toggles.
                if (TextUtils.isEmpty(editpassword.getText().toString()) && !jizhumim) {
                    Show.showToast("密码为空", this);
                    return;
                }
                // The icon is chosen from the old value before the flip: true shows the off icon
                // and then becomes false.
                if (jizhumim) {
                    check_imgon.setImageResource(R.mipmap.login_jiz_on_password);
                } else {
                    check_imgon.setImageResource(R.mipmap.login_jiz_password);
                }
                jizhumim = !jizhumim;
                break;
            case R.id.user_protocol_check:
            case R.id.login_agreetext:
                // Flips the flag and updates the icon; turning it on also triggers push setup. The
                // value is saved at once, unlike the remember flag.
                isprotocol_check = !isprotocol_check;
                setIfnot();
                SettingUtil.setifnot(isprotocol_check);
                break;
            case R.id.user_protocol:
                // Both protocol links use the fast-click guard so a double tap opens only one
                // screen.
                if (!Check.isFastClick()) return;
                setProtoco(ProtocolActivity.class, 1);
                break;
            case R.id.privacy_protocol:
                if (!Check.isFastClick()) return;
                setProtoco(ProtocolActivity.class, 2);
                break;

        }
    }

    /**
     * 隐私协议 用户协议
     * 1  user_protocol
     * 2  privacy_protocol
     *
     * @param jumpActivity  跳转
     * @param typfrom
     */
    public void setProtoco(Class<?> jumpActivity, int typfrom) {
        Bundle bundle = new Bundle();
        /**
         * type  从login界面点击 1 或者 2  过来  1 代表  用户协议  2 代表  隐私协议
         */
        bundle.putInt("type", typfrom);

        // ProtocolActivity reads the "type" extra to choose its title and content.
        Intent intent = new Intent(this, jumpActivity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the screen directly and returns true to consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Routes the base class's hide call to the login dialog, so onError and onDestroy close
     * mDialoglogin.
     */
    @Override
    public void hideLoadingDialog() {
        hideLoadingDialogLogin();
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        // Must come before mDialoglogin is nulled below, since the hide helper dereferences it.
        hideLoadingDialog();
        if (mInputTextHelper != null) {
            mInputTextHelper.removeViews();
            mInputTextHelper = null;
        }
        if (phoneInfo != null) {
            phoneInfo.dismiss();
            phoneInfo = null;
        }
        if (mDialoglogin != null) {
            mDialoglogin.dismiss();
            mDialoglogin = null;
        }
        REGEX_MOBILE = null;
        super.onDestroy();
    }

    /**
     * Each time the agreement is on, whether loaded at start or just toggled, this reruns app push
     * setup, the permission request and push registration, then shows the checked icon.
     */
    public void setIfnot() {
        if (isprotocol_check) {
            App.getApplication().initPushBase();
            setOpened_Permission();
            setPush();
            user_protocolcheck.setImageResource(R.mipmap.login_jiz_password);
        } else {
            user_protocolcheck.setImageResource(R.mipmap.login_jiz_on_password);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press-down event is examined. The event is always passed on to super, so the
        // tap still reaches its target after the keyboard closes.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View view = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            if (isShouldHideKeyboard(view, ev))
                hideKeyboard(view.getWindowToken());
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否需要隐藏键盘
     *
     * @param v
     * @param event
     * @return
     */

    public boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // on-screen box. For a field at left 40 with width 600, a touch at x 700 returns true. The
        // comparisons are strict, so a touch exactly on an edge counts as outside. A null or
        // non-text focus returns false.
        if (v != null && (v instanceof EditText)) {
            //获取控件坐标
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            //控件坐标
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;

    }

    // 隐藏软键盘的方法
    public void hideKeyboard(IBinder token) {
        // A view without a window token is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    public void showLoadingDialogLogin() {
        // The isShowing checks stop a second show and a dismiss of a dialog that is already
        // hidden.
        if (!mDialoglogin.isShowing()) {
            mDialoglogin.show();
        }
    }
    public void hideLoadingDialogLogin() {
        if (mDialoglogin.isShowing()) {
            mDialoglogin.dismiss();
        }
    }
}
