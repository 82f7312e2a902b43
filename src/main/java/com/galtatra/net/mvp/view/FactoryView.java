/*
 * Four callbacks: string methods onFiled and onFiledNo, and one bean method each for onFactory and
 * onFactoryKey.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.FactorysBean;
import com.galtatra.net.mvp.model.bean.Factyor_Key_Bean;

public interface FactoryView {
    void onFiled(String msg);
    void onFactory(FactorysBean bean);
    void onFiledNo(String msg);
    void onFactoryKey(Factyor_Key_Bean bean);


}
