/*
 * Two callbacks: pdfSuccess with an EssUploadBean and onError with a message string.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.EssUploadBean;

public interface PDFView {
    void pdfSuccess(EssUploadBean data);
    void onError(String msg);
}
