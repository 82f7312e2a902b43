/*
 * Runs the home screen. It holds a title bar, a banner loaded through `HomePresenter`, a
 * four-column grid of eight shortcut entries, and buttons for feedback, planning and a
 * customer-service call. Most entries open a screen directly, but several first check for a stored
 * "USERID" and send the user to login when it is empty. The "垫资代发" entry instead asks the
 * presenter for the user's record. The reply arrives in `ellies`, `elliesEight` or `onFile`, and
 * `ellies` caches the record's fields for reuse by `istxessSuccess`. `istxessFile` leads to
 * `contrurlSuccess`, which opens a WeChat mini program.
 */
package com.galtatra.net.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.BaseWebActivity;
import com.galtatra.net.activity.basic.MyGReleaseActivity;
import com.galtatra.net.activity.business.BusinessStationActivity;
import com.galtatra.net.activity.commit.CommentActivity;
import com.galtatra.net.activity.concrete.MyConcreteActivity;
import com.galtatra.net.activity.factory.CarListActivity;
import com.galtatra.net.activity.factory.FactoryActivity;
import com.galtatra.net.activity.home.ElectronicActivity;
import com.galtatra.net.activity.home.ElectronicListActivity;
import com.galtatra.net.activity.home.Home_Item_Adapter;
import com.galtatra.net.activity.home.NewStateActivity;
import com.galtatra.net.activity.home.PlanningActivity;
import com.galtatra.net.activity.home.WxShareActivity;
import com.galtatra.net.activity.login.LoginActivity;
import com.galtatra.net.activity.transpor.savelist.Looking_TransporActivity;
import com.galtatra.net.adapter.HomeBannerHolderB;
import com.galtatra.net.base.BaseFragment;
import com.galtatra.net.databinding.FragmentHomeBinding;
import com.galtatra.net.dialog.CallPhoneDialog;
import com.galtatra.net.fragment.bean.HomeellBean;
import com.galtatra.net.fragment.presenter.HomePresenter;
import com.galtatra.net.fragment.view.HomeView;
import com.galtatra.net.mvp.model.bean.BaseItemBean;
import com.galtatra.net.mvp.model.bean.ElctronicBean;
import com.galtatra.net.mvp.model.bean.HomeBannerBean;
import com.galtatra.net.mvp.model.bean.IstxessBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

public class Home_Fragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener, HomeView {
    /**
     * Number shown in the call dialog and passed to the dialer. The empty check in `onClick` only
     * matters if this value is changed to a blank string.
     */
    private String phone = "400  000  0000";
    private HomePresenter homePresenter;
    /**
     * These cached values are assigned only in `ellies`, so `istxessSuccess` forwards them filled
     * in only after `ellies` has run.
     */
    private int recordId;
    private String gsnameS, nameS, phoneS, imageS, carimageS;
    private ArrayList<BaseItemBean> baseItemBeans = new ArrayList<>();
    private Home_Item_Adapter home_item_adapter;


    @Override
    protected void initViews() {
        binding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        binding.itemThe.tvTitleTitle.setText("示例商城");
        binding.itemThe.ivBackTitle.setVisibility(View.GONE);
        //意见反馈
        binding.yjfb.setOnClickListener(this);
        //联系客服
        binding.lxkf.setOnClickListener(this);
        binding.swch.setOnClickListener(this);
        homePresenter = new HomePresenter();
        homePresenter.setView(this);
        // The banner result arrives asynchronously in `bannerSuccess`, or in `bannerFile` on
        // failure.
        homePresenter.banner();
    }

    @Override
    protected void initDatas() {
        // The labels are also the keys of the click switch below, so renaming one without its case
        // makes that entry fall to default and do nothing.
        baseItemBeans.add(new BaseItemBean("找砂石料", R.mipmap.zshl));
        baseItemBeans.add(new BaseItemBean("找运输车", R.mipmap.zysc));
        baseItemBeans.add(new BaseItemBean("找混凝土", R.mipmap.zhnt));
        baseItemBeans.add(new BaseItemBean("砂厂入驻", R.mipmap.shlcrz));
        baseItemBeans.add(new BaseItemBean("车辆入驻", R.mipmap.clrz));
        baseItemBeans.add(new BaseItemBean("商混站入驻", R.mipmap.shzrz));
        baseItemBeans.add(new BaseItemBean("垫资代发", R.mipmap.dzdf));
        baseItemBeans.add(new BaseItemBean("客服咨询", R.mipmap.kf));
        home_item_adapter = new Home_Item_Adapter(R.layout.rec_home_item, baseItemBeans);
        // Four columns lay the eight entries out in two rows.
        binding.homeRec.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.homeRec.setAdapter(home_item_adapter);
        home_item_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (baseItemBeans.get(position).getName()) {
                    case "找砂石料":
                        jumpToPage(FactoryActivity.class);
                        break;
                    case "找运输车":
                        // An empty stored user id is treated as not logged in, and the login
                        // screen is opened instead of the target.
                        if (RxSPTool.getString(getContext(), "USERID").equals("")) {
                            jumpToPage(LoginActivity.class, true, 3);
                        } else {
                            jumpToPage(Looking_TransporActivity.class);
                        }
                        break;
                    //找混凝土
                    case "找混凝土":
                        jumpToPage(MyConcreteActivity.class);
                        break;
                    //砂厂入驻
                    case "砂厂入驻":
                        if (RxSPTool.getString(getContext(), "USERID").equals("")) {
                            jumpToPage(LoginActivity.class, true, 3);
                        } else {
                            jumpToPage(MyGReleaseActivity.class);
                        }
                        break;
                    case "车辆入驻":
                        if (RxSPTool.getString(getContext(), "USERID").equals("")) {
                            jumpToPage(LoginActivity.class, true, 3);
                        } else {
                            jumpToPage(CarListActivity.class);
                        }
                        break;
                    case "商混站入驻":
                        // This check and the next one use `isNullString` on the stored id and also
                        // show a "please log in" toast after opening login.
                        if (RxDataTool.isNullString(RxSPTool.getString(getActivity(), "USERID"))) {
                            jumpToPage(LoginActivity.class, true, 3);
                            RxToast.showToast("请先登录");
                        } else {
                           jumpToPage(BusinessStationActivity.class);
                        }


                        break;
                    case "垫资代发":
                        if (RxDataTool.isNullString(RxSPTool.getString(getActivity(), "USERID"))) {
                            jumpToPage(LoginActivity.class, true, 3);
                            RxToast.warning("请先登录");
                        } else {
                            // This entry does not open a screen itself; the presenter's reply
                            // picks the screen through `ellies`, `elliesEight` or `onFile`.
                            homePresenter.getellis(RxSPTool.getString(getActivity(), "USERID"));
                        }
                        break;
                    case "客服咨询":
                        jumpToPage(WxShareActivity.class);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yjfb:
                jumpToPage(CommentActivity.class);
                break;
            case R.id.swch:
                jumpToPage(PlanningActivity.class);
                break;
            case R.id.lxkf:
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("获取客服信息失败");
                    return;
                }
                /**
                 * 点击后弹窗提示是否拨打电话
                 */
                new CallPhoneDialog(getContext(), phone, intent -> {
                    if (intent.getStringExtra("callBack").contains("callPhone")) {
                        // `ACTION_DIAL` opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + phone));
                        startActivity(dialIntent);
                    }
                }).show();
                break;
            default:
        }
    }


    @Override
    public void ellies(HomeellBean bean) {
        // Cached so that `istxessSuccess` can send the same company details later.
        recordId = bean.getInfo().getId();
        gsnameS = bean.getInfo().getCompanyname();
        nameS = bean.getInfo().getEssname();
        phoneS = bean.getInfo().getPhone();
        imageS = bean.getInfo().getImage();
        carimageS = bean.getInfo().getCarimage();
        // All three flags must equal 1 to open the list. For example, status 1, auth 1 and open 0
        // goes to `NewStateActivity` with state 9.
        if (bean.getInfo().getStatus() == 1 && bean.getInfo().getAuthSuccess() == 1 && bean.getInfo().getOpenSuccess() == 1) {
            jumpToPage(ElectronicListActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("state", 9);
            bundle.putString("gsname", gsnameS);
            bundle.putString("name", nameS);
            bundle.putString("phote", phoneS);
            // The key "status" carries the record id, not the status flag; "phote" carries the
            // phone.
            bundle.putInt("status", recordId);
            bundle.putString("image", imageS);
            bundle.putString("carimage", carimageS);
            jumpToPage(NewStateActivity.class, bundle);
        }
    }

    @Override
    public void elliesEight(HomeellBean bean) {
        Bundle bundle = new Bundle();
        // Sends the same extras as `ellies` but with state 8, read straight from the bean, so the
        // cached fields are not updated.
        bundle.putInt("state", 8);
        bundle.putString("gsname", bean.getInfo().getCompanyname());
        bundle.putString("name", bean.getInfo().getEssname());
        bundle.putString("phote", bean.getInfo().getPhone());
        bundle.putInt("status", bean.getInfo().getId());
        bundle.putString("image", bean.getInfo().getImage());
        bundle.putString("carimage", bean.getInfo().getCarimage());
        jumpToPage(NewStateActivity.class, bundle);
    }

    @Override
    public void istxessSuccess(IstxessBean bean) {
        //电子签章开通状态判断
        if (bean.getInfo().getStatus() == 1 && bean.getInfo().getAuthSuccess() == 1 && bean.getInfo().getOpenSuccess() == 1) {
            jumpToPage(ElectronicListActivity.class);
        } else {
            Bundle bundle = new Bundle();
            // Unlike the `ellies` branch, no "state" extra is put, and every value comes from the
            // fields cached by `ellies`.
            bundle.putString("gsname", gsnameS);
            bundle.putString("name", nameS);
            bundle.putString("phote", phoneS);
            bundle.putInt("status", recordId);
            bundle.putString("image", imageS);
            bundle.putString("carimage", carimageS);
            jumpToPage(ElectronicActivity.class, bundle);
        }
    }

    @Override
    public void onFile(String message) {
        // The failure message is not shown; `ElectronicActivity` opens with no extras.
        jumpToPage(ElectronicActivity.class);
    }

    @Override
    public void istxessFile(IstxessBean bean) {
        // The bean is not read; only the stored user id is sent, and the answer arrives in
        // `contrurlSuccess`.
        homePresenter.contrurl(RxSPTool.getString(getActivity(), "USERID"));
    }

    @Override
    public void contrurlSuccess(ElctronicBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // The string returned by the presenter becomes the page path opened inside the mini
        // program.
        req.path = bean.getInfo();
        //product
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    @Override
    public void bannerSuccess(HomeBannerBean bean) {
        // The placeholder image is hidden when the banner loads, and `bannerFile` shows it again
        // on failure.
        binding.imageBag.setVisibility(View.GONE);
        binding.banner.setIndicatorRes(R.drawable.o_white, R.drawable.o_orange);
        binding.banner.setPages(bean.getInfo(), new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                // Each page holder gets a callback that opens the tapped banner's URL in
                // `BaseWebActivity`, with its title passed as "name".
                HomeBannerHolderB holder = new HomeBannerHolderB();
                holder.setCallBack(new HomeBannerHolderB.AdapterCallBack() {
                    @Override
                    public void callBack(int position, HomeBannerBean.InfoBean infoBean, RoundedImageView roundedImageView) {
                        infoBean.getUrl();
                        Log.e("---", infoBean.getImage());
                        Bundle bundle = new Bundle();
                        bundle.putString("name", infoBean.getTitle());
                        bundle.putString("url", infoBean.getUrl());
                        jumpToPage(BaseWebActivity.class, bundle);
                    }
                });
                return holder;
            }
        });
        // Playback is paused and started again after `setPages` has replaced the pages.
        binding.banner.pause();
        binding.banner.start();
    }

    @Override
    public void bannerFile(String message) {
        binding.imageBag.setVisibility(View.VISIBLE);
    }
}
