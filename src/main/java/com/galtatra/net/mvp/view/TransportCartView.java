/*
 * Two callbacks: onSuccess with a MyGrobListBean, the type MyGrobListView also receives, and
 * onFiled with a string.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.MyGrobListBean;

public interface TransportCartView {
    void onSuccess(MyGrobListBean data);
    void onFiled(String msg);

}
