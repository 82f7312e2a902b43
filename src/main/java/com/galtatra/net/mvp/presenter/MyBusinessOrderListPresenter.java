/*
 * Keeps one shared presenter that loads a paged business order list and sends an action for one
 * order by id, reporting results to a MyBusinessOrderView. Each method builds an Apinterface from
 * RetrofitUtil, runs the request on the RxJava io scheduler, and handles the reply on the Android
 * main thread by switching on its status string. A "9999" reply goes to a success callback, and
 * any other status goes to onError with the server message. Results reach whatever view getView()
 * returns when the reply arrives.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyBusiessOrderBean;
import com.galtatra.net.mvp.view.MyBusinessOrderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyBusinessOrderListPresenter extends BasePresenter<MyBusinessOrderView> {
    /**
     * 单例
     */
    private static MyBusinessOrderListPresenter loginPresenter;

    /**
     * 获取单例
     */
    public static MyBusinessOrderListPresenter getInstance() {
        // The outer check skips the lock once the instance exists; the inner check, under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if (loginPresenter == null) {
            synchronized (MyBusinessOrderListPresenter.class) {
                if (loginPresenter == null) {
                    loginPresenter = new MyBusinessOrderListPresenter();
                }
            }
        }
        return loginPresenter;
    }

    public void getBusinessOrderList(int page ,String token ) {
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        // The third argument is always the fixed string "-1"; page and token are passed through
        // unchanged.
        api.stationinfo(page ,token , "-1" )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyBusiessOrderBean>() {
                    @Override
                    public void accept(MyBusiessOrderBean basebean) throws Exception {
                        // A String switch throws NullPointerException when getStatus() returns
                        // null, and RxJava then sends that exception to the error consumer below.
                        switch (basebean.getStatus()) {
                            case "9999":
                                getView().onSuccess(basebean);
                                break;
                            // Status "1015" ends the same way as every other status that is not
                            // "9999": onError with the server message.
                            case "1015":
                                getView().onError(basebean.getMessage());
                                break;
                            default:
                                getView().onError(basebean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport and parsing failures are logged and passed to onError.
                        LogUtil.e("异常返回",throwable.getMessage());
                        // Prepending "" turns a null message into the text "null" rather than
                        // handing null to the view.
                        getView().onError(""+throwable.getMessage());
                    }
                });
    }
    /**
     * Sends the order id and token to stationFq; only a "9999" reply reaches onSqSuccess, and any
     * other status goes to onError.
     */
    public void getSq(String orderId,String token) {
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        api.stationFq( orderId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean basebean) throws Exception {
                        switch (basebean.getStatus()) {
                            case "9999":
                                getView().onSqSuccess(basebean);
                                break;
                            default:
                                getView().onError(basebean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Here a failed request is only logged; the view gets no callback, unlike
                        // getBusinessOrderList.
                        LogUtil.e("异常返回",throwable.getMessage());
                    }
                });
    }

}
