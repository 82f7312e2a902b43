/*
 * Four callbacks; onFiled takes a string and the other three take one bean each.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyMessageBean;

public interface MyMessageView {
    void onFiled(String msg);
    void onmyinfo(MyMessageBean data);

    /**
     * Unlike the same-named methods in other views here, this one takes a MyMessageBean, not a
     * string.
     */
    void onFiledNo(MyMessageBean data);

    void onMyread(BaseBean data);

}
