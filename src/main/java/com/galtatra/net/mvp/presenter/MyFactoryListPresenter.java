/*
 * Keeps one shared presenter that loads the factories for a user and deletes a factory by id,
 * passing results to a MyFactoryView. Both calls run on the RxJava io scheduler and are handled on
 * the Android main thread, where the status string picks the view callback. "9999" means success,
 * and only the list call gives "1018" its own onFiledNo callback. Other statuses go to onFile with
 * the server message, while transport or parse errors are only logged, so the view hears nothing
 * of them.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyFactoryListBean;
import com.galtatra.net.mvp.view.MyFactoryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyFactoryListPresenter   extends BasePresenter<MyFactoryView> {
    /**
     * 单例
     */
    private static  MyFactoryListPresenter  myFactoryListPresenter;
    /**
     * 获取单例
     */
    public static MyFactoryListPresenter getInstance() {
        // Same double-checked creation as the other presenters: the lock is taken only while the
        // instance is still null.
        if (myFactoryListPresenter == null) {
            synchronized (MyFactoryListPresenter.class) {
                if (myFactoryListPresenter == null) {
                    myFactoryListPresenter = new MyFactoryListPresenter();
                }
            }
        }
        return myFactoryListPresenter;
    }
    public void myFactorylist(int userId,String token) {
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        // factorymlist takes the token first and userId second, the reverse of this method's
        // parameters; this order has to stay in step with the Apinterface declaration.
        api.factorymlist(  token,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyFactoryListBean>() {
                               @Override
                               public void accept(MyFactoryListBean loginBean) throws Exception {
                                   switch (loginBean.getStatus()) {
                                       case "9999":
                                           getView().onSuccess(loginBean);
                                           break;
                                       // A "1018" reply is kept apart from other refusals so the
                                       // view can handle it separately, through onFiledNo.
                                       case "1018":
                                           getView().onFiledNo(loginBean.getMessage());
                                           break;
                                       default:
                                           getView().onFile(loginBean.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Failures here are only logged; the view gets neither onFile
                                   // nor onFiledNo.
                                   LogUtil.e("异常返回--", throwable.getMessage());
                               }
                           }
                );
    }

    /**
     * Deletes one factory; on "9999" the whole reply goes to ondeletefac, and the list is not
     * reloaded here, so any refresh is left to the view.
     */
    public void mydeletefac (String factoryId,String token) {
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        api.factorydelfactory( factoryId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean loginBean) throws Exception {
                                   switch (loginBean.getStatus()) {
                                       case "9999":
                                           getView().ondeletefac(loginBean);
                                           break;
                                       default:
                                           // Any status other than "9999" reuses onFile, the same
                                           // callback the list load uses for refusals.
                                           getView().onFile(loginBean.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   LogUtil.e("异常返回--", throwable.getMessage());
                               }
                           }
                );
    }
}
