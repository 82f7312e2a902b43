/*
 * Two callbacks: onSuccess with a MyGrobListBean and onFiled with a message string.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.MyGrobListBean;

public interface MyGrobListView {
    void onSuccess(MyGrobListBean data);
    void onFiled(String msg);


}
