package com.galtatra.net.activity.ofine;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.model.bean.FactoryDataBean;

/**
 * Callbacks for FactoryabxPresenter. The success methods fire only for status "9999", and every
 * other status goes to onFiled.
 */
public interface FactoryAbxView {

    /**
     * abx
     * @param bean
     */
    void onabx(BaseThreeBean bean);

    /**
     * isaxb
     * @param baseBean
     */
    void onisabx(BaseBean baseBean);

    /**
     * 失败
     * @param msg
     */
    void onFiled(String msg);

    /**
     * 厂家详情厂家数据
     * @param bean
     */
    void onFactoryinfo(FactoryDataBean bean);

}
