/*
 * Presenter for the factory detail screen that makes three Retrofit requests through Apinterface,
 * each subscribed on the io scheduler and observed on the Android main thread so view callbacks
 * run on the UI thread. In each, status 9999 hands the bean to the matching FactoryAbxView method
 * and any other status sends its message to onFiled. A thrown error is only logged and reaches no
 * view callback. Each callback calls getView(), so setView has to be called before any request.
 */
package com.galtatra.net.activity.ofine;

import android.util.Log;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.model.bean.FactoryDataBean;
import com.galtatra.net.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FactoryabxPresenter extends BasePresenter<FactoryAbxView> {
    /**
     * Lazily created shared instance for getInstance; FactoryAbxActivity makes its own presenter
     * with new instead.
     */
    private static FactoryabxPresenter showPresenter;

    public static FactoryabxPresenter getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (showPresenter == null) {
            synchronized (FactoryabxPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new FactoryabxPresenter();

                }
            }
        }
        return showPresenter;
    }

    /**
     * Sends the user phone, factory phone and user id; a 9999 status reaches onabx.
     */
    public void getabx(String phone, String sjphone,String userid){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .axb(phone, sjphone,userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseThreeBean>() {

                    @Override
                    public void accept(BaseThreeBean baseThreeBean) throws Exception {
                        switch (baseThreeBean.getStatus()) {
                            case "9999":
                                getView().onabx(baseThreeBean);

                                break;

                            default:
                                // The empty-string prefix passes a null message on as the text
                                // null.
                                getView().onFiled("" + baseThreeBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors stop here, so the screen gets no callback and
                        // keeps its current state.
                        LogUtil.e("异常返回", throwable.getMessage());
                    }
                });
    }



    /**
     * Checks a single phone; the status is logged before the switch, and 9999 reaches onisabx,
     * which may go on to call getabx.
     */
    public void getisaxb(String phone){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .isaxb(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {

                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        String status=baseBean.getStatus();
                        Log.e("tubi",status);
                        switch (status) {
                            case "9999":
                                getView().onisabx(baseBean);

                                break;

                            default:
                                getView().onFiled("" + baseBean.getMessage());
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


    /**
     * 厂家详情接口
     *
     * @param id
     */
    public void getfactoryinfo(String id) {
        // Loads factory details for the given id; 9999 reaches onFactoryinfo, which fills the
        // screen and sets the factory phone.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .factiryinfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FactoryDataBean>() {

                    @Override
                    public void accept(FactoryDataBean factoryBean) throws Exception {
                        switch (factoryBean.getStatus()) {
                            case "9999":
                                getView().onFactoryinfo(factoryBean);

                                break;

                            default:
                                getView().onFiled("" + factoryBean.getMessage());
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
