/*
 * Loads one order's station detail and withdraws a station order for a MyBusinessOrderDetailView.
 * Both requests come from RetrofitUtil's Apinterface, run on the io scheduler and call back on the
 * main thread. The detail reply's status is compared numerically with 9999, while the withdraw
 * reply's status is matched as the string "9999". Request errors are only logged in both.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.view.MyBusinessOrderDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyBusinessOrderListDetailPresenter extends BasePresenter<MyBusinessOrderDetailView> {
    private static MyBusinessOrderListDetailPresenter loginPresenter;

    /**
     * Lazily creates the shared instance, repeating the null check inside the class lock so only
     * one gets built when threads race.
     */
    public static MyBusinessOrderListDetailPresenter getInstance() {
        if (loginPresenter == null) {
            synchronized (MyBusinessOrderListDetailPresenter.class) {
                if (loginPresenter == null) {
                    loginPresenter = new MyBusinessOrderListDetailPresenter();
                }
            }
        }
        return loginPresenter;
    }
    /**
     *交易列表数据
     */
    public void getBusinessOrderList(String userId, String orderId) {
        // userId precedes orderId in the stationDetail call. Any status other than 9999 is handed
        // to onError with the raw message rather than toasted, so showing it is up to the view.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .stationDetail(userId,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getStatus()!=9999) {
                        getView().onError(bean.getMessage());
                    } else {
                        getView().onSuccess(bean);
                    }
                },throwable -> LogUtil.e("异常返回", throwable.getMessage()));
    }
    //工位撤回
    public void  getrepeal(String userid, String orderId){
        // Passes userid, then orderId, to stationrepeal. "9999" goes to onsuccrepeal, and any
        // other status goes to onFile as a string. A request failure is only logged, and the view
        // gets no callback.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .stationrepeal(userid,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        switch (baseBean.getStatus()){
                            case "9999":
                                getView().onsuccrepeal(baseBean);
                                break;
                            default:
                                getView().onFile(""+baseBean.getMessage());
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
