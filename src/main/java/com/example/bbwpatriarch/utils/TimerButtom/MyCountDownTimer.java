package com.example.bbwpatriarch.utils.TimerButtom;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown of the "send code" button: the button shows the seconds left and cannot be clicked
 * until the countdown ends.
 */
public class MyCountDownTimer extends CountDownTimer {
    private final TextView button;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView button, Context context) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    /**
     * The flag is accepted for the callers' signature; the countdown is the same for every flag.
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView button, Context context, int flag) {
        this(millisInFuture, countDownInterval, button, context);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        button.setEnabled(false);
        // Rounded up, so a 60 s countdown starts at "60s".
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setText("重新获取");
        button.setEnabled(true);
        button.setClickable(true);
    }
}
