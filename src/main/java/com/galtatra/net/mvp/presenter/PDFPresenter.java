/*
 * Sends a token and a PDF path to Apinterface.upload and reports the outcome to PDFView. Status
 * 9999 calls pdfSuccess with the bean. Any other status, and any request failure, calls onError
 * with a message string. The request runs on the IO scheduler, and results arrive on the Android
 * main thread. One shared instance comes from getInstance.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.EssUploadBean;
import com.galtatra.net.mvp.view.PDFView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PDFPresenter extends BasePresenter<PDFView> {


    /**
     * Single shared instance, created lazily under the class lock by getInstance.
     */
    private static PDFPresenter showPresenter;

    /**
     * Double-checked creation: only the first caller that gets the lock while the field is still
     * null builds the instance.
     */
    public static PDFPresenter getInstance(){
        if (showPresenter==null){
            synchronized (PDFPresenter.class){
                if (showPresenter==null){
                    showPresenter = new PDFPresenter();
                }
            }
        }
        return showPresenter;
    }


    /**
     * Calls the same upload endpoint as PartyBPresenter.
     */
    public void upload(String token, String pdfpath){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .upload(token,pdfpath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EssUploadBean>() {
                    @Override
                    public void accept(EssUploadBean bean) throws Exception {

                        //请求成功
                        switch (bean.getStatus()){
                            case "9999":
                                getView().pdfSuccess(bean);
                                break;
                            // Only 9999 counts as success. Any other code shows the server message
                            // through onError, or the text "null" when the message is null.
                            default:
                                getView().onError(""+bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Runs on the main thread for transport and conversion errors. It also runs
                    // when the success consumer throws, for example when a null status makes the
                    // string switch throw.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and the message is sent to onError.
                        LogUtil.e("异常返回",throwable.getMessage());
                        getView().onError(""+throwable.getMessage());
                    }
                });
    }

}
