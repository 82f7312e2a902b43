/*
 * Five callbacks: onFiled takes a string and each other method takes one bean, with onDisJumpup
 * getting the CommitBean type that the presenter's fac_upload reply carries.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.model.bean.FactoryDataBean;

public interface FactoryDetailsView {
    void onabx(BaseThreeBean or);
    void onFactoryinfo(FactoryDataBean data);
    void onFiled(String str);
    void onDistance(DistanceBean bean);
    void onDisJumpup(CommitBean or);
}
