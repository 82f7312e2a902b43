/*
 * Loads two account record lists for a CZSYView: getczlist fetches the CzBean list and getsylist
 * the SyBean list, each with the token passed in. Both run the request on the IO scheduler, switch
 * to the main thread, hand a 9999 status to the matching view callback and show any other status's
 * message as a warning toast. Errors reaching the error consumer are only logged. One instance is
 * shared through getInstance.
 */
package com.galtatra.net.activity.mine.myaccount.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.activity.mine.myaccount.bean.CzBean;
import com.galtatra.net.activity.mine.myaccount.bean.SyBean;
import com.galtatra.net.activity.mine.myaccount.view.CZSYView;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.presenter.BasePresenter;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CZSYPresenter extends BasePresenter<CZSYView> {
    private static CZSYPresenter showPresenter;

    /**
     * Double-checked creation: the unsynchronized null test skips locking after the first call,
     * and the inner test stops two racing threads from each building an instance.
     */
    public static CZSYPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (CZSYPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new CZSYPresenter();
                }
            }

        }
        return showPresenter;
    }

    // 充值记录
    public void getczlist(String token) {
        RetrofitUtil.getInstance().create(Apinterface.class).integralmoney(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CzBean>() {
                    @Override
                    public void accept(CzBean jwBean) throws Exception {
                        // Appending an empty string compares the status as text, so status 9999
                        // goes to onCz and, say, 1001 shows its message instead.
                        switch (jwBean.getStatus() + "") {
                            case "9999":
                                getView().onCz(jwBean);
                                break;
                            default:
                                RxToast.warning("" + jwBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view gets no callback on failure, so the screen keeps what it showed
                        // before.
                        LogUtil.e("异常返回", throwable.getMessage());
                    }
                });
    }

    // 土币记录
    public void getsylist(String token) {
        RetrofitUtil.getInstance().create(Apinterface.class).integrallist(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SyBean>() {
                    @Override
                    public void accept(SyBean jwBean) throws Exception {
                        switch (jwBean.getStatus() + "") {
                            case "9999":
                                // Same success code as the list above; the view receives the whole
                                // SyBean.
                                getView().onSY(jwBean);
                                break;
                            default:
                                RxToast.warning("" + jwBean.getMessage());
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
