/*
 * Two callbacks: onFiled with a message string and docomentSuccess with a DocomentBean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.DocomentBean;

public interface ElectronicListView {

    void onFiled(String msg);
    void docomentSuccess(DocomentBean data);

}
