/*
 * Sends the three network requests behind the call screen and forwards their results to a
 * CoPhoneView. Each method builds an Apinterface service from RetrofitUtil, runs the request on
 * the io scheduler and delivers the reply on the Android main thread, so view callbacks can touch
 * the UI directly. A reply with status "9999" goes to the matching success callback. For getabx
 * and getisaxb, other replies and any thrown error end in onFiled. The callbacks call getView(),
 * so a view must already be set through setView when replies arrive.
 */
package com.galtatra.net.activity.commitphone;

import android.util.Log;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.presenter.BasePresenter;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CoPhonePresenter extends BasePresenter<CoPhoneView> {
    private static CoPhonePresenter showPresenter;

    /**
     * Lazily creates one shared instance. The second null check inside the lock stops two threads
     * that both passed the first check from each creating an instance.
     */
    public static CoPhonePresenter getInstance() {
        if (showPresenter == null) {
            synchronized (CoPhonePresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new CoPhonePresenter();
                }
            }
        }
        return showPresenter;
    }

    public void getabx(String nowPhone, String phoneA, String USERID) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .axb(nowPhone, phoneA, USERID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseThreeBean>() {
                    @Override
                    public void accept(BaseThreeBean baseThreeBean) throws Exception {
                        // The status is compared as a string, so only the exact text "9999" counts
                        // as success. Otherwise the reply's message is passed on, and "" + turns a
                        // null message into "null".
                        switch (baseThreeBean.getStatus()) {
                            case "9999":
                                getView().onabx(baseThreeBean);
                                break;
                            default:
                                getView().onFiled("" + baseThreeBean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network and parsing errors are logged and passed to onFiled.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                        getView().onFiled("" + throwable.getMessage());
                    }
                });
    }

    public void getisaxb(String USERID) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .isaxb(USERID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // The raw status is logged under the tag tubi before it is checked.
                        Log.e("tubi",baseBean.getStatus());
                        switch (baseBean.getStatus()) {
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
                        getView().onFiled("" + throwable.getMessage());
                    }
                });
    }

    public void getmine(String USERID) {
        Log.e("id",USERID);
        RetrofitUtil.getInstance().create(Apinterface.class)
                .my_info(USERID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MineBean>() {
                    @Override
                    public void accept(MineBean mineBean) throws Exception {
                        // Unlike the other two methods, a non-"9999" status here is shown at once
                        // with RxToast.warning and the view gets no callback at all.
                        switch (mineBean.getStatus()) {
                            case "9999":
                                getView().onmyinfo(mineBean);
                                break;
                            default:
                                RxToast.warning("" + mineBean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Thrown errors still reach onFiled, so in this method a network failure
                        // and a bad status reach the user by different routes.
                        LogUtil.e("异常返回", throwable.getMessage());
                        getView().onFiled("" + throwable.getMessage());
                    }
                });
    }

}
