/*
 * Two callbacks: onmyinfo with a MyMessageInfo and onFiled with a message string.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.MyMessageInfo;

public interface MessageDetailView {
    void onmyinfo(MyMessageInfo data);
    void onFiled(String msg);
}
