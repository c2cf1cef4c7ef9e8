/*
 * Screen that invites a relative by phone number. initView reads a relative label from the intent
 * extras, shows it, turns it into a numeric code and prepares a ShareUtils instance. A click on
 * the send button checks the trimmed input against REGEX_MOBILE. If it matches,
 * ShareUtils.ShareSave gets a link built from the number, the baby and user ids from SettingUtil,
 * the code and the label; otherwise a toast asks the user to check the number. initView must run
 * before any click, because the click handler reads shareUtils, typename and guardianTypeName.
 */
package com.example.bbwpatriarch.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.shar.ShareUtils;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

import java.util.regex.Pattern;

/**
 *
 *@function 微信邀请亲友
 *
 */
public class WeChat_inviteActivity extends BaseSwioeBackActivity {
    @BindView(R.id.we_chat_name)
    TextView we_chatname;
    @BindView(R.id.we_chat_company_name)
    EditText we_chatcompanyname;

    private String guardianTypeName;
    /**
     * Numeric code of the relative label, set once in initView and put into every invite link; -1
     * when the label is not one of the known ones.
     */
    private int typename;
    //手机号码的正则表达式
    public String REGEX_MOBILE = "^[1][3456789][0-9]{9}$";
    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int type, Object[] t) {
        // Hides the loading dialog for every response type, without reading the response data.
        hideLoadingDialog();
    }

    @Override
    public void onError(int type, Throwable e) {

    }
    private ShareUtils shareUtils;
    @Override
    public int getLayoutId() {
        return R.layout.activity_we_chat_invite;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            guardianTypeName = getIntent().getExtras().getString("guardianTypeName");
            we_chatname.setText(guardianTypeName);
        }
        typename = getTypename(guardianTypeName);
        // The ShareUtils instance is kept in a field so that each send click reuses it.
        shareUtils= ShareUtils.Initialize().setContext(this);
    }

    /**
     *
     *@function 监听
     *
     */

    @OnClick({R.id.we_chat_invite_finish_img, R.id.we_chat_button})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.we_chat_invite_finish_img:
                finish();
                break;
            case R.id.we_chat_button:
                // Trimming makes input of only spaces count as empty, and keeps surrounding spaces
                // away from the pattern check.
                String a = we_chatcompanyname.getText().toString().trim();
                if (a.isEmpty()) {
                    // Toast text: the phone number must not be empty.
                    Show.showToast("手机号不能为空", this);
                } else {
                    if (Pattern.matches(REGEX_MOBILE, a)) {
                        // The label and the number are concatenated into the query as they are.
                        // The title "注册邀请" (registration invite) and a text inviting the invitee
                        // to join the family group of the current SettingUtil name are passed to
                        // ShareSave with its other arguments.
                        shareUtils.ShareSave(0,"http://www.invite.example/appweb/wxinvite/?mobile="+a+
                                "&babyid="+ SettingUtil.getBady_id()+"&GuardianType="+typename+
                                "&inviteName="+guardianTypeName+"&inviteUserId="+SettingUtil.getUser_id(),
                                "注册邀请","邀请加入"+SettingUtil.getName()+"亲友团","");
                    } else {
                        // Toast text: please check the phone number.
                        Show.showToast("请检查手机号", this);
                    }
                }
                break;

        }
    }

    /**
     * Maps a label to its code in a fixed order: 妈妈 (mom) 0, 爸爸 (dad) 1, 爷爷 (paternal grandfather)
     * 2, 奶奶 (paternal grandmother) 3, 外公 (maternal grandfather) 4, 外婆 (maternal grandmother) 5, 其他
     * (other) 6. Any other text leaves the initial -1.
     */
    private int getTypename(String guardianTypeName) {
        int typename = -1;
        switch (guardianTypeName){
            case "妈妈":
                typename = 0;
                break;
            case "爸爸":
                typename = 1;
                break;
            case "爷爷":
                typename = 2;
                break;
            case "奶奶":
                typename = 3;
                break;
            case "外公":
                typename = 4;
                break;
            case "外婆":
                typename = 5;
                break;
            case "其他":
                typename = 6;
                break;
            default:
                break;
        }
        return typename;
    }

    @Override
    public void finishs() {

    }
}
