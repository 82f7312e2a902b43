/*
 * Lists the user's cars page by page and deletes a car by its string id, through one shared
 * presenter instance. Each call builds the Apinterface service from RetrofitUtil, runs the request
 * on the io scheduler and switches to the main thread. There the response status chooses a
 * CarListView callback. Network and parsing failures in both calls are only logged, so the view is
 * never told about them.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CarListBean;
import com.galtatra.net.mvp.view.CarListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CarListPresenter extends BasePresenter<CarListView> {

    private static CarListPresenter showPresenter;

    /**
     * Double-checked under the class lock, so only one presenter is constructed even when threads
     * race on the first call.
     */
    public static CarListPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (CarListPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new CarListPresenter();
                }
            }
        }
        return showPresenter;
    }

    /**
     * page goes straight to the carList endpoint. "9999" delivers the CarListBean to
     * carListSuccess, "1018" gets its own onFiledNo callback with the server message, and every
     * other status goes to onFile.
     */
    public void carList(String token, int page) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .carList(token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CarListBean>() {
                    @Override
                    public void accept(CarListBean bean) throws Exception {
                        String status = bean.getStatus();
                        switch (status) {
                            case "9999":
                                getView().carListSuccess(bean);
                                break;
                            case "1018":
                                getView().onFiledNo(bean.getMessage());
                                break;
                            default:
                                getView().onFile(bean.getMessage());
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

    /**
     * Non-success statuses share onFile with carList, so the view cannot tell a failed delete from
     * a failed page load by the callback alone.
     */
    public void cardelete(String token, String id) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .delcar(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        String status = bean.getStatus();
                        switch (status) {
                            case "9999":
                                getView().carDelete(bean);
                                break;
                            default:
                                getView().onFile(bean.getMessage());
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
