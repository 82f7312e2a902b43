/*
 * Three callbacks: onError takes a string, and onSuccess and pdfSuccess take one bean each.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.EssUploadBean;
import com.galtatra.net.mvp.model.bean.FlowbyLifeBean;

public interface PartyBView {
    void onSuccess(FlowbyLifeBean data);
    void onError(String msg);
    void pdfSuccess(EssUploadBean data);
}
