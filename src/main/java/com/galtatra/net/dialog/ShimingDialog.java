package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;

import com.galtatra.net.databinding.DialogShimingBinding;

/**
 * Tells a user without real-name verification to verify first. Answers "ok" (verify now) or
 * "close"; the back key does not close it.
 */
public class ShimingDialog extends Dialog {

    public ShimingDialog(TJCallBack callBack, Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        DialogShimingBinding binding = DialogShimingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvShiming.setText("您还未实名认证，去认证");
        binding.tvKnow.setText("暂不认证");
        binding.tvShiming.setOnClickListener(v -> answer(callBack, "ok"));
        binding.tvKnow.setOnClickListener(v -> answer(callBack, "close"));
    }

    private void answer(TJCallBack callBack, String value) {
        dismiss();
        callBack.callBack(new Intent().putExtra("callBack", value));
    }
}
