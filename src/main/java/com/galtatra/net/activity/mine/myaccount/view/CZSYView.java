/*
 * Callbacks CZSYPresenter calls on the main thread when a record request returns status 9999.
 */
package com.galtatra.net.activity.mine.myaccount.view;

import com.galtatra.net.activity.mine.myaccount.bean.CzBean;
import com.galtatra.net.activity.mine.myaccount.bean.SyBean;

public interface CZSYView {
    void onCz(CzBean commenBean);
    void onSY(SyBean commenBean);
}
