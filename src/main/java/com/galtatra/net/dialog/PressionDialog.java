package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.galtatra.net.databinding.DialogPrivacyBinding;

/**
 * Asks before the location permission is requested. Answers "ok" (allow) or "no" (refuse).
 */
public class PressionDialog extends Dialog {

    public PressionDialog(Context context, TJCallBack callBack) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.yhxy.setVisibility(View.GONE);
        binding.ysxy.setVisibility(View.GONE);
        binding.tvTtiel1.setText("定位权限");
        binding.tvTtiel2.setText("需要获取您的位置信息，用于计算与您的距离并显示附近的信息，是否允许？");
        binding.tvCancel.setText("不允许");
        binding.tvOk.setText("允许");
        binding.tvCancel.setOnClickListener(v -> answer(callBack, "no"));
        binding.tvOk.setOnClickListener(v -> answer(callBack, "ok"));
    }

    private void answer(TJCallBack callBack, String value) {
        dismiss();
        callBack.callBack(new Intent().putExtra("callBack", value));
    }
}
