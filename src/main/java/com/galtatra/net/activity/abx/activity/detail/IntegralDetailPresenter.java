/*
 * Requests a WeChat payment order through Apinterface.wechat, with the network call on the io
 * scheduler and results delivered on the Android main thread. A status of "9999" passes the order
 * to the attached view. Any other status shows the server message as a warning toast, and request
 * errors are logged and shown as a warning.
 */
package com.galtatra.net.activity.abx.activity.detail;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.activity.abx.bean.WxPayBean;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.presenter.BasePresenter;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class IntegralDetailPresenter extends BasePresenter<IntegralDetailView> {


    /**
     * A lazily created shared instance behind double-checked locking; IntegralDetailActivity
     * builds its own instance instead of using it.
     */
    private static IntegralDetailPresenter showPresenter;

    public static IntegralDetailPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (IntegralDetailPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new IntegralDetailPresenter();
                }
            }
        }

        return showPresenter;
    }


    public void getintegral(String id, String price, String num) {

        RetrofitUtil.getInstance().create(Apinterface.class).wechat(id, price, num).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WxPayBean>() {
                    @Override
                    public void accept(WxPayBean wxPayBean) throws Exception {
                        // The string status picks the branch: only "9999" reaches the view, and
                        // every other value, such as "0", just warns with the message.
                        switch (wxPayBean.getStatus()) {

                            default:
                                RxToast.warning(wxPayBean.getMessage() + "");
                                break;
                            case "9999":
                                getView().onwechat(wxPayBean);

                        }
                        return;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged and shown as a warning; the view never receives an order.
                        LogUtil.e("异常返回", throwable.getMessage());
                        RxToast.warning(throwable.getMessage() + "");
                    }
                });

    }


}
