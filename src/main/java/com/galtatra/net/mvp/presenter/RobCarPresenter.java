/*
 * Loads a paged, keyword-filtered list and submits an order grab for RobOneView, using the
 * robcarlist and silorderCar endpoints. Both requests run on the IO scheduler and deliver on the
 * Android main thread. getList treats 9999 as success. For 1015 it reports both the list and the
 * message, and it sends other statuses to onFiled. getqian calls robOneSuccess only on 9999. Every
 * request failure is logged and then reported through onFiled. The view type and method names
 * match RobOnePresenter, but the endpoints differ.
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

public class RobCarPresenter extends BasePresenter<RobOneView> {


    /**
     * Shared instance, created lazily by getInstance.
     */
    private static RobCarPresenter showPresenter;

    /**
     * Double-checked creation under the class lock, so concurrent first calls still end up with
     * one instance.
     */
    public static RobCarPresenter getInstance(){
        if (showPresenter==null){
            synchronized (RobCarPresenter.class){
                if (showPresenter==null){
                    showPresenter = new RobCarPresenter();
                }
            }
        }
        return showPresenter;
    }

    /**
     *
     * @param page
     * @param token
     * @param keyword
     */
    public void getList(int page,String token,String keyword){
        // page, token and keyword are passed unchanged to robcarlist; nothing here checks the
        // paging or the keyword.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .robcarlist(page,token,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RobListBean>() {
                    @Override
                    public void accept(RobListBean bean) throws Exception {

                        //请求成功
                        switch (bean.getStatus()){
                            case "9999":
                                getView().robListSuccess(bean);
                                break;
                            // 1015 has no break, so robListSuccess runs with the bean and then
                            // execution continues into default, where onFiled gets the message
                            // too. RobOnePresenter.getList groups 1015 with 9999 and calls only
                            // robListSuccess.
                            case "1015":
                                getView().robListSuccess(bean);
                                // 1015 also reports the message
                            default:
                               // The message is passed without a "" prefix, so onFiled can receive
                               // null here.
                               getView().onFiled(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回",throwable.getMessage());
                        // The raw exception message goes to onFiled and may be null.
                        getView().onFiled(throwable.getMessage());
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
        // Submits order_id, type and token in that order to silorderCar, not to the silorder
        // endpoint used by RobOnePresenter.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .silorderCar(order_id,type,token)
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
                                // Any non-9999 reply reports its message through the same onFiled
                                // that getList uses, so the view cannot tell which request failed.
                                getView().onFiled(bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and also reported through onFiled, as in
                        // RobOnePresenter.getqian.
                        LogUtil.e("异常返回",throwable.getMessage());
                        getView().onFiled(throwable.getMessage());
                    }
                });


    }











}
