/*
 * Fetches data for a MineView: the user's own profile, their messages, and agreement text through
 * two methods that both call setprivacy. Every request is created from RetrofitUtil's Apinterface,
 * runs on the io scheduler and reports on the main thread, where "9999" selects the success
 * callback. Request errors in the profile and message requests go to onFiled, as does any failing
 * status in the message request. The agreement requests toast a failing status and only log
 * errors.
 */
package com.galtatra.net.mvp.presenter;

import android.util.Log;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.AgreementBean;
import com.galtatra.net.mvp.model.bean.BaseInfoBean;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.view.MineView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MinePresenter extends BasePresenter<MineView> {
    private static MinePresenter loginPresenter;

    /**
     * Double-checked lazy creation: the repeated null test under the class lock keeps two racing
     * threads from creating two instances.
     */
    public static MinePresenter getInstance() {
        if (loginPresenter == null) {
            synchronized (MinePresenter.class) {
                if (loginPresenter == null) {
                    loginPresenter = new MinePresenter();
                }
            }
        }
        return loginPresenter;
    }
    //隐私协议
    public void getprivac(String privacy) {
        // Same setprivacy request and handling as getprivacy below, but a success goes to onyinsi
        // instead of xieYiSuccess. The method a screen calls decides which callback fires.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .setprivacy(privacy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AgreementBean>() {
                    @Override
                    public void accept(AgreementBean baseBean) throws Exception {
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onyinsi(baseBean);
                                break;

                            default:
                                RxToast.warning(""+baseBean.getMessage());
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
    //获取我自己的信息
    public void getmine(String userId) {
            // android.util.Log throws on a null message, so a null userId fails here before any
            // request is made.
            Log.e("id",userId);
        RetrofitUtil.getInstance().create(Apinterface.class)
                .my_info(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MineBean>() {
                    @Override
                    public void accept(MineBean baseBean) throws Exception {
                        // A profile with status "9999" goes to onmyinfo. Other statuses are only
                        // toasted, while request errors below go to onFiled.
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onmyinfo(baseBean);
                                break;

                            default:
                                RxToast.warning(""+baseBean.getMessage());
                                break;
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                        getView().onFiled(""+throwable.getMessage());
                    }

                });
    }

    //我的消息
    public void getletter(String userId) {
        // userId is passed unchanged to getletter, and the BaseInfoBean reaches onmymessage only
        // on "9999".
        RetrofitUtil.getInstance().create(Apinterface.class)
                .getletter(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseInfoBean>() {
                    @Override
                    public void accept(BaseInfoBean baseBean) throws Exception {
                        // Both a failing status and a request error end in onFiled, with ""
                        // turning a null message into "null". The view therefore has one failure
                        // path for its messages.
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onmymessage(baseBean);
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
                        getView().onFiled(""+throwable.getMessage());
                    }

                });
    }
    //获取隐私协议
    public void getprivacy(String type){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .setprivacy(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AgreementBean>() {
                    @Override
                    public void accept(AgreementBean myGridListBean) throws Exception {
                        switch (myGridListBean.getStatus()) {
                            case "9999":
                                getView().xieYiSuccess(myGridListBean);
                                break;

                            default:
                                RxToast.warning(""+myGridListBean.getMessage());
                                break;
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network failures for the agreement requests are only logged, so no view
                        // callback runs for them.
                        LogUtil.e("异常返回", throwable.getMessage());
                    }

                });
    }

}
