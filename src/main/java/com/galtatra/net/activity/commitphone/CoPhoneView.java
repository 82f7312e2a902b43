/*
 * Callbacks through which CoPhonePresenter delivers the axb, isaxb and my_info replies, plus any
 * failure message.
 */
package com.galtatra.net.activity.commitphone;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.model.bean.MineBean;

public interface CoPhoneView {
    void onFiled(String msg);

    void onabx(BaseThreeBean baseThreeBean);

    void onisabx(BaseBean baseBean);

    void onmyinfo(MineBean mineBean);
}
