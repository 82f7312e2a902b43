/*
 * Builds the call prompt from the callphone layout, puts the number after the fixed label in the
 * title, and sends both buttons through answer.
 */
package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;

import com.galtatra.net.databinding.DialogCallphoneBinding;

/**
 * Asks whether to call the given number. Answers "callPhone" or "cancel".
 */
public class CallPhoneDialog extends Dialog {

    public CallPhoneDialog(Context context, String phone, TJCallBack callBack) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCallphoneBinding binding = DialogCallphoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTtiel1.setText("拨打电话：" + phone);
        binding.tvCancel.setText("取消");
        binding.tvOk.setText("呼叫");
        binding.tvCancel.setOnClickListener(v -> answer(callBack, "cancel"));
        binding.tvOk.setOnClickListener(v -> answer(callBack, "callPhone"));
    }

    /**
     * Dismisses before calling back, so the callback runs with the dialog already closed; the back
     * key also closes it, since it stays cancelable, but sends no answer.
     */
    private void answer(TJCallBack callBack, String value) {
        dismiss();
        callBack.callBack(new Intent().putExtra("callBack", value));
    }
}
