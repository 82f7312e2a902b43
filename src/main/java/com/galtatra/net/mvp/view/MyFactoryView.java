/*
 * Four callbacks: two bean methods and two string methods, onFiledNo and onFile, which differ only
 * by name.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyFactoryListBean;

public interface MyFactoryView {
    void onSuccess(MyFactoryListBean data);
    void ondeletefac(BaseBean bean);
    void onFiledNo(String msg);
    void onFile(String msg);
}
