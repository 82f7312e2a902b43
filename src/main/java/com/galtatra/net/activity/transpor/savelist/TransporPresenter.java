/*
 * Sends the order list and void requests for a TransporView. Each call runs its request on an IO
 * thread and delivers the result on the main thread, where the reply's status text chooses a view
 * callback. For the list, 9999 and 1015 go to carListSuccess, 1018 and thrown errors go to
 * onFiledNo, and other statuses go to onFile. For voiding, 9999 goes to onsuccrepeal, and anything
 * else or an error goes to onFile. setView must be called first, because every callback goes
 * through getView().
 */
package com.galtatra.net.activity.transpor.savelist;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TransporPresenter extends BasePresenter<TransporView> {

    private static TransporPresenter transporPresenter;

    /**
     * Lazily builds one shared instance under a class lock; the list activity shown creates its
     * own instead.
     */
    public static TransporPresenter getInstance() {
        if (transporPresenter == null) {
            synchronized (TransporPresenter.class) {
                if (transporPresenter == null) {
                    transporPresenter = new TransporPresenter();
                }
            }
        }
        return transporPresenter;
    }


    /**
     * page and status are forwarded to the orderClist endpoint as given; the caller holds the
     * paging state.
     */
    public void getorderlist(int page, String userid, String status) {
        RetrofitUtil.getInstance().create(Apinterface.class).orderClist(page, userid, status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TransListBean>() {
                    @Override
                    public void accept(TransListBean baseBean) throws Exception {
                        // The status is compared as a String, so each case must match its exact
                        // text.
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().carListSuccess(baseBean);
                                break;
                            case "1015":
                                getView().carListSuccess(baseBean);
                                break;
                            // 1018 goes to onFiledNo rather than onFile, which lets the caller
                            // undo its page step.
                            case "1018":
                                getView().onFiledNo(baseBean.getMessage());

                                break;
                            default:
                                getView().onFile("" + baseBean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error is logged and handed to onFiledNo, like 1018.
                        LogUtil.e("异常返回", throwable.getMessage());
                        getView().onFiledNo("" + throwable.getMessage());
                    }
                });
    }


    /**
     * 订单作废操作
     */
    public void getrepeal(String userid, String id) {
        // A successful void leaves the reloading to the view's onsuccrepeal.
        RetrofitUtil.getInstance().create(Apinterface.class).repeal(userid,id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {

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
                        // Void errors go to onFile, not onFiledNo, so the list's page counter is
                        // left alone.
                        getView().onFile("" + throwable.getMessage());
                    }
                });
    }

}
