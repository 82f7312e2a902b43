/*
 * Keeps one shared presenter for a MyMessageView that loads the user's letters one page at a time
 * and marks a single letter as read. Both requests run on the RxJava io scheduler and are handled
 * on the Android main thread, where the status string chooses the view callback. "9999" is success
 * for both calls. The list call also sends "1015" and "1018" to onFiledNo with the whole reply,
 * and other refusals appear only as a warning toast. Failed requests are logged and nothing else.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyMessageBean;
import com.galtatra.net.mvp.view.MyMessageView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyMessagePresenter  extends BasePresenter<MyMessageView> {
    /**
     * 单例
     */
    private static MyMessagePresenter myMessagePresenter;

    /**
     * 获取单例
     */
    public static MyMessagePresenter getInstance() {
        // The outer null check avoids the lock after creation; the inner one stops a duplicate
        // instance when two threads race past the first.
        if (myMessagePresenter == null) {
            synchronized (MyMessagePresenter.class) {
                if (myMessagePresenter == null) {
                    myMessagePresenter = new MyMessagePresenter();
                }
            }
        }
        return myMessagePresenter;
    }

    /**
     * 标记为已读
     */
    public void getread(String letterId, String token) {
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        // letterId comes before the token here, while the list call takes the token before page;
        // each order must match its own Apinterface method.
        api.myletterread(letterId ,token )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean response) throws Exception {
                                   switch (response.getStatus()) {
                                       case "9999":
                                           // The reply is passed on as is; changing the shown list
                                           // after a letter is read is left to onMyread.
                                           getView().onMyread(response);
                                           break;
                                       default:
                                           RxToast.warning("" + response.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // A failed read mark is only logged; the view is not told of
                                   // it.
                                   LogUtil.e("异常返回", throwable.getMessage());
                               }
                           }
                );
    }

    /**
     * 我的信件列表
     */
    public void getmine(String token, int page) {
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        // The token goes first and the page number second.
        api.myletter( token ,page )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyMessageBean>() {
                               @Override
                               public void accept(MyMessageBean response) throws Exception {
                                   switch (response.getStatus()) {
                                       case "9999":
                                           getView().onmyinfo(response);
                                           break;
                                       // Statuses "1015" and "1018" both call onFiledNo with the
                                       // full MyMessageBean, not just its message, so the view can
                                       // read any field of that reply.
                                       case "1015":
                                           getView().onFiledNo(response);
                                           break;
                                       case "1018":
                                           getView().onFiledNo(response);
                                           break;
                                       default:
                                           // Any other status leaves the view uncalled and only
                                           // shows the server text.
                                           RxToast.warning("" + response.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   LogUtil.e("异常返回", throwable.getMessage());
                               }
                           }
                );
    }
}
