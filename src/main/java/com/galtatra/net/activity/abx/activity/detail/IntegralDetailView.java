/*
 * The callback through which the presenter passes a successful payment order to the screen.
 */
package com.galtatra.net.activity.abx.activity.detail;

import com.galtatra.net.activity.abx.bean.WxPayBean;

public interface IntegralDetailView {
        void onwechat(WxPayBean wxPayBean);
}
