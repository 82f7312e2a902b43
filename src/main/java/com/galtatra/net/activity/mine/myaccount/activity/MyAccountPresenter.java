/*
 * Fetches the per-call price from the API on the IO scheduler and delivers the result to the
 * attached MyAccountView on the Android main thread. A status of "9999" goes to onsuccess with the
 * whole response; any other status, and any network error, goes to onFile as text.
 * MyAccountActivity creates its own instance with new rather than using the singleton below.
 */
package com.galtatra.net.activity.mine.myaccount.activity;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyAccountPresenter extends BasePresenter<MyAccountView> {
    private static MyAccountPresenter showPresenter;

    /**
     * Double-checked lazy singleton; MyAccountActivity uses new instead, so this instance and that
     * one hold separate views.
     */
    public static MyAccountPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (MyAccountPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new MyAccountPresenter();
                }
            }
        }
        return showPresenter;
    }

    public void getabx() {
        RetrofitUtil.getInstance()
                .create(Apinterface.class)
                .axbprice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean info) throws Exception {
                        switch (info.getStatus()) {
                            case "9999":
                                getView().onsuccess(info);
                                break;
                            default:
                                getView().onFile(info.getMessage() + "");
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                        // Concatenating "" makes a null error message arrive as the text "null"
                        // rather than as null.
                        getView().onFile(throwable.getMessage() + "");
                    }
                });
    }

}
