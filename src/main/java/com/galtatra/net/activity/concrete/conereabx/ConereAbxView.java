/*
 * Callbacks that ConereabxPresenter invokes on the main thread with loaded info, number-binding
 * results, eligibility results, or a failure message.
 */
package com.galtatra.net.activity.concrete.conereabx;

import com.galtatra.net.activity.concrete.TestBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;

public interface ConereAbxView {

    void onConereinfo(TestBean testBean);

    void onabx(BaseThreeBean baseThreeBean);

    void onisabx(BaseBean baseBean);

    void onFiled(String message);
}
