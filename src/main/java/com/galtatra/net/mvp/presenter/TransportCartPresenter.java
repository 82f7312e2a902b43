/*
 * Requests one page of the order-car list for a token and hands it to TransportCartView. The
 * request runs on the IO scheduler, and the reply is handled on the Android main thread. Status
 * 9999 calls onSuccess with the bean, and any other status only shows the server message in a
 * toast. Request failures are logged and passed to onFiled. Callers share one instance from
 * getInstance.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.MyGrobListBean;
import com.galtatra.net.mvp.view.TransportCartView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TransportCartPresenter extends BasePresenter<TransportCartView> {


    /**
     * Shared instance, created lazily by getInstance.
     */
    private static TransportCartPresenter showPresenter;

    /**
     * Double-checked creation under the class lock.
     */
    public static TransportCartPresenter getInstance(){
        if (showPresenter==null){
            synchronized (TransportCartPresenter.class){
                if (showPresenter==null){
                    showPresenter = new TransportCartPresenter();
                }
            }
        }
        return showPresenter;
    }


    /**
     * page and token are forwarded unchanged to orderCarList; the result arrives asynchronously.
     */
    public void getMyGrobList(int page,String token){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .orderCarList(page,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyGrobListBean>() {
                    @Override
                    public void accept(MyGrobListBean bean) throws Exception {


                        //请求成功
                        switch (bean.getStatus()){
                            case "9999":
                                getView().onSuccess(bean);
                                break;
                            default:
                              // Non-9999 statuses go only to a toast, while failures below go to
                              // onFiled, so the view hears about transport errors but not about
                              // server error codes.
                              RxToast.warning(""+bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and passed to the view's onFiled.
                        LogUtil.e("异常返回",throwable.getMessage());
                        getView().onFiled(""+throwable.getMessage());
                    }
                });

    }

}
