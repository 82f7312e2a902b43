/*
 * Shows a fixed price notice on the one-button text layout.
 */
package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;

import com.galtatra.net.databinding.DialogTextBinding;

/**
 * Notice on the prices of a detail page. Answers "ok".
 */
public class PriceDialog extends Dialog {

    public PriceDialog(Context context, TJCallBack callBack) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogTextBinding binding = DialogTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTtiel1.setText("价格说明");
        binding.tvTtiel2.setText("页面显示的价格与运费仅供参考，最终价格以下单后双方确认的为准。");
        binding.tvOk.setText("我知道了");
        // The button is the only way an answer is sent: it closes the dialog first, and a back-key
        // close sends nothing because no cancel listener is set.
        binding.tvOk.setOnClickListener(v -> {
            dismiss();
            callBack.callBack(new Intent().putExtra("callBack", "ok"));
        });
    }
}
