/*
 * Keeps one shared presenter for a factory detail screen behind a MyGreeDeView: it loads one
 * factory's details, uploads a picture and saves an edited factory record. Each call builds an
 * Apinterface from RetrofitUtil, runs on the RxJava io scheduler, and handles the reply on the
 * Android main thread by switching on its status string. A "9999" reply goes to the matching view
 * callback, which is onSuccess, onupload or sendCommit. Other statuses appear as a warning toast.
 * The methods share no state besides the singleton and can be called in any order.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.MyGreeDeBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;
import com.galtatra.net.mvp.view.MyGreeDeView;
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

public class MyGreeDePresenter  extends BasePresenter<MyGreeDeView> {
        /**
         * 单例
         */
        private static MyGreeDePresenter myGreeDePresenter;

        /**
         * 获取单例
         */
        public static MyGreeDePresenter getInstance() {
            // The lock is taken only while the instance is null, and the second check inside it
            // stops a second thread from creating another instance.
            if (myGreeDePresenter == null) {
                synchronized (MyGreeDePresenter.class) {
                    if (myGreeDePresenter == null) {
                        myGreeDePresenter = new MyGreeDePresenter();
                    }
                }
            }
            return myGreeDePresenter;
        }

        /**
         * 基本信息图片上传
         */
        public void getbasic(File file) {
            // Exactly one part named "file" is sent, carrying the file's own name, the same shape
            // as the upload in MyGrabListDetailPresenter.
            List<MultipartBody.Part> parts = new ArrayList<>();
            // MediaType.parse("multipart/form-data") becomes this part's content type; OkHttp
            // reads the file only when it writes the body.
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
                                case "0001":
                                    getView().onFiled("类型不对");
                                    // no break: the server message is shown as well
                                default:
                                    // For "0001" and every other status that is not "9999", the
                                    // warning shows the server message, and "" + makes a null
                                    // message read "null".
                                    RxToast.warning("" + response.getMessage());
                                    break;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtil.e("异常返回", throwable.getMessage());
                            // Unlike the status branches, transport failures pass the throwable's
                            // message unchanged, so onFiled may receive null.
                            getView().onFiled(throwable.getMessage());
                        }
                    });

        }


        /**
         * 获取我的工厂详情
         */
        public void getMyGreeDetail(String id, String token) {
            Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
            // Takes the factory id and then the token; only a "9999" reply reaches the view.
            api.factorymyInfo( id, token )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<MyGreeDeBean>() {
                                   @Override
                                   public void accept(MyGreeDeBean response) throws Exception {
                                       switch (response.getStatus()) {
                                           case "9999":
                                               getView().onSuccess(response);
                                               break;
                                           default:
                                               RxToast.warning("" + response.getMessage());
                                               break;
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       // A failed load is only logged; the view gets no callback
                                       // and no toast appears.
                                       LogUtil.e("异常返回", throwable.getMessage());
                                   }
                               }
                    );
        }

        /**
         *工厂详情页编辑
         */
        public void senCommit(String id , String  factoryName , String factoryType , String factoryAddress1 , String factoryAddress2,String factoryAddress3 ,String factoryAddress4 ,
                              String address , String introduce , String URL1 , String URL2 , String URL3 , String capacity,String way ,String  token) {
                // All fifteen arguments go to edfactoryCommit in the order of this method's
                // parameters, so adding or moving a field means changing both lists together; the
                // four factoryAddress values and the three URL values are passed as separate
                // strings with no checks.
                Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
                api.edfactoryCommit( id , factoryName , factoryType ,factoryAddress1 ,factoryAddress2,factoryAddress3,factoryAddress4,address,introduce,URL1,URL2,URL3,capacity,way,token )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<SendCommitBean>() {
                                       @Override
                                       public void accept(SendCommitBean response) throws Exception {
                                           switch (response.getStatus()) {
                                               case "9999":
                                                   // Success hands back the SendCommitBean itself;
                                                   // refusals only show the server message in a toast.
                                                   getView().sendCommit(response);
                                                   break;
                                               default:
                                                   RxToast.warning("" + response.getMessage());
                                                   break;
                                           }
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           // Transport failures on save are logged and shown in a toast, like
                                           // a refused save. onFiled is only for the picture uploads.
                                           LogUtil.e("异常返回", throwable.getMessage());
                                           RxToast.warning("" + throwable.getMessage());
                                       }
                                   }
                        );
            }




}
