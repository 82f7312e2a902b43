/*
 * Callbacks for the price request: the full response on success, message text otherwise.
 */
package com.galtatra.net.activity.mine.myaccount.activity;

import com.galtatra.net.mvp.model.bean.BaseBean;

public interface MyAccountView {
    void onsuccess(BaseBean content);

    void onFile(String message);
}
