/*
 * Fetches home-page index data and app version information for IShowView. Each request runs on the
 * IO scheduler, and its reply is handled on the Android main thread. Status 9999 hands the bean to
 * the view through onindex or onstartUpdate, while any other status only shows the server message
 * in a warning toast. Failures of either request are only logged, so the view gets no callback for
 * them. Callers share one instance from getInstance.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.AppVersionBean;
import com.galtatra.net.mvp.model.bean.IndexBean;
import com.galtatra.net.mvp.view.IShowView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * show显示界面
 *
 */
public class ShowPresenter extends BasePresenter<IShowView> {


    /**
     * Shared instance, created lazily by getInstance.
     */
    private static ShowPresenter showPresenter;

    /**
     * Creates the instance on first use, with a second null check under the class lock against
     * concurrent creation.
     */
    public static ShowPresenter getInstance(){
        if (showPresenter==null){
            synchronized (ShowPresenter.class){
                if (showPresenter==null){
                    showPresenter = new ShowPresenter();
                }
            }
        }
        return showPresenter;
    }


    /**
     * Takes no arguments. The index data arrives later, on the main thread.
     */
    public void getindex(){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IndexBean>() {
                    @Override
                    public void accept(IndexBean bean) throws Exception {

                        //请求成功
                        switch (bean.getStatus()){
                            case "9999":
                                getView().onindex(bean);

                                break;
                            default:
                                // Other statuses show the message in a toast, as text "null" if it
                                // is null, and the view is not called.
                                RxToast.warning(""+bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only logs, with no view callback and no toast, so nothing here updates
                        // the screen after a failed index load.
                        LogUtil.e("异常返回",throwable.getMessage());
                    }
                });
    }


    /**
     * Sends the given version number as is. Every 9999 reply calls onstartUpdate with the bean, so
     * whether to update is decided from the bean's contents.
     */
    public void getVersion(int version){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .getversion(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppVersionBean>() {
                    @Override
                    public void accept(AppVersionBean bean) throws Exception {

                        //请求成功
                        switch (bean.getStatus()){
                            case "9999":
                                getView().onstartUpdate(bean);
                                break;
                            default:
                                // A status other than 9999 only shows a toast; onstartUpdate is
                                // not called.
                                RxToast.warning(""+bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged only, and the user sees no message.
                        LogUtil.e("异常返回",throwable.getMessage());
                    }
                });

    }





}
