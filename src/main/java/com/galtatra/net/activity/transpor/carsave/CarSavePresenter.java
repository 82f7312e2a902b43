/*
 * Sends the car-save screen's network requests and routes each reply to a CarSaveView. Every
 * method builds its call from the shared Retrofit client, runs it on the IO scheduler and handles
 * the result on the Android main thread. There, a status of "9999" goes to a success callback
 * specific to that method, and any other status, or a thrown error, goes to a failure callback
 * with the server or exception message. getbasic differs: it uploads a file as multipart form data
 * and reports failures through onFiled instead of onFile. The view must be attached before a
 * request starts, since every callback reaches it through getView().
 */
package com.galtatra.net.activity.transpor.carsave;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.activity.transpor.savecommit.InvoiceBean;
import com.galtatra.net.activity.transpor.savedetail.OrderCarListBean;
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

public class CarSavePresenter extends BasePresenter<CarSaveView> {
    /**
     * Shared instance handed out by getInstance; it stays null until the first call.
     */
    private static CarSavePresenter carSavePresenter;

    /**
     * Creates the shared presenter lazily; the second null check inside the lock stops two threads
     * that both saw null from each building one. The constructor is not hidden, so callers can
     * still create their own instances with new.
     */
    public static CarSavePresenter getInstance() {
        if (carSavePresenter == null) {
            synchronized (CarSavePresenter.class) {
                if (carSavePresenter == null) {
                    carSavePresenter = new CarSavePresenter();
                }
            }
        }
        return carSavePresenter;
    }


    public void getorderinfo(String projectId, String info) {
        // subscribeOn moves the request onto the IO scheduler, and observeOn delivers both
        // consumers on the main thread, so they can update the view directly.
        RetrofitUtil.getInstance().create(Apinterface.class).orderinfo(projectId, info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<OrderCarListBean>() {
            @Override
            public void accept(OrderCarListBean Bean) throws Exception {
                // String.valueOf turns the status into text before the switch, so the comparison
                // with "9999" works whatever type getStatus returns, and a null object becomes the
                // text "null" and takes the default branch.
                String status = String.valueOf(Bean.getStatus());
                switch (status) {
                    case "9999":
                        getView().onSuccess(Bean);

                        break;

                    default:
                        // Prefixing "" turns a null message into the text "null" rather than
                        // passing null to the view; for example, a reply with status "0002" and no
                        // message shows "null".
                        getView().onFile("" + Bean.getMessage());
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network and parsing errors end here, along with exceptions thrown inside the
                // success consumer, which RxJava routes to the error consumer; the message is
                // logged, then sent to onFile.
                LogUtil.e("异常返回",throwable.getMessage());
                getView().onFile("" + throwable.getMessage());

            }
        });
    }



    public void getfragth() {
        RetrofitUtil.getInstance().create(Apinterface.class).getfregt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<InfoBean>() {
            @Override
            public void accept(InfoBean Bean) throws Exception {
                // Here the status is switched on directly, so it must be non-null: a switch on a
                // null String throws NullPointerException, which then lands in the error consumer.
                String status = Bean.getStatus();
                switch (status) {
                    case "9999":
                        getView().onsuccessf(Bean);

                        break;

                    default:
                        getView().onFile("" + Bean.getMessage());
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("异常返回",throwable.getMessage());
                getView().onFile("" + throwable.getMessage());

            }
        });
    }


    public void getInvoice() {
        RetrofitUtil.getInstance().create(Apinterface.class).getinvoice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<InvoiceBean>() {
            @Override
            public void accept(InvoiceBean Bean) throws Exception {
                String status = Bean.getStatus();
                switch (status) {
                    case "9999":
                        getView().onsuccinvoice(Bean);
                        break;

                    default:
                        getView().onFile("" + Bean.getMessage());
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("异常返回",throwable.getMessage());
                getView().onFile("" + throwable.getMessage());

            }
        });
    }

    /**
     * Passes fromPhone then toPhone to factiry_distance, in that order, and hands a "9999"
     * DistanceBean to cardistance.
     */
    public void getdistance(String fromPhone,String toPhone){
        RetrofitUtil.getInstance().create(Apinterface.class).factiry_distance(fromPhone,toPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DistanceBean>() {
            @Override
            public void accept(DistanceBean Bean) throws Exception {
                String status = Bean.getStatus();
                switch (status) {
                    case "9999":
                        getView().cardistance(Bean);
                        break;

                    default:
                        getView().onFile("" + Bean.getMessage());
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("异常返回",throwable.getMessage());
                getView().onFile("" + throwable.getMessage());

            }
        });
    }

    //保存提交
    public void getcommit(String clientName,String phoneNumber,String AddressId,String enterpriseName ,String
                          contactsUserNumber, String yl, String ph,
                          String mg, String adnot, String feight,
                          String startProvince, String startArea,
                          String startCity,String startAddress,
                          String endProvince, String endArea, String endCity,String endAddress,String loadDate){
        // The arguments do not follow this method's own parameter order: enterpriseName, fourth
        // here, is passed last after loadDate. Any change to saveedit's parameters must keep this
        // mapping in step.
        RetrofitUtil.getInstance().create(Apinterface.class).saveedit(  clientName,
                phoneNumber,  AddressId ,
                 contactsUserNumber ,  yl,  ph,
                 mg,  adnot,  feight,
                 startProvince,  startArea,  startCity,
                 startAddress,  endProvince,  endArea,
                 endCity,  endAddress, loadDate, enterpriseName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<InfoBean>() {
            @Override
            public void accept(InfoBean bean) throws Exception {
                String status = bean.getStatus();
                switch (status) {
                    case "9999":
                        // The reply goes to onsuccess, lower-case and taking an InfoBean, not the
                        // onSuccess used by getorderinfo.
                        getView().onsuccess(bean);
                        break;

                    default:
                        getView().onFile("" + bean.getMessage());
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("异常返回",throwable.getMessage());
                getView().onFile("" + throwable.getMessage());
            }
        });
    }


    /**
     * Wraps the file in a single multipart part under the form name "file", keeping the file's own
     * name, and sends that one-element list to fac_upload.
     */
    public void getbasic(File file) {
        final List<MultipartBody.Part> mPartList = new ArrayList<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        mPartList.add(MultipartBody.Part.createFormData("file", file.getName(), fileBody));

        RetrofitUtil.getInstance().create(Apinterface.class).fac_upload(mPartList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CommitBean>() {
            @Override
            public void accept(CommitBean bean) throws Exception {
                String status = bean.getStatus();
                switch (status) {
                    case "9999":
                        getView().onupload(bean);
                        break;
                    // Status "0001" gets a fixed message instead of the server's; every failure in
                    // this method goes to onFiled, not onFile.
                    case "0001":
                        getView().onFiled("类型不对");

                        break;
                    default:
                        // Other non-success statuses are passed on to the view, which shows them.
                        getView().onFiled("" + bean.getMessage());
                        break;

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("异常返回",throwable.getMessage());
                // The throwable's message may be null.
                getView().onFiled(throwable.getMessage());
            }
        });
    }

}
