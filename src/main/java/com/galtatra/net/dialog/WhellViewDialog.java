package com.galtatra.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.galtatra.net.databinding.DialogWheelviewBinding;

import java.util.List;

/**
 * Picks one of the given texts on a wheel at the bottom of the screen. On confirm it answers with
 * the picked position as the int extra "callBack".
 */
public class WhellViewDialog extends Dialog {

    public WhellViewDialog(Context context, List<String> items, TJCallBack callBack) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogWheelviewBinding binding = DialogWheelviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvTitle.setText("请选择");
        binding.tvConfirm.setText("确定");
        binding.wheelView.setData(items);
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            callBack.callBack(new Intent().putExtra("callBack", binding.wheelView.getValue()));
        });
    }
}
