/*
 * Uploads a single file as multipart form data and submits a whole-vehicle order for TruckCarView.
 * getbasic wraps the file in a one-element part list for fac_upload, and getMyGrobListTran posts
 * the order through ordercarCommit. Both run on the IO scheduler and handle replies on the Android
 * main thread. Upload status 9999 calls onupload, 0001 calls onError and then also shows a toast,
 * and other statuses only show a toast. Order status 9999 calls onSuccess, and other order
 * statuses show a toast. Callers share one instance from getInstance.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.view.TruckCarView;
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

public class TruckCarPresenter extends BasePresenter<TruckCarView> {


    /**
     * Shared instance, created lazily by getInstance.
     */
    private static TruckCarPresenter showPresenter;

    /**
     * Double-checked creation under the class lock.
     */
    public static TruckCarPresenter getInstance(){
        if (showPresenter==null){
            synchronized (TruckCarPresenter.class){
                if (showPresenter==null){
                    showPresenter = new TruckCarPresenter();
                }
            }
        }
        return showPresenter;
    }

    public void getbasic(File files){
        // A list is built even for one file, because fac_upload takes a list of parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The body is typed multipart/form-data and reads the file's bytes when the request is
        // written, not at this point.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),files);
        // The form field is named "file" and carries only the file's own name, so /sdcard/car.jpg
        // is sent as car.jpg.
        parts.add(MultipartBody.Part.createFormData("file",files.getName(),requestBody));

        RetrofitUtil.getInstance().create(Apinterface.class)
                .fac_upload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                        //请求成功
                        switch (bean.getStatus()){
                            case "9999":
                                getView().onupload(bean);
                                break;
                            // 0001 has no break: onError receives a fixed message, and then
                            // default also shows the server message as a toast.
                            case "0001":
                                getView().onError("类型不对");
                                // 0001 also shows the server message
                            default:
                               RxToast.warning(""+bean.getMessage());
                                break;
                        }

                }, e -> {
                    LogUtil.e("异常返回",e.getMessage());
                    // The raw exception message is passed and may be null.
                    getView().onError(e.getMessage());
                });
    }
    /**
     * 整车下单提交
     * @param token
     * @param id
     * @param carid
     * @param carxoor
     */
    public void getMyGrobListTran(String token, String id, String carid, String carxoor) {
        // Passes id before token, the reverse of this method's first two parameters, followed by
        // carid and carxoor.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .ordercarCommit(id,token,carid,carxoor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {


                        //请求成功
                        switch (bean.getStatus()){
                            case "9999":
                                getView().onSuccess(bean);
                                break;
                            default:
                                // Order statuses other than 9999 reach only a toast, and the view
                                // is not called.
                                RxToast.warning(""+bean.getMessage());
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; neither the view nor a toast reports them.
                        LogUtil.e("异常返回",throwable.getMessage());
                    }
                });

    }



}
