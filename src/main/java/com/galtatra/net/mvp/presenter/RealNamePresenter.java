/*
 * Submits a name, card number and mobile number to the realname endpoint and reports only success
 * to RealNameView. Status 9999 calls onSuccess with the bean. Any other status shows the server
 * message in a warning toast instead of calling the view. The request runs on the IO scheduler,
 * with results on the Android main thread, and callers share the instance from getInstance.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.view.RealNameView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RealNamePresenter extends BasePresenter<RealNameView> {

    /**
     * Shared instance, built once by getInstance.
     */
    private static RealNamePresenter loginPresenter;

    /**
     * Builds the instance lazily; the second null check inside the lock stops duplicate creation
     * by threads that raced past the first check.
     */
    public static RealNamePresenter  getInstance(){
        if(loginPresenter==null){
            synchronized (RealNamePresenter.class){
                if (loginPresenter==null){
                    loginPresenter = new RealNamePresenter();
                }
            }
        }
        return loginPresenter;
    }


    /**
     * @param name
     * @param card_num
     * @param driver_mobile
     */
    public void getRealName(String name, String card_num, String driver_mobile){
        // Forwards the three arguments in the same order and returns at once. The outcome arrives
        // later, in one of the consumers below.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .realname(name,card_num,driver_mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        //请求成功
                        switch (bean.getStatus()){
                            case "9999":
                                getView().onSuccess(bean);
                                break;
                            default:
                                // Statuses other than 9999 never reach the view, so a screen
                                // waiting on onSuccess sees only this toast.
                                RxToast.warning(""+bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Exceptions are logged and shown as a toast, with no view callback.
                        LogUtil.e("异常返回",throwable.getMessage());
                        RxToast.warning(""+throwable.getMessage());
                    }
                });


    }












}
