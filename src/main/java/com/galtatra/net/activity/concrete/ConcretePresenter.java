/*
 * Loads concrete stations for a list screen and hands the results to a ConcreteView. Both requests
 * run on the io scheduler and deliver on the main thread, and the reply's status string decides
 * which view callback runs. getfactory sends the station list page to onFactory for status "1015"
 * or "9999", to onFiledNo for "1018", and to onFiled for anything else. getfactorykey passes the
 * key data to onFactoryKey for "9999" and otherwise only shows the server message as a toast.
 */
package com.galtatra.net.activity.concrete;

import android.annotation.SuppressLint;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.Factyor_Key_Bean;
import com.galtatra.net.mvp.presenter.BasePresenter;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ConcretePresenter extends BasePresenter<ConcreteView> {
     /**
      * One instance shared by every caller, created on the first getInstance call.
      */
     private static ConcretePresenter factoryPresenter;

    /**
     * Checks twice, before and inside the class lock, so concurrent first calls still create only
     * one presenter.
     */
    public static ConcretePresenter getInstance(){
        if (factoryPresenter == null) {
            synchronized (ConcretePresenter.class) {
                if (factoryPresenter == null) {
                    factoryPresenter = new ConcretePresenter();
                }
            }
        }
        return factoryPresenter;
    }

    /**
     * page selects the page of the station list; the remaining arguments go to the request
     * unchanged.
     */
    public void getfactory(int page, String lng, String lnglat, String id) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .stationlist(page, lng, lnglat,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                ).subscribe(new Consumer<ConcreteListBean>() {
            @SuppressLint("CheckResult")
            @Override
            public void accept(ConcreteListBean bean) throws Exception {
                // Both "1015" and "9999" count as data to show; "1018" gets its own failure
                // callback apart from every other status.
                switch (bean.getStatus()){
                    case "1015":
                    case "9999":
                        getView().onFactory(bean);
                        break;
                    case "1018":
                        getView().onFiledNo(bean.getMessage());
                        break;
                    default:
                        getView().onFiled(bean.getMessage()+"");
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            // Network errors are logged and passed to the view through onFiled.
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("异常返回", throwable.getMessage());
                getView().onFiled(throwable.getMessage()+"");
            }
        });
    }

    public void getfactorykey() {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .stationkey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                ).subscribe(new Consumer<Factyor_Key_Bean>() {
            @SuppressLint("CheckResult")
            @Override
            public void accept(Factyor_Key_Bean bean) throws Exception {
                // Any status other than "9999" produces only a toast, and the view is not told.
                switch (bean.getStatus()){
                    case "9999":
                        getView().onFactoryKey(bean);
                        break;
                    default:
                        RxToast.warning(bean.getMessage()+"");
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            // Network errors here are only logged and never reach the view.
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("异常返回", throwable.getMessage());
            }
        });
    }
}
