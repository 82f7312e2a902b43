/*
 * Loads a page of factories and the list's title keys from Apinterface for a FactoryView.
 * getfactory maps reply statuses onto three view callbacks. getfactorykey reports only success and
 * toasts anything else. The shared instance from getInstance serves every caller.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.FactorysBean;
import com.galtatra.net.mvp.model.bean.Factyor_Key_Bean;
import com.galtatra.net.mvp.view.FactoryView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the factory list and its title keys. Results are delivered on the main thread.
 * Network failures of the list reach onFiled; those of the keys are only logged.
 */
public class FactoryPresenter extends BasePresenter<FactoryView> {
    private static FactoryPresenter showPresenter;

    /**
     * Double-checked locking: the second null test inside the class lock keeps two racing threads
     * from creating two instances.
     */
    public static FactoryPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (FactoryPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new FactoryPresenter();
                }
            }
        }
        return showPresenter;
    }
    //门店信息
    public void getfactory(int page, String longitude, String latitude, String key, String delivery){
        // All five arguments are forwarded to factory in this order.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .factory(

                        page,
                        longitude,
                        latitude,
                        key,
                        delivery

                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FactorysBean>() {
                    @Override
                    public void accept(FactorysBean baseBean) throws Exception {
                        // Two statuses count as a usable list: "9999" and "1015" both call
                        // onFactory with the full bean, so the view must read the data itself.
                        // "1018" goes to onFiledNo with the raw message, which may be null because
                        // no "" is prepended. Any other status goes to onFiled as a string, so a
                        // null message becomes "null".
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onFactory(baseBean);
                                break;
                            case "1015":
                                getView().onFactory(baseBean);
                                break;
                            case "1018":

                                getView().onFiledNo(baseBean.getMessage());
                                break;

                            default:
                                getView().onFiled(""+baseBean.getMessage());
                                break;
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                        // Reporting here means onFiled runs both for a failing server status and
                        // for a request error, so the view has one failure callback for the list.
                        getView().onFiled(""+throwable.getMessage());
                    }

                });


    }
    //获取门店标题
    public void getfactorykey (){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .facty_key()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Factyor_Key_Bean>() {
                    @Override
                    public void accept(Factyor_Key_Bean baseBean) throws Exception {
                        // Only "9999" reaches onFactoryKey. Other statuses show a warning toast,
                        // and the view receives no keys.
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onFactoryKey(baseBean);
                                break;

                            default:
                                RxToast.warning("" + baseBean.getMessage());
                                break;
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                    }

                });


    }

}
