/*
 * Handles one station's detail screen: it loads the station's info, uploads a file, submits an
 * edit and fetches the spec list, each as an RxJava request whose subscription is not kept. Every
 * request comes from the shared RetrofitUtil service and runs on the io scheduler. Its answer is
 * handled on the Android main thread, where the status string picks a view callback or a warning
 * toast. The presenter is one process-wide instance, and getView() is read only when a response
 * arrives, so the callback reaches whatever view the presenter holds at that moment.
 */
package com.galtatra.net.mvp.presenter;

import android.util.Log;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.IndexSpecBean;
import com.galtatra.net.mvp.view.BusinessStationDetailView;
import com.google.gson.JsonObject;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BusinessStationDetailPresenter extends BasePresenter<BusinessStationDetailView> {

    private static BusinessStationDetailPresenter loginPresenter;

    /**
     * The outer check skips the lock once the instance exists, and the inner check stops a thread
     * that waited on the lock from building a second presenter.
     */
    public static BusinessStationDetailPresenter getInstance() {
        if (loginPresenter == null) {
            synchronized (BusinessStationDetailPresenter.class) {
                if (loginPresenter == null) {
                    loginPresenter = new BusinessStationDetailPresenter();
                }
            }
        }
        return loginPresenter;
    }

    /**
     * Status "9999" passes the whole bean to onDetailSuccess, and any other status only shows its
     * message as a toast. A network or parsing failure is only logged, so the view hears nothing
     * on those two paths.
     */
    public void getbusDetail(String user_token, String user_session_id) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .businessmyInfo(user_token, user_session_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    String status = bean.getStatus();
                    // Switching on a String throws NullPointerException when the response has no
                    // status, so such a body reaches neither branch.
                    switch (status) {
                        case "9999":
                            getView().onDetailSuccess(bean);
                            break;
                        default:
                            // Appending an empty string turns a null message into the text "null"
                            // instead of passing null to the toast.
                            RxToast.warning(bean.getMessage() + "");
                            break;
                    }

                }, e -> {
                    LogUtil.e("异常返回", e.getMessage());
                });
    }

    //提交文件
    public void getbasic(File file) {
        // Builds a one-part multipart list: OkHttp reads the file as the body with content type
        // multipart/form-data, and createFormData names the part "file" with file.getName() as its
        // filename, so a.jpg is uploaded as part "file" with filename a.jpg.
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        parts.add(body);


        // "9999" hands the bean to onupload, "0001" both calls onError with a fixed message and
        // toasts the server's message, and other statuses only toast. A thrown error also reaches
        // onError with the exception message, which may be null.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .fac_upload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    String status = bean.getStatus();
                    switch (status) {
                        case "9999":
                            getView().onupload(bean);
                            break;
                        case "0001":
                            getView().onError("类型不对");
                            RxToast.warning(bean.getMessage() + "");
                            break;
                        default:
                            RxToast.warning(bean.getMessage() + "");
                            break;
                    }

                }, e -> {
                    LogUtil.e("异常返回", e.getMessage());
                    getView().onError(e.getMessage());
                });
    }

    /**
     * spec_ids is sent as one string built by the list's toString, so an ArrayList holding
     * {"id":1} and {"id":2} goes up as [{"id":1}, {"id":2}]. Statuses "0000" and "9999" both reach
     * commitSuccess, and any other status or thrown error only shows a toast.
     */
    public void senCommit(String user_token,
                          String orga_stas_id,
                          String orga_stas_name,
                          List<JsonObject> spec_ids,
                          String orga_stas_mobile,
                          String orga_stas_user,
                          String orga_stas_lat,
                          String orga_stas_lon,
                          String address_province,
                          String address_city,
                          String address_districts,
                          String address_details,
                          String address_location,
                          String remark,
                          String staswork
    ) {
        // Writes most of the submitted fields, the token included, to logcat at error level before
        // the request is sent.
        Log.e("编辑a", user_token + "fen" + orga_stas_id + "分" + orga_stas_name + "分" + spec_ids + "分" + orga_stas_mobile + "分" + orga_stas_user
                + "分" + orga_stas_lat + "分" + orga_stas_lat + "分" + orga_stas_lon + "分" + address_province + "分" + address_city + "分" + address_districts + "分" + address_details + "分" + address_location
                + "分" + remark);
        RetrofitUtil.getInstance().create(Apinterface.class)
                .businessEditstation(user_token, orga_stas_id, orga_stas_name, spec_ids.toString(), orga_stas_mobile, orga_stas_user, orga_stas_lat,
                        orga_stas_lon, address_province, address_city, address_districts, address_details, address_location, remark, staswork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {

                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        String status = bean.getStatus();
                        switch (status) {
                            case "0000":
                            case "9999":
                                getView().commitSuccess(bean);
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
                        RxToast.warning(e.getMessage() + "");
                    }
                });
    }

    /**
     * Takes no arguments. On "9999", indexSuccess receives the IndexSpecBean, other statuses toast
     * the message, and errors are only logged.
     */
    public void stationspecIndex() {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .stationspecIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IndexSpecBean>() {
                    @Override
                    public void accept(IndexSpecBean bean) throws Exception {
                        String status = bean.getStatus();
                        switch (status) {
                            case "9999":
                                getView().indexSuccess(bean);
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
