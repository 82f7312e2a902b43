/*
 * Withdraws an order and loads its detail for a GrobSingDetailView, using an Apinterface created
 * by RetrofitUtil. Both requests run on the io scheduler and report back on the main thread, where
 * "9999" selects the success callback. Callers reach the presenter through getInstance, which
 * lazily builds one shared instance.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.GrabSingDetailBean;
import com.galtatra.net.mvp.view.GrobSingDetailView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for GrobSingDetailView: withdrawing an order and loading its detail. Status is matched
 * as a string. Network errors on withdraw also go to onFile; on the detail load they are only logged.
 */
public class GrobSingDetailPresenter extends BasePresenter<GrobSingDetailView> {
    private static GrobSingDetailPresenter showPresenter;

    /**
     * The second null check under the class lock stops two threads that both passed the first
     * check from each creating an instance.
     */
    public static GrobSingDetailPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (GrobSingDetailPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new GrobSingDetailPresenter();
                }
            }
        }
        return showPresenter;
    }
    // 抢单中撤回
    public void getrepeal(String userid, String id) {
        // userid and id are sent in this order. A failing status goes to onFile with a ""
        // prefix, so the view never receives null.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .repeal(userid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // If getStatus() returns null, the string switch throws. RxJava then
                        // passes that exception to the Throwable consumer, so the view still gets
                        // onFile.
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onsuccrepeal(baseBean);
                                break;

                            default:
                                getView().onFile("" + baseBean.getMessage());
                                break;
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                        getView().onFile("" + throwable.getMessage());
                    }

                });
    }

    /**
     * Sends orderId before userId to orderCarListDetail, the reverse of getrepeal, where the user
     * id comes first. On "9999" the detail goes to onSuccessTran. Otherwise a warning toast is
     * shown, and the view gets no callback.
     */
    public void getMyGrobListTran(String orderId, String userId) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .orderCarListDetail(orderId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GrabSingDetailBean>() {
                    @Override
                    public void accept(GrabSingDetailBean baseBean) throws Exception {
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onSuccessTran(baseBean);
                                break;

                            default:
                                RxToast.warning("" + baseBean.getMessage());
                                break;
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is only logged, so a failed detail load leaves the view
                        // without any callback.
                        LogUtil.e("异常返回", throwable.getMessage());
                    }

                });
    }
}
