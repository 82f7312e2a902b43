/*
 * Five callbacks: onFiled and onFile both take a string, and onSuccess takes the VehicleBean type
 * that the presenter's carEdit returns.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.GrabSingDetailBean;
import com.galtatra.net.mvp.model.bean.VehicleBean;

public interface GrobSingDetailView {
    void onSuccess(VehicleBean data);
    void onFiled(String msg);
    void onFile(String msg);//失败原因

    void onSuccessTran(GrabSingDetailBean data);

    void onsuccrepeal(BaseBean bean);
}
