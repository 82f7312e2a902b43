/*
 * Two callbacks: onFile with a message string and onsucc with a BaseBean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;

public interface CommentView {
    void onFile(String msg);
    void onsucc(BaseBean or);


}
