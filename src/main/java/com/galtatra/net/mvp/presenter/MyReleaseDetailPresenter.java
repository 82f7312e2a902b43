/*
 * Keeps one shared presenter for a MyReleaseDetail view that loads the details of one published
 * order and revokes that order. Each call runs on the RxJava io scheduler and is handled on the
 * Android main thread. A "9999" status goes to a success callback, myReleaseDetailScuess or
 * onsuccrepeal, and any other status goes to onFiled or onFile with the server message. Network
 * and parse failures are only logged and never reach the view.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyReleaseDetailBean;
import com.galtatra.net.mvp.view.MyReleaseDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyReleaseDetailPresenter extends BasePresenter<MyReleaseDetail> {
    /**
     * 单例
     */
    private static MyReleaseDetailPresenter showPresenter;

    /**
     * 获取单例
     */
    public static MyReleaseDetailPresenter getInstance() {
        // The lock is entered only while the instance is null, and the inner check stops a second
        // thread from replacing an instance created while it waited.
        if (showPresenter == null) {
            synchronized (MyReleaseDetailPresenter.class) {
                if (showPresenter == null) {
                    showPresenter = new MyReleaseDetailPresenter();
                }
            }
        }
        return showPresenter;
    }

    /**
     * 撤销接口
     *  orderId  订单id
     *  token  token
     */

    public void getrepeal(String orderId, String token){
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        // orderrepeal takes the order id before the token, the reverse of the myReleaseDetail call
        // below.
        api.orderrepeal(orderId,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean minelogdata) throws Exception {
                                   switch (minelogdata.getStatus()) {
                                       case "9999":
                                           getView().onsuccrepeal(minelogdata);
                                           break;
                                       default:
                                           // Prepending "" turns a missing message into "null", so
                                           // onFile always receives a non-null string.
                                           getView().onFile("" + minelogdata.getMessage());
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
     * 我的发布详情页
     */
    public void MyRelease(String orderId, String token) {
        Apinterface api = RetrofitUtil.getInstance().create(Apinterface.class);
        // myReleaseDetail takes the token first and orderId second, the reverse of this method's
        // own parameters.
        api.myReleaseDetail(token,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyReleaseDetailBean>() {
                               @Override
                               public void accept(MyReleaseDetailBean loginBean) throws Exception {
                                   // Appending "" turns a null status into the text "null", which
                                   // falls into default instead of throwing in the String switch;
                                   // a status of "9999" stays "9999".
                                   switch (loginBean.getStatus() + "") {
                                       case "9999":
                                           getView().myReleaseDetailScuess(loginBean);
                                           break;
                                       default:
                                           // Refusals use onFiled here, while the revoke call uses
                                           // onFile; the two are separate view callbacks.
                                           getView().onFiled(loginBean.getMessage() + "");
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
}
