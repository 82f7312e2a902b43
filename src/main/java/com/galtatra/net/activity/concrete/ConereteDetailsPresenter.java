/*
 * Loads one record by id, the distance between two points, and a submission of a details form,
 * each through a Retrofit API interface run on an RxJava io thread and observed on the Android
 * main thread. Each response is routed by its status string: "9999" goes to a success callback on
 * the attached view, and any other status goes to that method's failure path. The presenter is one
 * lazily created shared instance, so responses go to whichever view getView() returns when they
 * arrive. The three methods differ in how failures reach the user, whether as a view callback, a
 * toast or only a log line.
 */
package com.galtatra.net.activity.concrete;

import android.util.Log;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.api.netUtilA;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.presenter.BasePresenter;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ConereteDetailsPresenter extends BasePresenter<ConcreteDetailsView> {

    /**
     * The single shared instance handed out by getInstance(); null until the first call.
     */
    private static ConereteDetailsPresenter showPresenter;

    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each creating one.
     */
    public static ConereteDetailsPresenter getInstance() {
        if (showPresenter == null) {
            synchronized (ConereteDetailsPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new ConereteDetailsPresenter();
                }
            }

        }
        return showPresenter;
    }


    /**
     * Fetches the record for id through the netUtilA Retrofit client, not the RetrofitUtil client
     * used by the other two methods, and reports both outcomes to the view: onText with the bean
     * on success, onFiled with a message otherwise.
     */
    public void getregister(String id) {

        netUtilA.getNormalRetrofit().create(Apinterface.class)
                .getTest(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TestBean>() {
                               @Override
                               public void accept(TestBean commitBean) throws Exception {
                                   // The status string decides the route: "9999" passes the whole
                                   // bean to onText, and any other value, including an unexpected
                                   // one, sends only its message to onFiled.
                                   switch (commitBean.getStatus()) {
                                       case "9999":
                                           getView().onText(commitBean);
                                           break;
                                       default:
                                           getView().onFiled(commitBean.getMessage());
                                           break;
                                   }
                               }


                           }, new Consumer<Throwable>() {
                               // Transport or parsing errors also reach the view through onFiled,
                               // so the screen can leave its loading state, and the message is
                               // logged as well.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   getView().onFiled(throwable.getMessage());
                                   LogUtil.e("异常返回", throwable.getMessage());
                               }

                           }
                );

    }



    /**
     * Requests the distance between origin and destination. Only success reaches the view. A
     * non-"9999" status only shows a toast and errors are only logged, so the view gets no
     * callback on failure.
     */
    public void getdistance(String origin, String destination) {

        RetrofitUtil.getInstance().create(Apinterface.class)
                .factiry_distance(origin, destination)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DistanceBean>() {
                               @Override
                               public void accept(DistanceBean commitBean) throws Exception {
                                   switch (commitBean.getStatus()) {
                                       case "9999":
                                           getView().onDistance(commitBean);
                                           break;
                                       default:
                                           RxToast.warning("" + commitBean.getMessage());
                                           break;
                                   }
                               }


                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   LogUtil.e("异常返回", throwable.getMessage());
                               }

                           }
                );

    }


    /**
     * Sends the fifteen form strings, in this exact positional order, to stationsave. A "9999"
     * status passes the bean to onDisJumpup, while failures and errors are only shown as toasts
     * and never call back into the view.
     */
    public void detailsCommit(String jiazheng, String id, String diaoche, String mine, String nalirenyuan,String numr,String yunfei,String xgcl, String xgzc,
                              String clerar, String hench, String peispeed, String uid, String longitud, String latitude) {
        // Logs the coordinates being submitted, separated by "---".
        Log.e("---", longitud + "---" + latitude);
        RetrofitUtil.getInstance().create(Apinterface.class)
                .stationsave(jiazheng, id, diaoche, mine, nalirenyuan,numr,yunfei,xgcl,  xgzc, clerar, hench, peispeed
                        , uid, longitud, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommitBean>() {
                               @Override
                               public void accept(CommitBean commitBean) throws Exception {
                                   // Success is signalled only by status "9999"; any other status
                                   // is shown as a warning toast built from the server message.
                                   switch (commitBean.getStatus()) {
                                       case "9999":
                                           getView().onDisJumpup(commitBean);
                                           break;
                                       default:
                                           RxToast.warning("" + commitBean.getMessage());
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               // On an error the message is shown to the user as a toast and also
                               // logged.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   RxToast.warning("" + throwable.getMessage());
                                   LogUtil.e("异常返回", throwable.getMessage());
                               }

                           }
                );

    }

}
