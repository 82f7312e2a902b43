/*
 * Three callbacks: onFiled takes a string, and robListSuccess and robOneSuccess each take one
 * bean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.RobListBean;

public interface RobOneView {
    void robListSuccess(RobListBean data);

    void onFiled(String msg);

    void robOneSuccess(BaseBean bean);

}
