/*
 * Callbacks VehicleEditPresenter delivers on the main thread: each "9999" reply goes to its own
 * success method, and onFile gets other-status messages and upload errors.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.CarTypeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;
import com.galtatra.net.mvp.model.bean.VehicleBean;

public interface VehicleEditView {
    void onFile(String msg);
    void oncarEditSuccess(VehicleBean bean);
    void onupload(CommitBean or);

    void carTypeSuccess(CarTypeBean bean);

    void commitSuccess(SendCommitBean bean);
}
