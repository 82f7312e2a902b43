/*
 * Callbacks the car-save presenter calls on its screen: one success method per request, each
 * taking that request's reply bean, plus onFile for failures and onFiled for upload failures.
 */
package com.galtatra.net.activity.transpor.carsave;

import com.galtatra.net.activity.transpor.savecommit.InvoiceBean;
import com.galtatra.net.activity.transpor.savedetail.OrderCarListBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.model.bean.InfoBean;

public interface CarSaveView {
    void onFile(String msg);

    void onupload(CommitBean bean);

    void onsuccess(InfoBean Bean);

    void cardistance(DistanceBean bean);

    void onSuccess(OrderCarListBean bean);

    void onsuccessf(InfoBean bean);

    void onsuccinvoice(InvoiceBean bean);

    void onFiled(String message);
}
