/*
 * Builds the consent prompt on the privacy layout, filling in the two agreement links that
 * NotifyDialog2 hides on the same layout.
 */
package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;

import com.galtatra.net.databinding.DialogPrivacyBinding;

/**
 * First-use consent. "ok" agrees and "close" refuses, both closing the dialog; "yhxy" and "ysxy"
 * ask for the user agreement or the privacy policy and leave the dialog open.
 */
public class PrivacyDialog2 extends Dialog {

    public PrivacyDialog2(Context context, TJCallBack callBack) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With the back key disabled, one of the two buttons is the only way out of the dialog.
        setCancelable(false);
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTtiel1.setText("用户协议和隐私政策");
        binding.tvTtiel2.setText("请您在使用前仔细阅读《用户协议》和《隐私政策》。点击“同意”即表示您已阅读并同意以上协议。");
        binding.yhxy.setText("《用户协议》");
        binding.ysxy.setText("《隐私政策》");
        binding.tvCancel.setText("不同意");
        binding.tvOk.setText("同意");
        // These links call back without dismissing, so they may fire any number of times before
        // the final answer; the caller has to tell them apart from ok and close by value.
        binding.yhxy.setOnClickListener(v -> callBack.callBack(new Intent().putExtra("callBack", "yhxy")));
        binding.ysxy.setOnClickListener(v -> callBack.callBack(new Intent().putExtra("callBack", "ysxy")));
        binding.tvCancel.setOnClickListener(v -> answer(callBack, "close"));
        binding.tvOk.setOnClickListener(v -> answer(callBack, "ok"));
    }

    private void answer(TJCallBack callBack, String value) {
        dismiss();
        callBack.callBack(new Intent().putExtra("callBack", value));
    }
}
