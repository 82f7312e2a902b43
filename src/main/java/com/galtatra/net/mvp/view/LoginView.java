/*
 * Six callbacks for an implementing screen: onFiled takes a string, and onSuccess and onDisclaimer
 * both take AgreementBean, so only the method called tells them apart.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.AgreementBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.DoregBean;
import com.galtatra.net.mvp.model.bean.RegisterSmsBean;

public interface LoginView {
    void onFiled(String msg);
    void onLogin(DoregBean bean);
    void onLoginTime(BaseBean bean);
    void onSuccess(AgreementBean agreementBean);
    void onDisclaimer(AgreementBean agreementBean);
    void onLoginsms(RegisterSmsBean data);
}
