/*
 * Three callbacks: onFiled with a string, onSuccess with a BaseBean and onupload with a
 * CommitBean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CommitBean;

public interface MyGrobListDetailView {
    void onSuccess(BaseBean or);
    void onFiled(String msg);
    void onupload(CommitBean or);
}
