package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.galtatra.net.databinding.DialogPrivacyBinding;

/**
 * Offers to apply for a role the user lacks. Title, content and the ok text are the caller's, or
 * a default when empty. Answers "ok" or "close"; the back key does not close it. The other
 * two-button notices extend it with their own texts.
 */
public class NotifyDialog2 extends Dialog {

    public NotifyDialog2(TJCallBack callBack, Context context, String title, String content, String okText) {
        this(context, callBack, TextUtils.isEmpty(title) ? "提示" : title,
                TextUtils.isEmpty(content) ? "您还未入驻，是否申请入驻？" : content,
                "取消", TextUtils.isEmpty(okText) ? "申请" : okText, "close");
        setCancelable(false);
    }

    protected NotifyDialog2(Context context, TJCallBack callBack, String title, String content,
                            String cancelText, String okText, String cancelValue) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.yhxy.setVisibility(View.GONE);
        binding.ysxy.setVisibility(View.GONE);
        binding.tvTtiel1.setText(title);
        binding.tvTtiel2.setText(content);
        binding.tvCancel.setText(cancelText);
        binding.tvOk.setText(okText);
        binding.tvCancel.setOnClickListener(v -> answer(callBack, cancelValue));
        binding.tvOk.setOnClickListener(v -> answer(callBack, "ok"));
    }

    private void answer(TJCallBack callBack, String value) {
        dismiss();
        callBack.callBack(new Intent().putExtra("callBack", value));
    }
}
