/*
 * Callbacks: two string methods, onError and onFiledNo, plus one bean method each for onSuccess
 * and onDelete.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BusinessListBean;

public interface BusinessStationView {
    void onSuccess(BusinessListBean data);
    void onError(String msg);
    void onDelete(BaseBean bean);
    void onFiledNo(String msg);
}
