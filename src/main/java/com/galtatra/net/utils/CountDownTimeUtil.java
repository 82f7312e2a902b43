package com.galtatra.net.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The SMS-code button's 60 s count-down: the button is disabled and shows the seconds left, then
 * offers to send again.
 */
public class CountDownTimeUtil extends CountDownTimer {

    private final TextView textView;

    public CountDownTimeUtil(TextView textView) {
        super(60 * 1000, 1000);
        this.textView = textView;
    }

    public void runTimer() {
        textView.setEnabled(false);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取");
    }
}
