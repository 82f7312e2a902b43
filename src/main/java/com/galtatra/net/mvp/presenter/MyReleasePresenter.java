/*
 * Keeps one shared presenter that loads one page of the user's published orders, filtered by a
 * bill status, for a MyRelease view. The request runs on the RxJava io scheduler and the reply is
 * handled on the Android main thread. "9999" passes the whole MyReleaseBean to myReleaseScuess and
 * "1018" goes to onFiledNo. Every other status, and every failed request, goes to onFiled with a
 * message.
 */
package com.galtatra.net.mvp.presenter;

import android.util.Log;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.MyReleaseBean;
import com.galtatra.net.mvp.view.MyRelease;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyReleasePresenter extends BasePresenter<MyRelease> {
    /**
     * 单例
     */
    private static MyReleasePresenter factoryPresenter;

    /**
     * 获取单例
     */
    public static MyReleasePresenter getInstance() {
        // The class lock is taken only while the instance is null, and the second check inside it
        // keeps racing threads from building two.
        if (factoryPresenter == null) {
            synchronized (MyReleasePresenter.class) {
                if (factoryPresenter == null) {
                    factoryPresenter = new MyReleasePresenter();
                }
            }
        }
        return factoryPresenter;
    }

    /**
     * 我的发布
     */
    public void MyRelease(int page, String token, int billStatus) {
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        // page, token and billStatus are passed in this order and unchanged; nothing here limits
        // billStatus to particular values.
        api.myRelease(page, token, billStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyReleaseBean>() {
                               @Override
                               public void accept(MyReleaseBean loginBean) throws Exception {
                                   switch (loginBean.getStatus()) {
                                       case "9999":
                                           // Logs the server message before the view sees the
                                           // reply; String.valueOf writes "null" when the message
                                           // is missing.
                                           Log.e("----", String.valueOf(loginBean.getMessage()));
                                           getView().myReleaseScuess(loginBean);
                                           break;
                                       // "1018" is kept apart from other refusals so the view can
                                       // answer it through onFiledNo instead of onFiled.
                                       case "1018":
                                           getView().onFiledNo(loginBean.getMessage());
                                           break;
                                       default:
                                           getView().onFiled(loginBean.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Transport failures are reported to the view and logged.
                                   getView().onFiled(throwable.getMessage());
                                   LogUtil.e("异常返回--", throwable.getMessage());
                               }
                           }
                );
    }
}
