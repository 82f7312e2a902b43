/*
 * Five callbacks: onFiled takes a string, and xieYiSuccess and onyinsi both take AgreementBean,
 * differing only in which one is called.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.AgreementBean;
import com.galtatra.net.mvp.model.bean.BaseInfoBean;
import com.galtatra.net.mvp.model.bean.MineBean;

public interface MineView {
    void onFiled(String msg);

    void onmyinfo(MineBean data);

    void onmymessage(BaseInfoBean bean1);

    void xieYiSuccess(AgreementBean agreementBean);
    void onyinsi(AgreementBean  bean);
}
