/*
 * Keeps one shared presenter behind a MyGrobListDetailView that posts a progress update for a car
 * order and uploads a single picture file. Both requests run on the RxJava io scheduler and are
 * handled on the Android main thread. A "9999" status hands the whole reply to the view. Other
 * statuses are shown as a warning toast, except the upload's "0001", which the view receives
 * through onFiled. The two methods share no state besides the singleton, so either may be called
 * alone and in any order.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.view.MyGrobListDetailView;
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

public class MyGrabListDetailPresenter  extends BasePresenter<MyGrobListDetailView> {
    /**
     * 单例
     */
    private static MyGrabListDetailPresenter myGreeDePresenter;

    /**
     * 获取单例
     */
    public static MyGrabListDetailPresenter getInstance() {
        if (myGreeDePresenter == null) {
            synchronized (MyGrabListDetailPresenter.class) {
                if (myGreeDePresenter == null) {
                    myGreeDePresenter = new MyGrabListDetailPresenter();
                }
            }
        }
        return myGreeDePresenter;
    }

    /**
     * Passes carOrderId, propor, number and token to carprogress in that order; refusals appear
     * only as a toast and never reach the view.
     */
    public void getMyGrobList(String carOrderId ,String propor ,String number ,String token) {
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        api.carprogress( carOrderId , propor , number, token )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean response) throws Exception {
                                   switch (response.getStatus()) {
                                       case "9999":
                                           getView().onSuccess(response);
                                           break;
                                       default:
                                           // Concatenating with "" makes a missing message show as
                                           // the text "null".
                                           RxToast.warning("" + response.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Transport and parse failures are only logged here; neither
                                   // the view nor a toast reports them.
                                   LogUtil.e("异常返回", throwable.getMessage());
                               }
                           }
                );
    }

    /**
     * 基本信息图片上传
     */
    public void getbasic(File file) {
        // The list always holds exactly one part, named "file" and carrying the file's own name as
        // its file name.
        List<MultipartBody.Part> parts = new ArrayList<>();
        // OkHttp reads the file's bytes when it writes the request body on the io thread, not
        // here, so the file must still exist at that point.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        api.fac_upload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommitBean>() {
                    @Override
                    public void accept(CommitBean response) throws Exception {
                        switch (response.getStatus()) {
                            case "9999":
                                getView().onupload(response);
                                break;
                            // "0001" maps to a fixed message instead of the server text, and this
                            // branch stops at its break, so no toast follows.
                            case "0001":
                                getView().onFiled("类型不对");
                                break;
                            default:
                                RxToast.warning("" + response.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                        // Upload failures do reach the view, through the same onFiled callback as
                        // a "0001" reply; the throwable's message is passed as is, so it may be
                        // null.
                        getView().onFiled(throwable.getMessage());
                    }
                });

    }
}
