/*
 * Presenter for account cancellation, shared as a lazily created singleton. Each public method
 * builds a request from the Retrofit API interface, runs it on the IO scheduler and delivers the
 * response on the Android main thread. Only a status of "9999" is passed on to the attached
 * CancleView; any other status shows the server message as a warning toast. Network errors are
 * logged, and only the cancellation call also shows a retry toast.
 */
package com.galtatra.net.activity.mine.account.cancle;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.presenter.BasePresenter;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 账号注销
 */
public class CanclePresenter extends BasePresenter<CancleView> {
    private static CanclePresenter canclePresenter;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from creating two instances.
     */
    public static CanclePresenter getInstance() {
        if (canclePresenter == null) {
            synchronized (CanclePresenter.class) {
                if (canclePresenter == null) {
                    canclePresenter = new CanclePresenter();
                }
            }
        }
        return canclePresenter;
    }
    /**
     * Requests a cancellation SMS code for the phone; the result arrives asynchronously, after
     * this method has returned.
     */
    public void getloginsms(String phone) {
        RetrofitUtil.getInstance()
                .create(Apinterface.class)
                .Canclesms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SmsBean>() {
                    @Override
                    public void accept(SmsBean sms) throws Exception {
                        switch (sms.getStatus()){
                            case "9999":
                                getView().onLoginsms(sms);
                                break;
                            default:
                                // Appending "" turns a null message into the text "null" instead
                                // of passing null to the toast.
                                RxToast.warning(sms.getMessage()+"");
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
     * Submits the phone and code; on success the view's onSuccess ends the flow, otherwise the
     * user only sees a toast.
     */
    public void getcancle(String phone,String code) {
        RetrofitUtil.getInstance()
                .create(Apinterface.class)
                .delllogin(phone,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        switch (bean.getStatus()){
                            case "9999":
                                getView().onSuccess(bean);
                                break;
                            default:
                                RxToast.warning(bean.getMessage()+"");
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                        RxToast.warning("网络异常，请稍后重试");
                    }
                });
    }
}
