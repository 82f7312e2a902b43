package com.galtatra.net.dialog;

import android.content.Context;

/**
 * Shown after the e-sign details were sent. "ok" asks to see and edit what was sent, "close" leaves.
 */
public class EconErrDialog extends NotifyDialog2 {

    public EconErrDialog(Context context, TJCallBack callBack) {
        super(context, callBack, "提示", "信息已提交，是否查看并修改已提交的信息？", "返回", "查看", "close");
    }
}
