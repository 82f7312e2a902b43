/*
 * Loads a paged, keyword-filtered list and submits an order grab for RobOneView, using the roblist
 * and silorder endpoints. Each request runs on the IO scheduler, and its reply is handled on the
 * Android main thread. Status 1015 or 9999 hands the list to robListSuccess, and 9999 on a grab
 * calls robOneSuccess. Other statuses and request failures go to onFiled. Callers share one
 * instance from getInstance.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.RobListBean;
import com.galtatra.net.mvp.view.RobOneView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RobOnePresenter extends BasePresenter<RobOneView> {


    /**
     * Shared instance, created lazily by getInstance.
     */
    private static RobOnePresenter showPresenter;

    /**
     * The inner null check under the class lock keeps concurrent first callers from creating two
     * instances.
     */
    public static RobOnePresenter getInstance(){
        if (showPresenter==null){
            synchronized (RobOnePresenter.class){
                if (showPresenter==null){
                    showPresenter = new RobOnePresenter();
                }
            }
        }
        return showPresenter;
    }


    /**
     * @param page
     * @param token
     * @param keyword
     */
    public void getList(int page,String token,String keyword){
        // Arguments go to roblist unchanged; the method returns before any reply.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .roblist(page,token,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RobListBean>() {
                    @Override
                    public void accept(RobListBean bean) throws Exception {

                        //请求成功
                        switch (bean.getStatus()){
                            // 1015 and 9999 share one branch, so both give the view robListSuccess
                            // and neither triggers onFiled.
                            case "1015":
                            case "9999":
                                getView().robListSuccess(bean);
                                break;
                            default:
                                // Passes the raw message, which may be null, unlike the error
                                // consumer below, which prefixes "".
                                getView().onFiled(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view is told before logging, so an exception thrown by onFiled skips
                        // the log call.
                        getView().onFiled(""+throwable.getMessage());
                        LogUtil.e("异常返回",throwable.getMessage());
                    }
                });
    }


    /**
     * 抢单
     * @param order_id
     * @param type
     * @param token
     */
    public void getqian(String order_id,int type,String token){
        // Calls silorder with order_id, type and token in that order.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .silorder(order_id,type,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {

                        //请求成功
                        switch (bean.getStatus()){
                            case "9999":
                                getView().robOneSuccess(bean);
                                break;
                            default:
                                // Every status other than 9999 reports its message through
                                // onFiled, and no success callback runs.
                                getView().onFiled(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Tells the view about the error. The "" prefix
                        // turns a null exception message into "null".
                        getView().onFiled(""+throwable.getMessage());
                        LogUtil.e("异常返回",throwable.getMessage());
                    }
                });
    }












}
