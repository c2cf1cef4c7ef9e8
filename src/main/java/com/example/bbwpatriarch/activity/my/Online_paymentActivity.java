/*
 * Collects a bank card number, a company name and an account-opening bank from three text fields
 * and validates them when the binding button is tapped. Validation runs in a fixed order: each
 * field must be non-empty, then the card number must pass a Luhn check through checkBankCard and
 * getBankCardCheckCode. Only the first failure is reported as a toast. The back image closes the
 * screen, and network responses only hide the loading dialog.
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

public class Online_paymentActivity extends BaseSwioeBackActivity {
    @BindView(R.id.bank_card)
    EditText bankCard;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.company_account)
    EditText companyAccount;
    @BindView(R.id.button_binding)
    TextView buttonBinding;


    @OnClick({R.id.payment_finish_img, R.id.button_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payment_finish_img:
                finish();
                break;
            case R.id.button_binding:
                // Values are trimmed, so a field holding only spaces counts as empty.
                String tCard = bankCard.getText().toString().trim();
                String tCompanyName = companyName.getText().toString().trim();
                String tCompanyAccount = companyAccount.getText().toString().trim();
                if (tCard.isEmpty()) {
                    Show.showToast("卡号不能为空", this);
                } else if (tCompanyName.isEmpty()) {
                    Show.showToast("公司名不能为空", this);
                } else if (tCompanyAccount.isEmpty()) {
                    Show.showToast("开户行不能为空", this);
                }else if(!checkBankCard(tCard)){
                    Show.showToast("请检查银行卡号", this);
                }
                break;
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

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
        return R.layout.activity_online_payment;
    }

    /**
     * 校验银行卡卡号
     */
    public static boolean checkBankCard(String cardId) {
        // Splits off the last character as the claimed check digit and computes the expected one
        // from the rest. A one-character input leaves an empty rest, which yields 'N' and so
        // false.
        int bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        // Any prefix that is empty or holds a non-digit character ends here as false.
        if (bit == 'N') {
            return false;
        }
        // Example: "125" gives the prefix "12", whose check digit is '5', so it passes, while
        // "124" fails.
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * Computes the Luhn check digit for a card number without its check digit.
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        // matches("\\d+") requires every character to be an ASCII digit, so any space, sign or
        // letter gives 'N'.
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // Walks from the rightmost digit leftward. j counts positions from that end, and digits at
        // even j (0, 2, ...) are doubled, because the check digit will sit to their right.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // Adds the two decimal digits of the doubled value: 8 becomes 16, then 1 + 6 = 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // Picks the digit that brings the sum up to a multiple of ten. For "12", 2 doubled is 4,
        // plus 1 gives 5, so the result is '5'. For "7992739871" the sum is 67 and the result is
        // '3'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }


    @Override
    public void onError(int nR, Throwable e) {

    }

    @Override
    public void onResponse(int nR, Object[] e) {
        hideLoadingDialog();
    }
}
