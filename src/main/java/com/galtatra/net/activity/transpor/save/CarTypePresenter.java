/*
 * Loads the list of car types and passes it to a CarTypeView. The request runs on the IO scheduler
 * and the reply is handled on the main thread. There, status "9999" calls carTypeSuccess, and
 * every other status, or an error, calls onFile.
 */
package com.galtatra.net.activity.transpor.save;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CarTypePresenter extends BasePresenter<CarTypeView> {
    private static CarTypePresenter carTypePresenter;

    /**
     * Builds one shared instance lazily, re-checking null inside the lock; Save_Car_Activity does
     * not use it and creates its own presenter.
     */
    public static CarTypePresenter getInstance() {
        if (carTypePresenter == null) {
            synchronized (CarTypePresenter.class) {
                if (carTypePresenter == null) {
                    carTypePresenter = new CarTypePresenter();
                }
            }
        }
        return carTypePresenter;
    }

    public void getcartype() {
        RetrofitUtil.getInstance().create(Apinterface.class).getcartype()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CarTypeImageBean>() {
            @Override
            public void accept(CarTypeImageBean bean) throws Exception {
                String status = bean.getStatus();

                switch (status) {

                    // "1018" passes the raw message, so a null message reaches onFile as null,
                    // while the default branch sends the text "null".
                    case "1018":
                        getView().onFile(bean.getMessage());
                        break;
                    case "9999":
                        getView().carTypeSuccess(bean);
                        break;

                    default:
                        getView().onFile("" + bean.getMessage());
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("异常返回",throwable.getMessage());
                getView().onFile("" + throwable.getMessage());
            }
        });
    }
}
