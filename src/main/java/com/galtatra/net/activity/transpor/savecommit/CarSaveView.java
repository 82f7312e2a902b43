/*
 * Callbacks CarsavePresenter uses to hand results to its screen: success callbacks for the rate,
 * invoice, distance, upload and order save, plus onFile for general errors and onFiled for upload
 * errors.
 */
package com.galtatra.net.activity.transpor.savecommit;

import com.galtatra.net.activity.transpor.save.CarTypeImageBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.model.bean.InfoBean;

public interface CarSaveView {
    void carTypeSuccess(CarTypeImageBean carTypeImageBean);

    void onFile(String s);

    void onFiled(String s);

    void onupload(CommitBean commitBean);

    void onsuccessf(InfoBean infoBean);

    void onsuccess(InfoBean infoBean);

    void cardistance(DistanceBean distanceBean);

    void onsuccinvoice(InvoiceBean invoiceBean);
}
