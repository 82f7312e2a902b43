/*
 * Three callbacks: onFiled with a message string, and one bean each for onindex and onstartUpdate.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.AppVersionBean;
import com.galtatra.net.mvp.model.bean.IndexBean;

//首页
public interface IShowView {

    void onFiled(String msg);
    void onindex(IndexBean data);
    void onstartUpdate(AppVersionBean data);


}
