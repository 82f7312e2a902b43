/*
 * Wraps three Retrofit calls made through Apinterface and routes each result to the attached
 * ConereAbxView. Every call subscribes on the io scheduler and observes on the Android main
 * thread, so view callbacks can touch UI. A status of "9999" counts as success. getabx then calls
 * onabx, getisaxb calls onisabx, and getfactoryinfo calls onConereinfo. Other statuses go to
 * onFiled, or to a toast for getfactoryinfo. Network or parse errors are only logged, so the view
 * gets no callback for them. getView() depends on setView having been called first.
 */
package com.galtatra.net.activity.concrete.conereabx;

import android.util.Log;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.activity.concrete.TestBean;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.presenter.BasePresenter;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ConereabxPresenter extends BasePresenter<ConereAbxView> {

    /**
     * Shared instance for getInstance; presenters created with new, as the activity does, are
     * separate objects.
     */
    private static ConereabxPresenter showPresenter;

    /**
     * Lazily creates the shared instance. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static ConereabxPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (ConereabxPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new ConereabxPresenter();
                }
            }
        }
        return showPresenter;
    }

    /**
     * Sends the user phone, merchant phone and user id to the axb endpoint.
     */
    public void getabx(String userphone,String sjphone,String userid){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .axb(userphone,sjphone,userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseThreeBean>() {
                    @Override
                    public void accept(BaseThreeBean baseThreeBean) throws Exception {
                        switch (baseThreeBean.getStatus()){
                            case "9999":
                                getView().onabx(baseThreeBean);
                                break;
                            default:
                                // Concatenating with "" passes "null" to the view when the server
                                // sends no message.
                                getView().onFiled(""+baseThreeBean.getMessage());
                                break;
                        }
                    }


                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged, so the screen stays as it was, with no toast
                        // and no callback.
                        LogUtil.e("异常返回", throwable.getMessage());
                    }
                });
    }

    /**
     * Asks the isaxb endpoint about the given phone. It logs the raw status under "tubi" before
     * dispatching.
     */
    public void getisaxb(String phone){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .isaxb(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        Log.e("tubi",baseBean.getStatus());
                        // A switch on a String compares with equals, so only the exact text "9999"
                        // counts as success.
                        switch (baseBean.getStatus()){
                            case "9999":
                                getView().onisabx(baseBean);
                                break;
                            default:
                                getView().onFiled(""+baseBean.getMessage());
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
     * Fetches the item info for an id. On a non-success status it shows a toast itself instead of
     * calling onFiled, so the view never sees that failure.
     */
    public void getfactoryinfo(String id){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .getTest(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TestBean>() {
                    @Override
                    public void accept(TestBean testBean) throws Exception {
                        switch (testBean.getStatus()){
                            case "9999":
                                getView().onConereinfo(testBean);
                                break;
                            default:
                                RxToast.warning(""+testBean.getMessage());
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
