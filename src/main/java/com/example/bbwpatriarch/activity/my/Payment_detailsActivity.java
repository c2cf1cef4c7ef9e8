/*
 * Shows the details of one fee. initView reads the Order, id and OrderType extras from the
 * launching intent, and initData passes them to the presenter in request 94. onResponse fills six
 * text views from the PaymentDetailsBean in that response. The back image closes the screen, and
 * every response hides the loading dialog.
 */
package com.example.bbwpatriarch.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.bean.my.PaymentDetailsBean;
import com.example.bbwpatriarch.mvp.BaseMvp.BaseSwioeBackActivity;
import com.example.bbwpatriarch.mvp.Model.HomeModel;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;

public class Payment_detailsActivity extends BaseSwioeBackActivity {
    @BindView(R.id.payment_details_name)
    TextView paymentDetailsName;
    @BindView(R.id.payment_details_name2)
    TextView paymentDetailsName2;
    @BindView(R.id.payment_details_name3)
    TextView paymentDetailsName3;
    @BindView(R.id.payment_details_name4)
    TextView paymentDetailsName4;
    @BindView(R.id.payment_details_name5)
    TextView paymentDetailsName5;
    @BindView(R.id.payment_details_name6)
    TextView paymentDetailsName6;
    /**
     * Set from the intent extras. They stay null, null and 0 when the intent carries no extras,
     * and are then sent that way with request 94.
     */
    private String order;
    private String id;
    private int OrderType;


    @OnClick(R.id.payment_details_finish_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payment_details_finish_img:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        // Both checks guard the getExtras() call, which returns null when the activity was started
        // without extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            order = bundle.getString("Order");
            id = bundle.getString("id");
            OrderType = bundle.getInt("OrderType");
        }
    }

    @Override
    public void initData() {
        // Relies on initView having already filled order, id and OrderType.
        mPresenter.getData(94, order, id, OrderType);
    }

    @Override
    public Object getModel() {
        return new HomeModel();
    }

    @Override
    public void finishs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_details;
    }


    @Override
    public void onError(int nR, Throwable e) {

    }

    @Override
    public void onResponse(int nR, Object[] e) {
        // Only request 94 is handled, and other codes fall through to hiding the dialog.
        if (nR == 94) {
            // The first element is expected to be a ResponseData whose data is a
            // PaymentDetailsBean.
            ResponseData responseData = (ResponseData) e[0];
            if (responseData.getData() != null) {
                PaymentDetailsBean paymentBean = (PaymentDetailsBean) responseData.getData();
                if (paymentBean != null) {
                    paymentDetailsName.setText(paymentBean.getIncidentalName());
                    // The amount goes through String.valueOf, so a numeric value is shown as text
                    // and is not taken as a resource id.
                    paymentDetailsName2.setText(String.valueOf(paymentBean.getIncidentalIDAmt()));
                    paymentDetailsName3.setText("收费");
                    // An isRefund of 0 shows "not supported", and any other value, including
                    // negatives, shows "supported".
                    if (paymentBean.getIsRefund() == 0) {
                        paymentDetailsName4.setText("不支持");
                    }else {
                        paymentDetailsName4.setText("支持");
                    }
                    // The tuition start and end values fill the last two views exactly as
                    // returned.
                    paymentDetailsName5.setText(paymentBean.getTuitionStart());
                    paymentDetailsName6.setText(paymentBean.getTuitionEnd());
                }
            }

        }

        hideLoadingDialog();
    }
}
