/*
 * Requests the integral data and the my_info data for an IntegralView, each with the token passed
 * in. Each call runs on the IO scheduler, delivers on the main thread, passes a response with
 * status "9999" to the matching view callback and turns any other status into a warning toast
 * carrying the server message. Errors are written to the log only, and getInstance returns one
 * shared instance.
 */
package com.galtatra.net.activity.mine.myaccount.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.activity.abx.bean.IntegralIndexBean;
import com.galtatra.net.activity.mine.myaccount.view.IntegralView;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.presenter.BasePresenter;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class IntegralPresenter extends BasePresenter<IntegralView> {
    private static IntegralPresenter showPresenter;

    /**
     * Lazily builds the single shared presenter with a double-checked lock; the second null test
     * inside the lock keeps two racing first calls from creating two instances.
     */
    public static IntegralPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (IntegralPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new IntegralPresenter();
                }
            }

        }
        return showPresenter;
    }

    /**
     * 获取余额接口
     */
    public void getintegral(String token) {
        RetrofitUtil.getInstance().create(Apinterface.class).integral(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IntegralIndexBean>() {
                    @Override
                    public void accept(IntegralIndexBean jwBean) throws Exception {
                        // Here getStatus is switched on directly as a String; a null status throws
                        // inside this consumer, which RxJava routes to the error consumer below,
                        // so it is only logged.
                        switch (jwBean.getStatus()) {
                            case "9999":
                                getView().onintegral(jwBean);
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

    /**
     * 我的页面
     */
    public void getmine(String token) {
        // Same flow as getintegral but against my_info, delivering a MineBean to onmyinfo.
        RetrofitUtil.getInstance().create(Apinterface.class).my_info(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MineBean>() {
                    @Override
                    public void accept(MineBean commenBean) throws Exception {
                        switch (commenBean.getStatus()) {
                            case "9999":
                                getView().onmyinfo(commenBean);
                                break;
                            default:
                                RxToast.warning("" + commenBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures trigger no view callback, so the view keeps its previous
                        // content.
                        LogUtil.e("异常返回", throwable.getMessage());
                    }
                });
    }

}
