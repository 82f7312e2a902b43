/*
 * Five callbacks: onFile takes a string, contrurlSuccess an ElctronicBean, and three methods all
 * take IstxessBean, so only the method called separates them.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.ElctronicBean;
import com.galtatra.net.mvp.model.bean.IstxessBean;

public interface NewStateView {
    void onFile(String str);
    void contrurlSuccess(ElctronicBean data);//合同成功回调
    void istxessSuccess(IstxessBean data);
    void istxessFile(IstxessBean data);
    void istxessEightSuccess(IstxessBean data);

}
