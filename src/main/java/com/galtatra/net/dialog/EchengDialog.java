package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.galtatra.net.databinding.DialogPrivacyBinding;

/**
 * Shown after the e-sign details were changed. Answers "ok" or "close".
 */
public class EchengDialog extends Dialog {

    public EchengDialog(Context context, TJCallBack callBack) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.yhxy.setVisibility(View.GONE);
        binding.ysxy.setVisibility(View.GONE);
        binding.tvTtiel1.setText("提示");
        binding.tvTtiel2.setText("修改已提交。");
        binding.tvCancel.setText("关闭");
        binding.tvOk.setText("确定");
        binding.tvCancel.setOnClickListener(v -> answer(callBack, "close"));
        binding.tvOk.setOnClickListener(v -> answer(callBack, "ok"));
    }

    private void answer(TJCallBack callBack, String value) {
        dismiss();
        callBack.callBack(new Intent().putExtra("callBack", value));
    }
}
