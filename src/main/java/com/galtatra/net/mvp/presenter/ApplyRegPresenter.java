/*
 * Shared presenter for an Apply_Reg_View that fetches user info and car types, applies for
 * registration, submits registration and vehicle details, and uploads a file, all through the
 * Apinterface service from RetrofitUtil. Every request runs on the RxJava io scheduler, and its
 * consumers run on the Android main thread. A "9999" status calls the matching view method, and
 * other statuses show the server message as a toast. The exceptions are getApplyReg, which routes
 * "8888" to onFile, and getbasic, which routes "0001" to onFile. Failures reach the user
 * differently per method: some are only logged, the two commit calls also toast, and the upload
 * also calls onFile.
 */
package com.galtatra.net.mvp.presenter;

import android.util.Log;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CarTypeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;
import com.galtatra.net.mvp.view.Apply_Reg_View;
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

public class ApplyRegPresenter extends BasePresenter<Apply_Reg_View> {
    /**
     * Lazily built single instance returned by every getInstance call.
     */
    private static ApplyRegPresenter loginPresenter;


    public static ApplyRegPresenter getInstance() {

        if (loginPresenter == null) {
            synchronized (ApplyRegPresenter.class) {
                // The repeated null check under the class lock stops two threads that passed the
                // outer check together from creating two instances.
                if (loginPresenter == null) {
                    loginPresenter = new ApplyRegPresenter();
                }
            }
        }
        return loginPresenter;
    }


    /**
     * Applies for registration with parter_id and reg_type. Status "8888" is sent to onFile with
     * the server message rather than toasted, so the view handles that case itself.
     */
    public void getApplyReg(String parter_id, String reg_type) {
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)
                .apply_reg(parter_id, reg_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean loginBean) throws Exception {
                        // A null status would make this String switch throw. RxJava hands that
                        // exception to the error consumer, which only logs it.
                        switch (loginBean.getStatus()) {
                            case "9999":
                                getView().onSuccess(loginBean);
                                break;
                            case "8888":
                                getView().onFile("" + loginBean.getMessage());
                                break;
                            default:
                                // Because of the "" prefix, a null server message is shown as the
                                // text "null".
                                RxToast.warning("" + loginBean.getMessage());
                                break;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors are only logged here, and the view receives no
                        // callback.
                        LogUtil.e("异常返回", throwable.getMessage());
                    }
                });
    }


    /**
     * Loads the user's info by id and passes it to onmyinfo on success. Transport failures are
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
     * Submits the fourteen registration fields to sandCommit in the order they arrive, so any
     * change to the parameter order must be matched in the Apinterface call. Success goes to
     * sendCommit.
     */
    public void senCommit(String userid, String reg_type, String legal_person_name, String ID_cord, String business_license, String business_type, String address, String starttime, String endtime, String range, String acc_codereg, String link_name, String link_tel, String check) {
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)
                .sandCommit(userid, reg_type, legal_person_name, ID_cord, business_license, business_type, address, starttime, endtime, range, acc_codereg, link_name, link_tel, check)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SendCommitBean>() {
                    @Override
                    public void accept(SendCommitBean loginBean) throws Exception {
                        switch (loginBean.getStatus()) {
                            case "9999":
                                getView().sendCommit(loginBean);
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
                        // Transport errors are both logged and toasted, so the user sees the
                        // failure even though the view is not called.
                        RxToast.warning("" + throwable.getMessage());
                    }
                });
    }

    /**
     * Uploads one file to fac_upload. Status "0001" shows a fixed wrong-type message through
     * onFile. Unlike the two commit calls, whose transport failures are only toasted, a transport
     * failure here also reaches the view through onFile.
     */
    public void getbasic(File file) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // RequestBody.create only wraps the file. Its bytes are read when the request is sent on
        // the io thread, so a read failure arrives at the error consumer and then at onFile.
        final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //这个part数据是跟后台接口对接的   file 是传输到接口的名字。
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // Only this one part is sent, unlike the avatar upload in BasicPresenter, which also sends
        // a userid field.
        parts.add(body);
        RetrofitUtil.getInstance().create(Apinterface.class)
                .fac_upload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommitBean>() {
                    @Override
                    public void accept(CommitBean baseBean) throws Exception {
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
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("异常返回", throwable.getMessage());
                        // The message is passed to onFile without the "" prefix used elsewhere, so
                        // the view may receive null.
                        getView().onFile(throwable.getMessage());
                    }
                });
    }

    /**
     * Requests carType data and passes a "9999" reply to the view's carType. Transport errors are
     * only logged.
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
     * Submits the ten vehicle fields to carCommit in parameter order and passes a "9999" reply to
     * the view's carCommit. Failures are logged and toasted, as in senCommit.
     */
    public void carCommit(String parter_id, String auth_person_name, String auth_person_tel, String vehicle_type, String vehicle_number, String vehicle_reg_number, String vehicle_range, String vehicle_num, String vehicle_id_code, String charg_id) {
        RetrofitUtil
                .getInstance()
                .create(Apinterface.class)
                .carCommit(parter_id, auth_person_name, auth_person_tel, vehicle_type, vehicle_number, vehicle_reg_number, vehicle_range, vehicle_num, vehicle_id_code, charg_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SendCommitBean>() {
                    @Override
                    public void accept(SendCommitBean loginBean) throws Exception {
                        switch (loginBean.getStatus()) {
                            case "9999":
                                getView().carCommit(loginBean);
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
                        RxToast.warning("" + throwable.getMessage());
                    }
                });
    }
}
