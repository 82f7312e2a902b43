/*
 * Receives station list pages, station keys and two kinds of failure message from
 * ConcretePresenter.
 */
package com.galtatra.net.activity.concrete;

import com.galtatra.net.mvp.model.bean.Factyor_Key_Bean;

public interface ConcreteView {
    void onFactory(ConcreteListBean bean);
    void onFactoryKey(Factyor_Key_Bean bean);
    void onFiled(String msg);
    void onFiledNo(String msg);
}
