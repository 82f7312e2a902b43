/*
 * Three callbacks: onError with a string, onSuccess with a BaseBean and onupload with a
 * CommitBean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CommitBean;

public interface TruckCarView {
    void onError(String msg);
    void onSuccess(BaseBean data);
    void onupload(CommitBean or);
}
