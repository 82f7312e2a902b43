/*
 * Runs four Retrofit requests for a VehicleEditView screen: carEdit, carType, carEditCommit and a
 * single-file fac_upload. Each request is subscribed on the IO scheduler and observed on the
 * Android main thread, so every view callback and toast runs on the UI thread. A reply with status
 * "9999" goes to a success method on the view, and each method decides on its own what other
 * statuses do. All callers share one instance from getInstance, so each reply reaches whatever
 * getView() returns at the moment it arrives.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.CarTypeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;
import com.galtatra.net.mvp.model.bean.VehicleBean;
import com.galtatra.net.mvp.view.VehicleEditView;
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

public class VehicleEditPresenter extends BasePresenter<VehicleEditView> {

    /**
     * The one shared instance, created lazily by getInstance and never replaced or cleared in this
     * class.
     */
    private static VehicleEditPresenter loginPresenter;

    /**
     * 支持多线程的单例模式
     *
     * @return VehicleEditPresenter
     */

    public static VehicleEditPresenter getInstance() {
        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two threads that both saw null from each creating an instance.
        if (loginPresenter== null) {
            synchronized (VehicleEditPresenter.class) {
                if (loginPresenter == null) {
                    loginPresenter = new VehicleEditPresenter();
                }
            }
        }
        return loginPresenter;
    }
    /**
     *车辆编辑
     */
    public void carEdit(String mdId,String carNo) {
        // No checks run here, so any values, null included, are handed to the Apinterface call
        // unchanged.
        RetrofitUtil.getInstance().create(Apinterface.class).carEdit(mdId, carNo).subscribeOn(Schedulers.io())//指定请求的接口发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())//返回接口信息主线程
                .subscribe(new Consumer<VehicleBean>() {
                               @Override
                               public void accept(VehicleBean bean) throws Exception {

                                   // Only the exact status "9999" counts as success, and any other
                                   // status, e.g. "0001", sends the server message to onFile. The
                                   // default label is written first but still matches only when no
                                   // case does. A null status makes the switch throw, and RxJava
                                   // passes that exception to the Throwable consumer below.
                                   switch (bean.getStatus()) {
                                       default:
                                           getView().onFile(bean.getMessage());//异常返回
                                           break;
                                       case "9999":
                                           getView().oncarEditSuccess(bean);
                                           break;
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            // Network or parse failures are logged and toasted; the view's
                            // onFile would take a "timeout" for an upload's.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                //处理异常数据
                                LogUtil.e("异常返回--", throwable.getMessage());
                                // This path only writes a log line and shows a warning toast, and
                                // the view receives no callback.
                                RxToast.warning("" + throwable.getMessage());

                            }
                        });
    }
    /**
     *车型列表
     */
    public void carType() {
        // Takes no arguments, and its result reaches the view only through carTypeSuccess.
        RetrofitUtil.getInstance().create(Apinterface.class).carType().subscribeOn(Schedulers.io())//指定请求的接口发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())//返回接口信息主线程
                .subscribe(new Consumer<CarTypeBean>() {
                               @Override
                               public void accept(CarTypeBean bean) throws Exception {
                                   switch (bean.getStatus()) {
                                       default:
                                           // Unlike carEdit, a status other than "9999" only
                                           // toasts the server message, and onFile is not called.
                                           RxToast.warning("" + bean.getMessage());
                                           break;
                                       case "9999":
                                           getView().carTypeSuccess(bean);
                                           break;
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                //处理异常数据
                                LogUtil.e("异常返回", throwable.getMessage());

                            }
                        });
    }
    /**
     *车信息保存提交接口
     * */
    public void carCommit(String carId, String carName,String  carTypeCode,String carSize,String  certificateNum ,String certificateExpireTime
    ,String structureCode,String  carFile,String  carIdCardPositive,String  carIdCardNegative ,String carIdCardSampleFile) {
        // All eleven values are passed on positionally, in the order received. Because every one
        // is a String, swapping two of them, e.g. carIdCardPositive and carIdCardNegative, puts
        // each in the other's parameter slot with no error.
        RetrofitUtil.getInstance().create(Apinterface.class).carEditCommit(carId, carName,carTypeCode,carSize,certificateNum,certificateExpireTime,
                 structureCode, carFile,carIdCardPositive, carIdCardNegative ,carIdCardSampleFile).subscribeOn(Schedulers.io())//指定请求的接口发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())//返回接口信息主线程
                .subscribe(new Consumer<SendCommitBean>() {
                               @Override
                               public void accept(SendCommitBean bean) throws Exception {

                                   // Handled as in carEdit: "9999" goes to commitSuccess, and
                                   // every other status sends the server message to onFile.
                                   switch (bean.getStatus()) {
                                       default:
                                           getView().onFile(bean.getMessage());//异常返回
                                           break;
                                       case "9999":
                                           getView().commitSuccess(bean);
                                           break;
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                //处理异常数据
                                LogUtil.e("异常返回--", throwable.getMessage());
                                RxToast.warning("" + throwable.getMessage());

                            }
                        });
    }
    //上传图片
    public void getbasic(File path) {
        // The list always holds one part, sent under form field "file" with the file name of path.
        // A null path throws on the calling thread before any request starts, because OkHttp's
        // RequestBody.create rejects a null file. The file's bytes are read only when the request
        // is written on the IO thread, so a missing or unreadable file ends in the Throwable
        // consumer.
        List<MultipartBody.Part> list = new ArrayList<>();

                //创建requestBody，type,imgs对其内容描述,会生成一段Multipart内容
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), path);
                //提交协议的所有内容都在Part中存储，每张图片包含一个Part，就有了文件名、内容类型以及实体等信息
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", path.getName(), requestBody);
                list.add(part);//添加到list中
        RetrofitUtil.getInstance().create(Apinterface.class).fac_upload(list).subscribeOn(Schedulers.io())//指定请求的接口发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())//返回接口信息主线程
                .subscribe(new Consumer<CommitBean>() {
                               @Override
                               public void accept(CommitBean or) throws Exception {
                                   // There are three outcomes: "9999" passes the bean to onupload;
                                   // "0001" calls onFile with a fixed type-mismatch text and also
                                   // toasts the server message; any other status only toasts, and
                                   // the view is not told.
                                   switch (or.getStatus()) {
                                       default:
                                           RxToast.warning("" + or.getMessage());
                                           break;
                                       case "0001":
                                           getView().onFile("类型不对");
                                           RxToast.warning("" + or.getMessage());
                                           break;
                                       case "9999":
                                           getView().onupload(or);

                                           break;
                                   }


                               }
                           },
                         new Consumer<Throwable>() {
                                     @Override
                                     public void accept(Throwable throwable) throws Exception {
                                         //处理异常数据
                                         LogUtil.e("异常返回", throwable.getMessage());
                                         // Unlike the other three methods, a failure here reaches
                                         // the view: onFile gets the exception message, which is
                                         // null for an exception created without one.
                                         getView().onFile(throwable.getMessage());//异常返回


                                     }
                                 });
    }
}
