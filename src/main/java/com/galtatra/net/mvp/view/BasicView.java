/*
 * Two callbacks: onFiled with a message string and onSuccess with a BaseBean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;

public interface BasicView {
    void onFiled(String msg);
    void onSuccess(BaseBean or);
}
