/*
 * Callbacks IntegralPresenter calls on the main thread for successful integral and my_info
 * responses.
 */
package com.galtatra.net.activity.mine.myaccount.view;

import com.galtatra.net.activity.abx.bean.IntegralIndexBean;
import com.galtatra.net.mvp.model.bean.MineBean;

public interface IntegralView {
    void onintegral(IntegralIndexBean commenBean);
    void onmyinfo(MineBean commenBean);

}
