/*
 * Shared presenter for a BusinessAddView that registers a business, loads user info, car types and
 * station spec data, uploads a file and submits a new charging station, all through the
 * Apinterface service from RetrofitUtil. Each request runs on the RxJava io scheduler, and its
 * results are delivered on the Android main thread. There a "9999" status calls the matching view
 * method, and most other statuses show the server message as a toast. Some methods use lambdas and
 * others anonymous Consumer classes, and both behave the same. Error handling varies: getApplyReg,
 * senCommit and getbasic surface failures to the user, while getmine, carType and stationspecIndex
 * only log them.
 */
package com.galtatra.net.mvp.presenter;

import android.util.Log;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.CarTypeBean;
import com.galtatra.net.mvp.model.bean.IndexSpecBean;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.view.BusinessAddView;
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

import org.json.JSONObject;

public class BusinessAddPresenter extends BasePresenter<BusinessAddView> {
    private static BusinessAddPresenter loginPresenter;


    public static BusinessAddPresenter getInstance() {

        if (loginPresenter == null) {
            synchronized (BusinessAddPresenter.class) {
                // The second null check inside the lock keeps two threads that both saw null
                // outside from building separate instances.
                if (loginPresenter == null) {
                    loginPresenter = new BusinessAddPresenter();
                }
            }
        }
        return loginPresenter;
    }


    /**
     * Registers with userid, reg_type and real_name via businessReg. Status "8888" goes to onFile
     * with the server message, and other non-"9999" statuses are toasted.
     */
    public void getApplyReg(String userid, String reg_type, String real_name) {
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)
                .businessReg(userid, reg_type, real_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBean -> {
                    switch (loginBean.getStatus()) {
                        case "9999":
                            getView().onSuccess(loginBean);
                            break;
                        case "8888":
                            getView().onFile("" + loginBean.getMessage());
                            break;
                        default:
                            RxToast.warning("" + loginBean.getMessage());
                            break;

                    }
                }, throwable -> {
                    LogUtil.e("异常返回", throwable.getMessage());
                    // Transport errors are logged and toasted, and the view itself is not called.
                    RxToast.warning("" + throwable.getMessage());
                });
    }


    /**
     * The same user-info request as in ApplyRegPresenter, reported through onmyinfo. Errors are
     * only logged.
     */
    public void getmine(String userId) {
        Log.e("id", userId);
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)

                .my_info(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MineBean>() {
                    @Override
                    public void accept(MineBean loginBean) throws Exception {
                        switch (loginBean.getStatus()) {
                            case "9999":
                                getView().onmyinfo(loginBean);
                                break;
                            default:
                                RxToast.warning("" + loginBean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                    }
                });
    }

    /**
     * Submits a new station. charge_pile is sent as one string, the list's toString, which for an
     * ArrayList of JSONObject gives a JSON array: for example, two objects {"n":"1"} and {"n":"2"}
     * become [{"n":"1"}, {"n":"2"}].
     */
    public void senCommit(String parter_id, String station_name, List<JSONObject> charge_pile, String station_address, String station_longitude,//经度
                          String station_latitude, //纬度
                          String station_operation_time, String station_area_code,//充电站区域码
                          String busiess_type,//运营商类型
                          String link_tel,//运营商联系人电话 选填
                          String link_name,//运营商联系人姓名 选填
                          String check_capabilities,//核查接口能力
                          String station_status,//充电站状态
                          String station_feature//充电站特团标签

    ) {


        // Logs the values joined by 分 before sending. A null charge_pile prints as "null" here,
        // but charge_pile.toString() below then throws before the request is built, so neither
        // consumer runs and the caller gets the exception.
        Log.e("AAAAA", parter_id + "分" + station_name + "分" + charge_pile + "分" + station_address + "分" + station_longitude + "分" +
                station_latitude + "分" + station_operation_time + "分" + station_area_code + "分" +
                busiess_type + "分" + link_tel + "分" + link_name + "分" + check_capabilities + "分" + station_status);

        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)

                .sandAddstationCommit(parter_id, station_name, charge_pile.toString(), station_address, station_longitude,//经度
                        station_latitude, //纬度
                        station_operation_time, station_area_code,//充电站区域码
                        busiess_type,//运营商类型
                        link_tel,//运营商联系人电话 选填
                        link_name,//运营商联系人姓名 选填
                        check_capabilities,//核查接口能力
                        station_status,//充电站状态
                        station_feature//充电站特团标签


                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBean -> {
                    // A non-"9999" status is toasted, and transport errors are logged and toasted.
                    // Only a success reaches the view, through sendCommit.
                    switch (loginBean.getStatus()) {
                        case "9999":
                            getView().sendCommit(loginBean);
                            break;
                        default:
                            RxToast.warning("" + loginBean.getMessage());
                            break;

                    }
                }, throwable -> {
                    LogUtil.e("异常返回", throwable.getMessage());
                    RxToast.warning("" + throwable.getMessage());
                });
    }

    /**
     * Uploads one file under the form name "file" to fac_upload, the same request as
     * ApplyRegPresenter.getbasic. Status "0001" sends a fixed wrong-type message to onFile.
     */
    public void getbasic(File file) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // RequestBody.create only wraps the file. Its bytes are read when the request is written
        // on the io thread, so a missing or unreadable file shows up in the error consumer.
        final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //这个part数据是跟后台接口对接的   file 是传输到接口的名字。
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        parts.add(body);
        RetrofitUtil.getInstance().create(Apinterface.class)
                .fac_upload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    switch (baseBean.getStatus()) {
                        case "9999":
                            getView().onupload(baseBean);
                            break;
                        case "0001":
                            getView().onFile("类型不对");
                            break;
                        default:
                            RxToast.warning("" + baseBean.getMessage());
                            break;

                    }
                }, throwable -> {
                    LogUtil.e("异常返回", throwable.getMessage());
                    // The throwable's message goes to onFile without the "" prefix, so the view
                    // can receive null.
                    getView().onFile(throwable.getMessage());
                });
    }

    /**
     * Requests carType data for the view's carType. Transport errors are only logged.
     */
    public void carType() {
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)
                .carType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CarTypeBean>() {
                    @Override
                    public void accept(CarTypeBean loginBean) throws Exception {
                        switch (loginBean.getStatus()) {
                            case "9999":
                                getView().carType(loginBean);
                                break;
                            default:
                                RxToast.warning("" + loginBean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                    }
                });
    }
    /**
     * Requests station spec data via stationspecIndex and passes a "9999" reply to indexSuccess.
     * Transport errors are only logged, and the view is not told.
     */
    public void stationspecIndex(){
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)
                .stationspecIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IndexSpecBean>() {
                    @Override
                    public void accept(IndexSpecBean loginBean) throws Exception {
                        // A null status throws in this String switch, and RxJava passes that
                        // exception to the error consumer, which only logs it.
                        switch (loginBean.getStatus()) {
                            case "9999":
                                getView().indexSuccess(loginBean);
                                break;
                            default:
                                RxToast.warning("" + loginBean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                    }
                });
    }
}
