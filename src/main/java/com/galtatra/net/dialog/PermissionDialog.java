package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.galtatra.net.databinding.DialogPrivacyBinding;

/**
 * Explains why a permission is needed before it is asked for. Answers "ok" or "close".
 */
public class PermissionDialog extends Dialog {

    public PermissionDialog(TJCallBack callBack, Context context, String content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.yhxy.setVisibility(View.GONE);
        binding.ysxy.setVisibility(View.GONE);
        binding.tvTtiel1.setText("权限申请");
        binding.tvTtiel2.setText(content);
        binding.tvCancel.setText("拒绝");
        binding.tvOk.setText("同意");
        binding.tvCancel.setOnClickListener(v -> answer(callBack, "close"));
        binding.tvOk.setOnClickListener(v -> answer(callBack, "ok"));
    }

    private void answer(TJCallBack callBack, String value) {
        dismiss();
        callBack.callBack(new Intent().putExtra("callBack", value));
    }
}
