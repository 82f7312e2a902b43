/*
 * Four callbacks: onFiled and onFile both take a string, and the other two each take one bean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyReleaseDetailBean;

public interface MyReleaseDetail {
    void onFiled(String msg);

    void onFile(String msg);//失败原因
    void myReleaseDetailScuess(MyReleaseDetailBean data);

    void onsuccrepeal(BaseBean bean);
}
