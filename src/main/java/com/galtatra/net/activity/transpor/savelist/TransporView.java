/*
 * Main-thread callbacks through which TransporPresenter reports results for list loading and order
 * voiding.
 */
package com.galtatra.net.activity.transpor.savelist;

import com.galtatra.net.mvp.model.bean.BaseBean;

public interface TransporView {

    void carListSuccess(TransListBean fileBean);

    void onFiledNo(String line);

    void onFile(String line);

    void onsuccrepeal(BaseBean fileBean);

}
