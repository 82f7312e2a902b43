/*
 * Drives the login flow for a LoginView: requesting an SMS code, logging in with mobile and code,
 * sending a token, and fetching the privacy text and the disclaimer. Each method builds an
 * Apinterface from RetrofitUtil, runs the call on the io scheduler and handles the reply on the
 * main thread. A "9999" status is forwarded to the matching view callback. Any other status only
 * shows a warning toast, and request errors are only logged, so the view hears nothing on failure.
 * The class keeps no state between calls, so the order of calls is left to the caller.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.AgreementBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.DoregBean;
import com.galtatra.net.mvp.model.bean.RegisterSmsBean;
import com.galtatra.net.mvp.view.LoginView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Besides the shared instance there are no fields, so each request is independent of the others.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    private static LoginPresenter loginPresenter;

    /**
     * Lazily creates the shared presenter. The null check is repeated inside the class lock, so
     * two threads that both saw null do not each create one.
     */
    public static LoginPresenter getInstance() {
        if (loginPresenter == null) {
            synchronized (LoginPresenter.class) {
                if (loginPresenter == null) {
                    loginPresenter = new LoginPresenter();
                }
            }
        }
        return loginPresenter;
    }
    /**
     *登录验证码
     */
    public void getloginsms(String mobile) {
        // Sends mobile to loginsms. On "9999" the RegisterSmsBean goes to onLoginsms; otherwise
        // the server message is toasted.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .loginsms(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RegisterSmsBean>() {
                    @Override
                    public void accept(RegisterSmsBean baseBean) throws Exception {
                        // A null status makes the string switch throw. RxJava then routes the
                        // exception to the Throwable consumer, which only logs it.
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onLoginsms(baseBean);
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
    /**
     * 登录
     */
    public void getlogin(String mobile, String code) {
        // mobile and code go to dologin in this order. Nothing in this class checks that
        // getloginsms ran first.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .dologin(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DoregBean>() {
                    @Override
                    public void accept(DoregBean baseBean) throws Exception {
                        switch (baseBean.getStatus()) {
                            case "9999":
                                // The whole DoregBean is handed to onLogin, and reading its fields
                                // is left to the view.
                                getView().onLogin(baseBean);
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
    //提交token值
    public void getlogintime(String token){
        // Forwards token unchanged to logintime. onLoginTime runs only on "9999". A failing status
        // is toasted, and a request error is logged.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .logintime(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        switch (baseBean.getStatus()){
                            case "9999":
                                getView().onLoginTime(baseBean);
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
    //获取隐私协议
    public void getprivacy(String type){
        // Same setprivacy request as in MinePresenter, but here the reply goes to onSuccess.
        // type is forwarded unchanged.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .setprivacy(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AgreementBean>() {
                    @Override
                    public void accept(AgreementBean myGridListBean) throws Exception {
                        switch (myGridListBean.getStatus()) {
                            case "9999":
                                getView().onSuccess(myGridListBean);
                                break;

                            default:
                                RxToast.warning(""+myGridListBean.getMessage());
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
    //获取免责声明
    public void getAgrement() {
        // Takes no argument and calls agreement. On "9999" the AgreementBean goes to onDisclaimer.
        // That is a different callback from the onSuccess used by getprivacy, although both
        // receive an AgreementBean.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .agreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AgreementBean>() {
                    @Override
                    public void accept(AgreementBean agreementBean) throws Exception {
                        switch (agreementBean.getStatus()) {
                            case "9999":
                                getView().onDisclaimer(agreementBean);
                                break;

                            default:
                                RxToast.warning(""+agreementBean.getMessage());
                                break;
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in every method of this class, a request failure is only logged.
                        LogUtil.e("异常返回", throwable.getMessage());
                    }

                });
    }
}
