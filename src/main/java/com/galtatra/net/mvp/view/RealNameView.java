/*
 * A single callback, onSuccess with a BaseBean; no string method is declared.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;

public interface RealNameView {
    void onSuccess(BaseBean or);
}
