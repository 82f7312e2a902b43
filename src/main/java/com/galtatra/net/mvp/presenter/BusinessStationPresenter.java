/*
 * Loads pages of the user's stations and deletes a station, sending each request on the io
 * scheduler and handling its answer on the main thread. One lazily created instance serves every
 * caller, and the view is looked up only when a response comes back. Both calls send non-success
 * statuses other than "1018" to onError with the server message.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.view.BusinessStationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BusinessStationPresenter extends BasePresenter<BusinessStationView> {

    private static BusinessStationPresenter loginPresenter;

    public static BusinessStationPresenter getInstance() {
        if (loginPresenter == null) {
            synchronized (BusinessStationPresenter.class) {
                if (loginPresenter == null) {
                    loginPresenter = new BusinessStationPresenter();
                }
            }
        }
        return loginPresenter;
    }

    /**
     * index is the page passed to businessList. Status "1018" gets its own callback, onFiledNo,
     * and every other non-success status goes to onError with the server message. Network errors
     * also go to onFiledNo, which gives a load-more its page back.
     */
    public void getBusinessList(int index, String user_token) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .businessList(user_token, index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    String status = bean.getStatus();
                    switch (status) {
                        case "9999":
                            getView().onSuccess(bean);
                            break;
                        case "1018":
                            getView().onFiledNo(bean.getMessage());
                            break;
                        default:
                            getView().onError(bean.getMessage());
                            break;
                    }

                }, e -> {
                    LogUtil.e("异常返回", e.getMessage());
                    // Prefixing an empty string means a missing exception message reaches
                    // onFiledNo as the text "null" rather than as null.
                    getView().onFiledNo("" + e.getMessage());
                });
    }

    /**
     * Deletes the station with the given numeric id. "9999" passes the bean to onDelete, other
     * statuses go to onError with the server's message, and a network failure is only logged, so
     * the view gets no callback.
     */
    public void mydeletefac(String user_token, final int orga_stas_id) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .delstationDelete(user_token, orga_stas_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    String status = bean.getStatus();
                    switch (status) {
                        case "9999":
                            getView().onDelete(bean);
                            break;
                        default:
                            getView().onError(bean.getMessage());
                            break;
                    }

                }, e -> {
                    LogUtil.e("异常返回--", e.getMessage());
                });
    }
}
