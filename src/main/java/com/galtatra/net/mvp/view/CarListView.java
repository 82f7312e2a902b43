/*
 * Four callbacks: two bean results and two string methods, onFiledNo and onFile, which differ only
 * by name.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CarListBean;

public interface CarListView {
    void carListSuccess(CarListBean data);
    void carDelete(BaseBean bean);
    void onFiledNo(String msg);
    void onFile(String msg);



}
