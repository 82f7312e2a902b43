/*
 * Sends the factory-detail screen's four requests (axb, factory info, distance and the order
 * commit) through the Apinterface that RetrofitUtil creates, and passes each reply to
 * FactoryDetailsView. Every method runs its call on the io scheduler and handles the reply on the
 * Android main thread. There, a string status of "9999" picks the success callback. A failing
 * status goes to onFiled in getabx and is shown as a warning toast in the other three methods.
 * Request errors are only logged. The methods share no state besides the instance that getInstance
 * hands to all callers.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.model.bean.FactoryDataBean;
import com.galtatra.net.mvp.view.FactoryDetailsView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FactoryDetailsPresenter extends BasePresenter<FactoryDetailsView> {
    /**
     * Static shared instance, created lazily by getInstance and never reset here.
     */
    private static FactoryDetailsPresenter showPresenter;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists. The
     * second test inside the class lock stops two threads that both saw null from each creating
     * one.
     */
    public static FactoryDetailsPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (FactoryDetailsPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new FactoryDetailsPresenter();
                }
            }
        }
        return showPresenter;
    }

    /**
     * Sends param0, param1 and param2 to axb in that order. Unlike the other methods here, a
     * failing status is passed to the view's onFiled instead of being toasted. The message has no
     * "" prefix, so a null message reaches the view as null.
     */
    public void getabx (String param0, String param1, String param2){

        // A new Apinterface is obtained from RetrofitUtil on each call. The request runs on the io
        // scheduler and both consumers run on the main thread, where view callbacks can touch the
        // UI.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .axb(

                        param0,
                        param1,
                        param2


                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseThreeBean>() {
                    @Override
                    public void accept(BaseThreeBean baseBean) throws Exception {
                        // Status is compared as a string. If getStatus() returns null, the switch
                        // throws, and RxJava passes that exception to the Throwable consumer
                        // below.
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onabx(baseBean);
                                break;
                            default:
                                getView().onFiled(baseBean.getMessage());
                                break;
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // For getabx, a request failure is only logged, and no view callback runs.
                        LogUtil.e("异常返回", throwable.getMessage());
                    }

                });




    }
    //获取门店详情
    public void getfactoryinfo(String factoryId){
        // factoryId is the only argument to factiryinfo. On "9999" the whole FactoryDataBean goes
        // to onFactoryinfo. Any other status only shows a warning toast, with the "" prefix
        // turning a null message into the text "null".
        RetrofitUtil.getInstance().create(Apinterface.class)
                .factiryinfo(

                        factoryId
                 )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FactoryDataBean>() {
                    @Override
                    public void accept(FactoryDataBean baseBean) throws Exception {
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onFactoryinfo(baseBean);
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
    //距离
    public void getdistance(String origin, String destination){
        // origin and destination go to factiry_distance by position, so swapping them changes
        // the request.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .factiry_distance(

                        origin,
                        destination


                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DistanceBean>() {
                    @Override
                    public void accept(DistanceBean baseBean) throws Exception {
                        // Only "9999" reaches onDistance. Other statuses are toasted, and the view
                        // is not called.
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onDistance(baseBean);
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
     * Twelve strings go to detailsCommit in exactly this order, so a new field must be added at
     * the same position in both signatures. Nothing is checked or converted here, and each value
     * is passed on unchanged.
     */
    public void detailsCommit(String userid, String factory_id, String cartype, String lnglat, String destination, String distance,
            String demand, String tax_rate, String estimate, String charging, String addmoney, String destinationcity){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .detailsCommit(

                        userid,
                        factory_id,
                        cartype,
                        lnglat,
                        destination,
                        distance,
                        demand,
                        tax_rate,
                        estimate,
                        charging,
                        addmoney,
                        destinationcity

                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommitBean>() {
                    @Override
                    public void accept(CommitBean baseBean) throws Exception {
                        switch (baseBean.getStatus()) {
                            case "9999":
                                // A successful commit is handed to onDisJumpup. On a failing
                                // status only the toast appears, and onDisJumpup is not called.
                                getView().onDisJumpup(baseBean);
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
}
