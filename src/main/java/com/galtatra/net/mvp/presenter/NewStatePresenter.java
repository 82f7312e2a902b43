/*
 * Sends two server requests through the Retrofit-built Apinterface and passes each reply to
 * NewStateView according to its status string. Each request runs on the RxJava IO scheduler, and
 * its reply is handled on the Android main thread, so view callbacks always run on the UI thread.
 * istxess splits replies into three callbacks: 8888, 9999 and anything else. contrurl treats 8888
 * and 9999 alike and sends every other status to onFile. Callers share one instance from
 * getInstance, and each reply goes to whatever view getView() returns when that reply arrives.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.ElctronicBean;
import com.galtatra.net.mvp.model.bean.IstxessBean;
import com.galtatra.net.mvp.view.NewStateView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NewStatePresenter extends BasePresenter<NewStateView>{


    /**
     * Shared instance, created lazily by getInstance and then reused for every caller.
     */
    private static NewStatePresenter factoryPresenter;

    /**
     * Creates the instance on the first call. The second null check inside the class lock stops
     * two threads that both saw null from each building their own instance.
     */
    public static NewStatePresenter getInstance(){
        if (factoryPresenter==null){
            synchronized (NewStatePresenter.class){
                if (factoryPresenter==null){
                    factoryPresenter = new NewStatePresenter();
                }
            }
        }
        return factoryPresenter;
    }




    /**
     * Sends the order number to the istxess endpoint and returns at once; the outcome reaches the
     * view later, through one of the three callbacks below.
     */
    public void istxess(String orderNo){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .istxess(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IstxessBean>() {
                    @Override
                    public void accept(IstxessBean bean) throws Exception {
                        //请求成功
                        switch (bean.getStatus()){
                            // 8888 has its own callback, separate from 9999, so the view can tell
                            // the two success codes apart.
                            case "8888":
                                getView().istxessEightSuccess(bean);
                                break;
                            case "9999":
                                getView().istxessSuccess(bean);
                                break;
                            // Every status other than 8888 or 9999, including one the app does not
                            // expect, goes to istxessFile with the whole bean.
                            default:
                                getView().istxessFile(bean);
                                break;
                        }



                    }
                }, new Consumer<Throwable>() {
                    // Network and parsing failures are only logged. The view gets no callback for
                    // them, so nothing on screen reacts.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回",throwable.getMessage());
                    }
                });
    }


    /**
     * Sends the token to the contrurl endpoint. The reply is handled asynchronously on the main
     * thread.
     */
    public void contrurl(String token){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .contrurl(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ElctronicBean>() {
                    @Override
                    public void accept(ElctronicBean bean) throws Exception {
                        //请求成功
                        switch (bean.getStatus()){
                            // 9999 has no statements of its own and falls through into 8888, so
                            // both codes call contrurlSuccess with the bean.
                            case "9999":

                            case "8888":
                                getView().contrurlSuccess(bean);
                                break;
                            default:
                                // Other statuses pass only the message text. Prefixing "" means a
                                // null message arrives as the text "null" rather than null.
                                getView().onFile(""+bean.getMessage());
                                break;
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回",throwable.getMessage());
                    }
                });
    }





}
