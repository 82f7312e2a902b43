/*
 * Three callbacks: onError takes a string, while onSuccess and onSqSuccess each take one bean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyBusiessOrderBean;

public interface MyBusinessOrderView {
    void onSuccess(MyBusiessOrderBean data);
    void onError(String msg);
    void onSqSuccess(BaseBean bean);

}
