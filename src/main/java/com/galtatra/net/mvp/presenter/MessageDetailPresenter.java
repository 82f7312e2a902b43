/*
 * Loads one private message's detail for a MessageDetailView through the mylettinfo request,
 * running it on the io scheduler and handling the result on the main thread. Request failures are
 * both logged and shown to the user as a toast.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.MyMessageInfo;
import com.galtatra.net.mvp.view.MessageDetailView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MessageDetailPresenter extends BasePresenter<MessageDetailView> {
    private static MessageDetailPresenter myMessagePresenter;
    /**
     * Lazily creates one shared instance. It checks for null again inside the class lock, so two
     * threads cannot both create it.
     */
    public static MessageDetailPresenter getInstance() {
        if (myMessagePresenter == null) {
            synchronized (MessageDetailPresenter.class) {
                if (myMessagePresenter == null) {
                    myMessagePresenter = new MessageDetailPresenter();
                }
            }
        }
        return myMessagePresenter;
    }
    //我的私信详情
    public void getmyinfo(String messageId, String userId) {

        // messageId and userId are forwarded to mylettinfo in this order. Only "9999" reaches
        // onmyinfo. Other replies are toasted, with "" turning a null message into "null", and
        // network errors are logged and toasted.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .mylettinfo(messageId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyMessageInfo>() {
                    @Override
                    public void accept(MyMessageInfo baseBean) throws Exception {
                        // A null status makes this string switch throw. RxJava passes the
                        // exception to the Throwable consumer, so the user sees it as a toast.
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onmyinfo(baseBean);
                                break;

                            default:
                                RxToast.warning(""+baseBean.getMessage());
                                break;
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                        RxToast.warning(""+throwable.getMessage());
                    }

                });
    }
}
