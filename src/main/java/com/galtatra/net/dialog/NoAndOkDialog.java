/*
 * Reuses the call prompt's layout with a fixed warning title and its own button texts; both
 * buttons go through answer.
 */
package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;

import com.galtatra.net.databinding.DialogCallphoneBinding;

/**
 * Confirms a delete or void. Answers "ok" or "close".
 */
public class NoAndOkDialog extends Dialog {

    public NoAndOkDialog(Context context, TJCallBack callBack) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCallphoneBinding binding = DialogCallphoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTtiel1.setText("确定要执行此操作吗？操作后无法恢复。");
        binding.tvCancel.setText("取消");
        binding.tvOk.setText("确定");
        binding.tvCancel.setOnClickListener(v -> answer(callBack, "close"));
        binding.tvOk.setOnClickListener(v -> answer(callBack, "ok"));
    }

    /**
     * Closes the dialog, then reports value under "callBack"; the dialog stays cancelable, so the
     * back key dismisses it without any answer reaching the caller.
     */
    private void answer(TJCallBack callBack, String value) {
        dismiss();
        callBack.callBack(new Intent().putExtra("callBack", value));
    }
}
