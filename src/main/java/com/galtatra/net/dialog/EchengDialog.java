package com.galtatra.net.dialog;

import android.content.Context;

/**
 * Shown after the e-sign details were changed. Answers "ok" or "close".
 */
public class EchengDialog extends NotifyDialog2 {

    public EchengDialog(Context context, TJCallBack callBack) {
        super(context, callBack, "提示", "修改已提交。", "关闭", "确定", "close");
    }
}
