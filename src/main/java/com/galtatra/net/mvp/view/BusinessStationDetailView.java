/*
 * Callbacks an implementing screen receives: onError gets a message string, and the other four
 * each get one bean, with commitSuccess taking BaseBean and onupload a CommitBean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BusinessDetailBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.IndexSpecBean;

public interface BusinessStationDetailView {
    void commitSuccess(BaseBean bean);
    void indexSuccess(IndexSpecBean bean);
    void onError(String msg);
    void onDetailSuccess(BusinessDetailBean bean);
    void onupload(CommitBean or);
}
