/*
 * Posts a remark against one item for the current user and reports the result to a CommentView.
 * The request runs on the io scheduler and is answered on the main thread, and the presenter is
 * one shared instance created on first use.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.view.CommentView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommentPresenter extends BasePresenter<CommentView> {

    private static CommentPresenter commentPresenter;

    public static CommentPresenter getInstance() {
        if (commentPresenter == null) {
            synchronized (CommentPresenter.class) {
                if (commentPresenter == null) {
                    commentPresenter = new CommentPresenter();
                }
            }
        }
        return commentPresenter;
    }


    /**
     * index_id and remark go unchanged to messadd. Status "9999" passes the response to onsucc,
     * any other status only shows a toast with the message (the text "null" if it has none), and a
     * thrown error is just logged.
     */
    public void getcommit(String user_token, String index_id, String remark) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .messadd(user_token, index_id, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        String status = bean.getStatus();
                        switch (status) {
                            case "9999":
                                getView().onsucc(bean);
                                break;
                            default:
                                RxToast.warning(bean.getMessage() + "");
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtil.e("异常返回", e.getMessage());
                    }
                });
    }
}
