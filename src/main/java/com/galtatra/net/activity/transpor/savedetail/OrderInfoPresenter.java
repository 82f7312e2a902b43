/*
 * Loads one order's details for a view. getorderinfo calls the orderinfo endpoint on an IO thread,
 * then on the main thread passes the reply to onSuccess when its status reads 9999 and to onFile
 * otherwise. Thrown errors also go to onFile. setView must be called before getorderinfo, since
 * both callbacks go through getView().
 */
package com.galtatra.net.activity.transpor.savedetail;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OrderInfoPresenter extends BasePresenter<OrderInfoView> {

    private static OrderInfoPresenter orderInfoPresenter;

    /**
     * Lazily creates one shared presenter under a class lock; the detail activity shown builds its
     * own instance instead.
     */
    public static OrderInfoPresenter getInstance() {
        if (orderInfoPresenter == null) {
            synchronized (OrderInfoPresenter.class) {
                if (orderInfoPresenter == null) {
                    orderInfoPresenter = new OrderInfoPresenter();
                }
            }
        }
        return orderInfoPresenter;
    }


    public void getorderinfo(String userid, String orderid){
        RetrofitUtil.getInstance().create(Apinterface.class).orderinfo(userid,orderid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderCarListBean>() {
                    @Override
                    public void accept(OrderCarListBean baseBean) throws Exception {

                        // String.valueOf turns the status into text, so it can match the "9999"
                        // case whatever type getStatus returns.
                        switch (String.valueOf(baseBean.getStatus())){
                            case "9999":
                                getView().onSuccess(baseBean);
                                break;
                            default:
                                // Prefixing "" turns a null message into the text "null" rather
                                // than passing null on.
                                getView().onFile(""+baseBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error is logged and passed to the view as a failure.
                        LogUtil.e("异常返回", throwable.getMessage());
                        getView().onFile(""+throwable.getMessage());
                    }
                });
    }

}
