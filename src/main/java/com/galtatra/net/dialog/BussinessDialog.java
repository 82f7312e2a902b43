package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Window;

import com.galtatra.net.databinding.DialogBusinessBinding;

/**
 * Applies for the station role with the name typed in. Title, content and the ok text are the
 * caller's, or a default when empty. Answers "ok" with the typed text in "edit", or "close"; the
 * back key does not close it.
 */
public class BussinessDialog extends Dialog {

    public BussinessDialog(TJCallBack callBack, Context context, String title, String content, String okText) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        DialogBusinessBinding binding = DialogBusinessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTtiel1.setText(TextUtils.isEmpty(title) ? "提示" : title);
        binding.tvTtiel2.setText(TextUtils.isEmpty(content) ? "您还未入驻商混站，填写真实姓名申请入驻" : content);
        binding.tvOk.setText(TextUtils.isEmpty(okText) ? "申请" : okText);
        binding.tvCancel.setText("取消");
        binding.etBussies.setHint("请输入真实姓名");
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            callBack.callBack(new Intent().putExtra("callBack", "close"));
        });
        binding.tvOk.setOnClickListener(v -> {
            dismiss();
            callBack.callBack(new Intent().putExtra("callBack", "ok")
                    .putExtra("edit", binding.etBussies.getText().toString()));
        });
    }
}
