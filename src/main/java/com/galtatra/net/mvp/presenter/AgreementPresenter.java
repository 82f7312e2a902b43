/*
 * Shared presenter that sends agreement, privacy, disclaimer, registration-SMS and registration
 * requests through the Apinterface service from RetrofitUtil and hands the results to an
 * AgreementView. Each method builds its call and runs it on the RxJava io scheduler. Both
 * consumers are delivered on the Android main thread, so view calls and toasts happen on the UI
 * thread. A status of "9999" goes to a view callback, and any other status shows the server
 * message as a warning toast. Transport errors are logged, and for the two registration calls they
 * are also passed to the view. One instance is held in a static field and reached through
 * getInstance.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.AgreementBean;
import com.galtatra.net.mvp.model.bean.DoregBean;
import com.galtatra.net.mvp.model.bean.RegisterSmsBean;
import com.galtatra.net.mvp.view.AgreementView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AgreementPresenter  extends BasePresenter<AgreementView> {
    /**
     * Lazily created, then shared by every caller of getInstance.
     */
    private static AgreementPresenter showPresenter;


    public static AgreementPresenter getInstance(){

        if (showPresenter == null){
            synchronized (AgreementPresenter.class){
                // The null check is repeated inside the lock so that two threads that both saw
                // null on the first check do not each build an instance.
                if (showPresenter == null){
                    showPresenter = new AgreementPresenter();
                }
            }
        }
        return showPresenter ;
    }

    /**
     * Requests the privacy text for the given type. A success goes to onSuccess, the same callback
     * getAgrement uses, so the view cannot tell the two replies apart by callback.
     */
    public void getprivacy(String type ) {
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)
                .setprivacy(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AgreementBean>() {
                    @Override
                    public void accept(AgreementBean loginBean) throws Exception {
                        // The status is compared as a String with equals, so it must match "9999"
                        // exactly. A null status makes the switch throw, and RxJava's lambda
                        // subscriber passes that exception to the error consumer below.
                        switch (loginBean.getStatus()){
                            case "9999":
                                getView().onSuccess(loginBean);
                                break;
                            default:
                                // Concatenating with "" turns a null message into the text "null"
                                // instead of throwing.
                                RxToast.warning("" + loginBean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors here are only logged, and the view is not told of the failure.
                        LogUtil.e("异常返回", throwable.getMessage());
                    }
                });
    }
    public void getAgrement() {
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)
                .agreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AgreementBean>() {
                    @Override
                    public void accept(AgreementBean loginBean) throws Exception {
                        switch (loginBean.getStatus()){
                            case "9999":
                                getView().onSuccess(loginBean);
                                break;
                            default:
                                RxToast.warning("" + loginBean.getMessage());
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
     * Same flow as getAgrement, but a success goes to onDisclaimer, which lets the view handle the
     * disclaimer apart from the agreement text.
     */
    public void getDisclaimer() {
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)
                .disclaimer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AgreementBean>() {
                    @Override
                    public void accept(AgreementBean loginBean) throws Exception {
                        switch (loginBean.getStatus()){
                            case "9999":
                                getView().onDisclaimer(loginBean);
                                break;
                            default:
                                RxToast.warning("" + loginBean.getMessage());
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
     * Asks for a registration SMS for the phone number. Unlike the text requests, a transport
     * error is also sent to the view through onFiled with its message.
     */
    public void getRegistersms(String phone) {
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)
                .registersms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RegisterSmsBean>() {
                    @Override
                    public void accept(RegisterSmsBean loginBean) throws Exception {
                        switch (loginBean.getStatus()){
                            case "9999":
                                getView().onSuccRegistersms(loginBean);

                                break;
                            default:
                                RxToast.warning("" + loginBean.getMessage());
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

    /**
     * Sends the mobile number and yzmcode to doreg. Success goes to onSuccDorge, and transport
     * errors reach onFiled.
     */
    public void getDorge(String user_mobile, String yzmcode) {
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)
                .doreg(user_mobile,yzmcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DoregBean>() {
                    @Override
                    public void accept(DoregBean loginBean) throws Exception {
                        switch (loginBean.getStatus()){
                            case "9999":

                                getView().onSuccDorge(loginBean);
                                break;
                            default:
                                RxToast.warning("" + loginBean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                        // The "" prefix means onFiled gets the text "null" rather than null when
                        // the throwable has no message.
                        getView().onFiled("" + throwable.getMessage());
                    }
                });
    }
}
