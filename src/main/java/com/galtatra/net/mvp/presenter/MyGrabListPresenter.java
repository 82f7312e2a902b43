/*
 * Keeps one shared presenter that loads one page of the user's car order list for a
 * MyGrobListView. The request goes through an Apinterface built from RetrofitUtil, runs on the
 * RxJava io scheduler, and is handled on the Android main thread. A "9999" status passes the whole
 * MyGrobListBean to onSuccess, any other status only shows a warning toast, and failed requests go
 * to onFiled.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.MyGrobListBean;
import com.galtatra.net.mvp.view.MyGrobListView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyGrabListPresenter  extends BasePresenter<MyGrobListView> {
    /**
     * 单例
     */
    private static MyGrabListPresenter myGreeDePresenter;

    /**
     * 获取单例
     */
    public static MyGrabListPresenter getInstance() {
        // Checking for null again inside the class lock keeps two threads that both saw null from
        // each building a presenter.
        if (myGreeDePresenter == null) {
            synchronized (MyGrabListPresenter.class) {
                if (myGreeDePresenter == null) {
                    myGreeDePresenter = new MyGrabListPresenter();
                }
            }
        }
        return myGreeDePresenter;
    }

    public void getMyGrobList(int page, String token) {
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        // page and token pass straight to myCarList; nothing here checks that page is positive.
        api.myCarList( page , token )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyGrobListBean>() {
                               @Override
                               public void accept(MyGrobListBean response) throws Exception {
                                   switch (response.getStatus()) {
                                       case "9999":
                                           getView().onSuccess(response);
                                           break;
                                       default:
                                           // A refused page reaches the user only as a toast; the
                                           // view gets no callback for it.
                                           RxToast.warning("" + response.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Network and parse errors are logged and passed to onFiled.
                                   LogUtil.e("异常返回", throwable.getMessage());
                                   getView().onFiled("" + throwable.getMessage());
                               }
                           }
                );
    }

}
