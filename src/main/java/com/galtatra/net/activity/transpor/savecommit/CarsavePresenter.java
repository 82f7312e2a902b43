/*
 * Sends the order page's network requests and passes each answer to the CarSaveView given by
 * setView. Each method builds a Retrofit call from Apinterface, runs it on the io scheduler and
 * delivers the answer on the Android main thread, so view callbacks can update widgets. A status
 * of "9999" goes to the matching success callback. For the rate, invoice, distance and order
 * calls, any other status and any thrown error go to onFile; the upload uses onFiled, so the page
 * can also close its loading dialog.
 */
package com.galtatra.net.activity.transpor.savecommit;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.model.bean.InfoBean;
import com.galtatra.net.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CarsavePresenter extends BasePresenter<CarSaveView> {
    /**
     * Instance shared through getInstance; the activity builds its own presenter with new and does
     * not use this one.
     */
    private static CarsavePresenter carTypePresenter;

    /**
     * Lazily creates the shared instance, checking again inside the class lock before creating it.
     */
    public static CarsavePresenter getInstance() {
        if (carTypePresenter == null) {
            synchronized (CarsavePresenter.class) {
                if (carTypePresenter == null) {
                    carTypePresenter = new CarsavePresenter();
                }
            }
        }
        return carTypePresenter;
    }
    /**
     * Fetches the freight rate; on success the view parses info as a number. The activity calls
     * this at start and again when submit finds no rate yet.
     */
    public void getfragth() {
        RetrofitUtil.getInstance().create(Apinterface.class).getfregt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InfoBean>() {
                    @Override
                    public void accept(InfoBean infoBean) throws Exception {
                        // The status is compared as a string; only "9999" counts as success.
                        switch (infoBean.getStatus()){
                            case "9999":
                                getView().onsuccessf(infoBean);
                                break;
                            default:
                                getView().onFile(""+infoBean.getMessage());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Network errors are logged and passed on to the view.
                        LogUtil.e("异常返回", throwable.getMessage());
                        getView().onFile(""+throwable.getMessage());

                    }
                });
    }
    /**
     * Fetches the invoice settings; on success the view keeps use for the order and shows show as
     * a percentage.
     */
    public void getInvoice() {
        RetrofitUtil.getInstance().create(Apinterface.class).getinvoice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InvoiceBean>() {
                    @Override
                    public void accept(InvoiceBean invoiceBean) throws Exception {
                        switch (invoiceBean.getStatus()){
                            case "9999":
                                getView().onsuccinvoice(invoiceBean);
                                break;
                            default:
                                getView().onFile(""+invoiceBean.getMessage());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        LogUtil.e("异常返回", throwable.getMessage());
                        getView().onFile(""+throwable.getMessage());

                    }
                });
    }
    /**
     * Asks for the distance between two "longitude,latitude" points; the view receives it in
     * metres in info.
     */
    public void getdistance(String origin, String destination) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .factiry_distance(origin,destination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DistanceBean>() {
                    @Override
                    public void accept(DistanceBean distanceBean) throws Exception {
                        switch (distanceBean.getStatus()){
                            case "9999":
                                getView().cardistance(distanceBean);
                                break;
                            default:
                                getView().onFile(""+distanceBean.getMessage());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        LogUtil.e("异常返回", throwable.getMessage());
                        getView().onFile(""+throwable.getMessage());

                    }
                });
    }
    /**
     * Sends the order with every value as a string, passed in the same positions to ordersave, so
     * a swapped argument would be sent under the wrong field. distance is whole kilometres,
     * freight is quantity × rate, and orderAmount is the cost computed by the activity.
     */
    public void getcommit(String userid, String commodity, String ower_tel, String car_id, String origin,
                          String c_car_id, String start_site, String destination, String z_car_id,
                          String terminal, String distance, String number,String discount,String freight,String orderAmount,String
                                  commodityImg, String stoaImg, String unloadingImg) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .ordersave(userid,commodity,ower_tel,car_id,origin,c_car_id,start_site,destination,z_car_id,
                        terminal,distance,number,discount,freight,orderAmount,commodityImg,stoaImg,unloadingImg)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InfoBean>() {
                    @Override
                    public void accept(InfoBean factoryBasicBean) throws Exception {
                        switch (factoryBasicBean.getStatus()){
                            case "9999":
                                // On success the view shows the server's message and closes the
                                // page.
                                getView().onsuccess(factoryBasicBean);
                                break;
                            default:
                                getView().onFile(""+factoryBasicBean.getMessage());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        LogUtil.e("异常返回", throwable.getMessage());
                        getView().onFile(""+throwable.getMessage());
                    }
                });



    }


    /**
     * Uploads one image as a single multipart part named "file", keeping the file's own name. On
     * success the view takes info as the image's address; any other status, including "0001", and
     * any error go to onFiled.
     */
    public void getbasic(File  image) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody body = RequestBody
                .create(MediaType.parse("multipart/form-data"), image);
        parts.add(MultipartBody.Part.createFormData("file", image.getName(), body));
        RetrofitUtil.getInstance().create(Apinterface.class).fac_upload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommitBean>() {
                    @Override
                    public void accept(CommitBean runningFormBean) throws Exception {
                        switch (runningFormBean.getStatus()){
                            case "9999":
                                getView().onupload(runningFormBean);
                                break;
                            // "0001" is reported to the view as a wrong file type; any other
                            // status is passed on to the view, which shows it.
                            case "0001":
                                getView().onFiled("类型不对");
                                break;
                            default:
                                getView().onFiled(""+runningFormBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors also go through onFiled, so the loading dialog opened for
                        // the upload is closed.
                        LogUtil.e("异常返回", throwable.getMessage());
                        getView().onFiled(throwable.getMessage());

                    }
                });
    }

}
