package com.galtatra.net.dialog;

import android.content.Context;

/**
 * Asks before the location permission is requested. Answers "ok" (allow) or "no" (refuse).
 */
public class PressionDialog extends NotifyDialog2 {

    public PressionDialog(Context context, TJCallBack callBack) {
        super(context, callBack, "定位权限", "需要获取您的位置信息，用于计算与您的距离并显示附近的信息，是否允许？", "不允许", "允许", "no");
    }
}
