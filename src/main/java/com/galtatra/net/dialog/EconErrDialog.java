package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.galtatra.net.databinding.DialogPrivacyBinding;

/**
 * Shown after the e-sign details were sent. "ok" asks to see and edit what was sent, "close" leaves.
 */
public class EconErrDialog extends Dialog {

    public EconErrDialog(Context context, TJCallBack callBack) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.yhxy.setVisibility(View.GONE);
        binding.ysxy.setVisibility(View.GONE);
        binding.tvTtiel1.setText("提示");
        binding.tvTtiel2.setText("信息已提交，是否查看并修改已提交的信息？");
        binding.tvCancel.setText("返回");
        binding.tvOk.setText("查看");
        binding.tvCancel.setOnClickListener(v -> answer(callBack, "close"));
        binding.tvOk.setOnClickListener(v -> answer(callBack, "ok"));
    }

    private void answer(TJCallBack callBack, String value) {
        dismiss();
        callBack.callBack(new Intent().putExtra("callBack", value));
    }
}
