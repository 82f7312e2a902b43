/*
 * Drives the electronic document screens. It uploads a file, registers the user's details, fetches
 * the ellisess and contrurl records and updates registered details, each through the shared
 * Apinterface service from RetrofitUtil. Every request runs on the io scheduler, and its answer is
 * handled on the main thread, where the response status chooses an ElectronicView callback. Only
 * getbasic tells the view about a thrown error; the other calls just log it. The presenter is a
 * single lazily built instance, and the view is fetched only when a response arrives.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.ElctronicBean;
import com.galtatra.net.mvp.view.ElectronicView;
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

public class ElectronicPresenter extends BasePresenter<ElectronicView> {

    private static ElectronicPresenter showPresenter;

    /**
     * The outer null check skips the lock once the instance exists, and the inner one stops a
     * thread that waited on the lock from building another presenter.
     */
    public static ElectronicPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (ElectronicPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new ElectronicPresenter();
                }
            }
        }
        return showPresenter;
    }

    //提交文件
    public void getbasic(File file) {
        // Sends the file as the only part of the list, named "file" and carrying file.getName() as
        // its filename, with the file itself read by OkHttp as a multipart/form-data body.
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        parts.add(body);


        // Unlike BusinessStationDetailPresenter.getbasic, "0001" here only calls onFiled with a
        // fixed message and shows no toast. Other non-success statuses toast the server's message,
        // and a thrown error passes its message, possibly null, to onFiled.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .fac_upload(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommitBean>() {
                    @Override
                    public void accept(CommitBean bean) throws Exception {
                        String status = bean.getStatus();
                        switch (status) {
                            case "9999":
                                getView().onupload(bean);
                                break;
                            case "0001":
                                getView().onFiled("类型不对");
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
                        getView().onFiled(e.getMessage());
                    }
                });
    }
    /**
     * Registers the user's details through the reg endpoint, with index_card as an int and the
     * rest as strings in the order reg takes them. "9999" reaches commitSuccess, other statuses go
     * to oncommitFiled with the message as text, and thrown errors are only logged.
     */
    public void commit(String user_token, int index_card, String index_type, String index_remark,
                       String index_name, String index_address, String index_phone,
                       String index_contact) {
        RetrofitUtil.getInstance().create(Apinterface.class)
                .reg(user_token, index_card, index_type, index_remark, index_name, index_address,
                        index_phone, index_contact
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        String status = bean.getStatus();
                        switch (status) {
                            case "9999":
                                getView().commitSuccess(bean);
                                break;
                            default:
                                getView().oncommitFiled(bean.getMessage() + "");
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
     * The ellisess response carries its status as an int, so this switch compares numbers. Both
     * 9999 and 8888 lead to ellies, and anything else leads to onFiled.
     */
    public void getellis(String token){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .ellisess(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    int status = bean.getStatus();
                    switch (status) {
                        case 9999:
                        case 8888:
                            getView().ellies(bean);
                            break;
                        default:
                            getView().onFiled(bean.getMessage() + "");
                            break;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtil.e("异常返回", e.getMessage());
                    }
                });
    }
    /**
     * Same routing as getellis, but the ElctronicBean status is a String, so "9999" and "8888" are
     * matched as text before contrurlSuccess.
     */
    public void contrurl(String token){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .contrurl(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ElctronicBean>() {
                    @Override
                    public void accept(ElctronicBean bean) throws Exception {
                        String status = bean.getStatus();
                        switch (status) {
                            case "9999":
                            case "8888":
                                getView().contrurlSuccess(bean);
                                break;
                            default:
                                getView().onFiled(bean.getMessage() + "");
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
     * Sends the edited orga_info fields in parameter order. "9999" reaches updataSuccess, any
     * other status calls updataError without the server's message, and network errors are only
     * logged.
     */
    public void updatereg(String token, String orga_info_id, String orga_info_address, String orga_info_contact, String orga_info_remark,
                          String orga_info_name, String orga_info_account, String orga_info_credit,
                          String orga_info_mobile){
        RetrofitUtil.getInstance().create(Apinterface.class)
                .updatereg(token,  orga_info_id,  orga_info_address,  orga_info_contact, orga_info_remark,
                        orga_info_name,  orga_info_account,  orga_info_credit,
                         orga_info_mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    String status = bean.getStatus();
                    switch (status) {
                        case "9999":
                            getView().updataSuccess(bean);
                            break;
                        default:
                            getView().updataError();
                            break;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtil.e("异常返回", e.getMessage());
                    }
                });
    }

}
