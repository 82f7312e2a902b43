/*
 * Four callbacks, with two string methods, onError and onFile, beside one bean method each for
 * onSuccess and onsuccrepeal.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BusinessOrderDetailBean;

public interface MyBusinessOrderDetailView {
    void onError(String msg);
    void onSuccess(BusinessOrderDetailBean data);
    void onsuccrepeal(BaseBean bean);
    void onFile(String str);
}
