/*
 * Callbacks the cancellation presenter invokes on the main thread after a successful response.
 */
package com.galtatra.net.activity.mine.account.cancle;

import com.galtatra.net.mvp.model.bean.BaseBean;

public interface CancleView {
    void onLoginsms(SmsBean smsBean);

    void onSuccess(BaseBean content);
}
