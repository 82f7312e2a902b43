/*
 * Callbacks through which the home screen receives application, banner and contract results, along
 * with a shared error message.
 */
package com.galtatra.net.fragment.view;

import com.galtatra.net.fragment.bean.HomeellBean;
import com.galtatra.net.mvp.model.bean.ElctronicBean;
import com.galtatra.net.mvp.model.bean.HomeBannerBean;
import com.galtatra.net.mvp.model.bean.IstxessBean;

public interface HomeView {
    //关于首页的签到的信息的布局
    void ellies(HomeellBean ellBean);
    /**
     * Gets the same bean type as ellies; HomePresenter chooses between the two by status, 9999 or
     * 8888.
     */
    void elliesEight(HomeellBean ellBean);

    //关于图片的布局
    void bannerSuccess(HomeBannerBean bannerBean);

    void bannerFile(String msg);

    //关于电子合同的布局
    void contrurlSuccess(ElctronicBean elctronicBean);

    //关于签到和未签到的布局
    void istxessFile(IstxessBean istxessBean);
    void istxessSuccess(IstxessBean istxessBean);

    /**
     * HomePresenter calls this for unexpected statuses from getellis and contrurl, passing the
     * server message.
     */
    void onFile(String error);
}
