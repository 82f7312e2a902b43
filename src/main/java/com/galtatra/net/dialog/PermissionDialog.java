package com.galtatra.net.dialog;

import android.content.Context;

/**
 * Explains why a permission is needed before it is asked for. Answers "ok" or "close".
 */
public class PermissionDialog extends NotifyDialog2 {

    public PermissionDialog(TJCallBack callBack, Context context, String content) {
        super(context, callBack, "权限申请", content, "拒绝", "同意", "close");
    }
}
