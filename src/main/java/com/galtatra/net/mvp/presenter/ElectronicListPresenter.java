/*
 * Loads one page of document entries for the user and hands it to an ElectronicListView, using one
 * presenter instance shared by every caller. The call runs on the io scheduler, and its answer is
 * handled on the main thread.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.DocomentBean;
import com.galtatra.net.mvp.view.ElectronicListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ElectronicListPresenter extends BasePresenter<ElectronicListView> {

    private static ElectronicListPresenter showPresenter;

    public static ElectronicListPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (ElectronicListPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new ElectronicListPresenter();
                }
            }
        }
        return showPresenter;
    }


    /**
     * index is passed as the page number. "9999" reaches docomentSuccess, and any other status
     * reaches onFiled with the message turned into text, so a null message arrives as "null".
     * Network errors are only logged.
     */
    public void docoment(String user_token, int index) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .docoment(user_token, index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DocomentBean>() {
                    @Override
                    public void accept(DocomentBean bean) throws Exception {
                        // A response without a status makes this String switch throw
                        // NullPointerException.
                        String status = bean.getStatus();
                        switch (status) {
                            case "9999":
                                getView().docomentSuccess(bean);
                                break;
                            default:
                                getView().onFiled(bean.getMessage() + "");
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
