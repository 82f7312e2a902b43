/*
 * Fetches home screen data over Retrofit: an application record by id, the banner images, and an
 * electronic contract link by phone. Each call subscribes on the io scheduler, delivers on the
 * Android main thread, and routes the response by its status to a HomeView callback reached
 * through getView(). getInstance gives every caller the same instance, so they share the one view
 * set on it. Network errors never reach the view here: they are logged, and only getellis also
 * shows a toast.
 */
package com.galtatra.net.fragment.presenter;

import com.azhon.appupdate.utils.LogUtil;
import com.galtatra.net.fragment.view.HomeView;
import com.galtatra.net.mvp.model.api.Apinterface;
import com.galtatra.net.mvp.model.api.RetrofitUtil;
import com.galtatra.net.mvp.model.bean.ElctronicBean;
import com.galtatra.net.mvp.model.bean.HomeBannerBean;
import com.galtatra.net.mvp.presenter.BasePresenter;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static HomePresenter homePresenter;

    public static HomePresenter getInstance(){
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if(homePresenter == null){
            synchronized (HomePresenter.class){
                if(homePresenter == null){
                    homePresenter = new HomePresenter();
                }
            }
        }
        return homePresenter;
    }

    public void getellis(String id){
        RetrofitUtil.getInstance().create(Apinterface.class).ellisess(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            // Status is an int here, while banner and contrurl compare it as a string.
            int status = bean.getStatus();
            // 9999 goes to ellies, 8888 to elliesEight, and any other status to onFile with the
            // server message.
            switch (status){
                case 9999:
                    getView().ellies(bean);
                    break;

                case 8888:
                    getView().elliesEight(bean);
                    break;
                default:
                    getView().onFile(bean.getMessage()+"");
                    break;
            }
        }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Network errors are logged and shown as a warning; onFile would open the
                    // application form as if none had been made.
                    LogUtil.e("异常返回",throwable.getMessage());
                    RxToast.warning(throwable.getMessage()+"");
                }
            });
    }

    //首页广告轮播图
    public void banner(){
        RetrofitUtil.getInstance().create(Apinterface.class).banner().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HomeBannerBean>() {
            @Override
            public void accept(HomeBannerBean bannerBean) throws Exception {
                // Any status other than "9999" goes to bannerFile with the server message.
                switch (bannerBean.getStatus()){
                    //获取轮播图成功
                    case "9999":
                        getView().bannerSuccess(bannerBean);
                        break;
                    default:
                        getView().bannerFile(bannerBean.getMessage());
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A network failure is only logged, so the view gets no banner callback at all.
                LogUtil.e("异常返回",throwable.getMessage());
            }
        });
    }

    //电子合同的信息
    public void contrurl(String phone){
        RetrofitUtil.getInstance().create(Apinterface.class).contrurl(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ElctronicBean>() {
            @Override
            public void accept(ElctronicBean elctronicBean) throws Exception {
                // Both "9999" and "8888" count as success and hand the bean to contrurlSuccess;
                // any other status goes to onFile.
                switch (elctronicBean.getStatus()){
                    //获取合同链接成功
                    case "9999":
                    case "8888":
                        getView().contrurlSuccess(elctronicBean);
                        break;
                    default:
                        getView().onFile(elctronicBean.getMessage()+"");
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only logged; the view is not told that the contract request failed.
                LogUtil.e("异常返回",throwable.getMessage());
            }
        });
    }

}
