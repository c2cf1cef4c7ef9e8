/*
 * Lists the baby's cards and binds a new one through three presenter requests. initView wires the
 * form and list and prefills the phone from SettingUtil. initData loads the list with request 41.
 * Sending the code starts the button countdown only once the server answers request 43. Binding
 * clears the form and reloads the list once request 42 answers. mlist is the adapter's own list,
 * so every change to it is followed by notifyDataSetChanged.
 */
package com.example.bbwpatriarch.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.adapter.my.My_bady_card_itemAdapter;
import com.example.bbwpatriarch.bean.my.CardBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.utils.SnackMsg.Show;
import com.example.bbwpatriarch.utils.TimerButtom.MyCountDownTimer;
import com.example.bbwpatriarch.utils.clicked.Check;
import com.example.bbwpatriarch.utils.sp.SettingUtil;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * The baby's pick-up cards (宝卡, request 41) and binding a new one: card number, phone (the
 * parent's own by default) and the SMS code sent by request 43, then request 42 and the list
 * reloads.
 */
public class Baby_cardActivity extends BaseSwioeBackActivity implements View.OnClickListener {
    /** SMSType of the code that confirms a card binding (3 and 8 are password reset and invitation). */
    private static final int SMS_BIND_CARD = 4;
    private EditText cardNumber, cardPhone, cardCode;
    private TextView codeButton;
    private ArrayList<CardBean.ListBean> mlist = new ArrayList<>();
    private My_bady_card_itemAdapter adapter;
    /**
     * Ticks every 1000 ms for 60000 ms on codeButton. It starts only in the 43 response and is
     * cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Eleven digits: a 1, then one of 3 to 9, then nine more digits. A number starting "13" with
     * nine more digits passes; one starting "12", or one only ten digits long, fails.
     */
    public String REGEX_MOBILE = "^[1][3456789][0-9]{9}$";

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_card;
    }

    @Override
    public void initView() {
        cardNumber = findViewById(R.id.baby_card_number);
        cardPhone = findViewById(R.id.baby_card_phone);
        cardCode = findViewById(R.id.baby_card_code);
        codeButton = findViewById(R.id.baby_card_code_button);
        codeButton.setOnClickListener(this);
        findViewById(R.id.baby_card_bind).setOnClickListener(this);
        findViewById(R.id.baby_card_finish_img).setOnClickListener(this);
        findViewById(R.id.baby_card_face).setOnClickListener(this);
        // This only prefills the field. Whatever the field holds at click time is what gets sent.
        cardPhone.setText(SettingUtil.getPhone());
        RecyclerView recyclerView = findViewById(R.id.baby_card_recyclerview);
        initLinearLayoutManager(recyclerView, LinearLayoutManager.VERTICAL);
        adapter = new My_bady_card_itemAdapter(mlist, this);
        recyclerView.setAdapter(adapter);
        myCountDownTimer = new MyCountDownTimer(60000, 1000, codeButton, this);
    }

    @Override
    public void initData() {
        mPresenter.getData(41);
    }

    @Override
    public void onClick(View view) {
        if (!Check.isFastClick()) {
            return;
        }
        // Read on every click, even back and face, because two of the branches need it.
        String phone = cardPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.baby_card_finish_img:
                finish();
                break;
            case R.id.baby_card_face:
                startActivity(new Intent(this, Human_gatherActivity.class));
                break;
            case R.id.baby_card_code_button:
                if (!Pattern.matches(REGEX_MOBILE, phone)) {
                    Show.showToast("请检查手机号", this);
                    return;
                }
                showLoadingDialog();
                // The dialog stays up until onResponse or onError runs. The countdown waits for
                // the server's answer rather than the tap.
                mPresenter.getData(43, phone, SMS_BIND_CARD);
                break;
            case R.id.baby_card_bind:
                String number = cardNumber.getText().toString().trim();
                if (number.isEmpty()) {
                    Show.showToast("卡号不能为空", this);
                    return;
                }
                if (!Pattern.matches(REGEX_MOBILE, phone)) {
                    Show.showToast("请检查手机号", this);
                    return;
                }
                String code = cardCode.getText().toString().trim();
                // Only a minimum length of six is checked here; a longer code passes on to the
                // server.
                if (code.length() < 6) {
                    Show.showToast("请检查验证码", this);
                    return;
                }
                showLoadingDialog();
                // The arguments go in this order: card number, phone, code.
                mPresenter.getData(42, number, phone, code);
                break;
        }
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void onResponse(int requestId, Object[] responses) {
        // The cast happens before the switch, so each response must carry a ResponseData in slot
        // 0, whatever its id.
        ResponseData responseData = (ResponseData) responses[0];
        switch (requestId) {
            case 41:
                // Cleared before the null checks, so a reply with no list shows no cards rather
                // than the old ones.
                mlist.clear();
                CardBean bean = (CardBean) responseData.getData();
                if (bean != null && bean.getList() != null) {
                    mlist.addAll(bean.getList());
                }
                adapter.notifyDataSetChanged();
                break;
            case 43:
                myCountDownTimer.start();
                break;
            case 42:
                Show.showToast(responseData.getMsg(), this);
                cardNumber.setText("");
                cardCode.setText("");
                // The reload opens no dialog of its own. The one opened for 42 is closed just
                // below.
                mPresenter.getData(41);
                break;
        }
        hideLoadingDialog();
    }

    @Override
    public void onError(int requestId, Throwable error) {
        // A failed request 43 never starts the countdown, so the code button stays usable.
        hideLoadingDialog();
        Show.showToast("网络异常，请稍后重试", this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep updating a button whose activity is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void finishs() {

    }
}
