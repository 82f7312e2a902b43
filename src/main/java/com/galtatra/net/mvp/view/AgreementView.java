/*
 * Callbacks an implementing screen receives: onFiled gets a message string and the rest get one
 * bean each, with onSuccess and onDisclaimer both taking AgreementBean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.AgreementBean;
import com.galtatra.net.mvp.model.bean.DoregBean;
import com.galtatra.net.mvp.model.bean.RegisterSmsBean;

public interface AgreementView {
    void onFiled(String msg);
    void onSuccess(AgreementBean bean);
    void onDisclaimer(AgreementBean disclaimerBean);
    void onSuccDorge(DoregBean bean);

    void onSuccRegistersms(RegisterSmsBean bean);
}
