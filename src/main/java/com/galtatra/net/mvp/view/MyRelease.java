/*
 * Three callbacks: onFiled and onFiledNo take strings, and myReleaseScuess takes a MyReleaseBean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.MyReleaseBean;

public interface MyRelease {
    void onFiled(String msg);
    void onFiledNo(String msg);
    void myReleaseScuess(MyReleaseBean data);

}
