/*
 * Callbacks that the order detail presenter invokes on the main thread.
 */
package com.galtatra.net.activity.transpor.savedetail;

public interface OrderInfoView {

    void onSuccess(OrderCarListBean baseBean);

    void onFile(String line);

}
