/*
 * Sends two requests for PartyBView through the Retrofit-built Apinterface: a file upload that
 * calls pdfSuccess on status 9999, and a flow-step submission that calls onSuccess on 9999. Both
 * run on the IO scheduler and handle replies on the Android main thread. Both send any other
 * status, or a request failure, to onError as a string. flowbyfile also shows the returned status
 * code in a warning toast for every parsed reply before choosing a callback. Callers share one
 * instance from getInstance.
 */
package com.galtatra.net.mvp.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.EssUploadBean;
import com.galtatra.net.mvp.model.bean.FlowbyLifeBean;
import com.galtatra.net.mvp.view.PartyBView;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PartyBPresenter extends BasePresenter<PartyBView>{

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static PartyBPresenter showPresenter;

    /**
     * The inner null check, taken under the class lock, keeps two threads that both saw null from
     * creating two instances.
     */
    public static PartyBPresenter getInstance(){
        if (showPresenter==null){
            synchronized (PartyBPresenter.class){
                if (showPresenter==null){
                    showPresenter = new PartyBPresenter();
                }
            }
        }
        return showPresenter;
    }


    /**
     * Same upload endpoint as PDFPresenter; its caller passes the user id as token.
     */
    public void upload(String token,String file){
        // Token and file are forwarded in that order, and the method returns before the reply
        // arrives.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .upload(token,file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EssUploadBean>() {
                    @Override
                    public void accept(EssUploadBean bean) throws Exception {

                        //请求成功
                        switch (bean.getStatus()){
                            case "9999":
                                getView().pdfSuccess(bean);
                                break;
                            default:
                                // Any non-9999 status goes to onError with the server message.
                                // Prefixing "" turns a null message into the text "null".
                                getView().onError(""+bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logs first, then tells the view. The view therefore hears about
                        // transport failures as well as error statuses, and both go through the
                        // same onError.
                        LogUtil.e("异常返回",throwable.getMessage());
                        getView().onError(""+throwable.getMessage());
                    }
                });
    }

    /**
     * @param order_no
     * @param flow_id
     * @param step
     * @param result
     * @param oper_remark
     * @param key
     */
    public void flowbyfile(String order_no,String flow_id,int step,String result,
                               String oper_remark,String key){
        // step is turned into text with ""+step, so step 3 is sent as "3". The other five
        // arguments go through unchanged and in the same order.
        RetrofitUtil.getInstance().create(Apinterface.class)
                .flowbyfile(order_no,flow_id,""+step,result,oper_remark,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FlowbyLifeBean>() {
                    @Override
                    public void accept(FlowbyLifeBean bean) throws Exception {

                        // Shows the status code for every parsed reply, 9999 included, before the
                        // switch below picks the view callback.
                        RxToast.warning("最后一步的状态code:"+bean.getStatus());
                        //请求成功
                        switch (bean.getStatus()){
                            case "9999":
                                getView().onSuccess(bean);
                                break;
                            default:
                                // Every status other than 9999 reaches the view only as message
                                // text through onError.
                                getView().onError(""+bean.getMessage());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request failures are logged and passed to the view through onError.
                        LogUtil.e("异常返回",throwable.getMessage());
                        getView().onError(""+throwable.getMessage());
                    }
                });
    }







}
