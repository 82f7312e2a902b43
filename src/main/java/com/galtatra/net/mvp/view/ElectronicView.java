/*
 * Eight callbacks for an implementing screen, with two string methods, onFiled and oncommitFiled,
 * and bean methods for the other results.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.fragment.bean.HomeellBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.ElctronicBean;

public interface ElectronicView {
    void onFiled(String msg);
    void contrurlSuccess(ElctronicBean data);
    void updataSuccess(BaseBean data);
    /**
     * Takes no argument, so neither a message nor a bean reaches the implementer on this path.
     */
    void updataError();

    void oncommitFiled(String s);
    void ellies(HomeellBean bean);
    void onupload(CommitBean or);
    void commitSuccess(BaseBean data);

}
