/*
 * Shared presenter that uploads a user's avatar image. It wraps the file and the user id as two
 * multipart form fields and sends them with my_avatar through the Apinterface service from
 * RetrofitUtil. The request runs on the RxJava io scheduler, and the result goes back to a
 * BasicView on the Android main thread. One instance is kept in a static field and returned by
 * getInstance.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.view.BasicView;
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

public class BasicPresenter extends BasePresenter<BasicView> {
    private static BasicPresenter loginPresenter;


    public static BasicPresenter getInstance() {

        if (loginPresenter == null) {
            synchronized (BasicPresenter.class) {
                // Checked again under the class lock so that racing first calls still produce a
                // single instance.
                if (loginPresenter == null) {
                    loginPresenter = new BasicPresenter();
                }
            }
        }
        return loginPresenter;
    }


    public void getbasic(String userId,File file) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The file is not read here. Its bytes are streamed when the request is sent on the io
        // thread, so a read failure ends in the error consumer.
        final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //这个part数据是跟后台接口对接的   file 是传输到接口的名字。
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        // A plain text field. The "" prefix sends a null userId as the text "null" instead of
        // throwing.
        MultipartBody.Part creatorID = MultipartBody.Part.createFormData("userid", ""+userId);
        parts.add(body);
        parts.add(creatorID);
        // Only a "9999" status reaches onSuccess. Failures are logged and shown to the user as a
        // warning.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .my_avatar(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        switch (baseBean.getStatus()) {
                            case "9999":
                                getView().onSuccess(baseBean);
                                break;
                            default:
                                RxToast.warning("" + baseBean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                        RxToast.warning("" + throwable.getMessage());
                    }
                });
    }
}
