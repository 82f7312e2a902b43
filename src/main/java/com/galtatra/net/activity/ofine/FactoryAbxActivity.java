/*
 * Product detail screen for the id passed in the intent. initDatas reads the stored user phone and
 * id and the intent's id and coordinates, then asks FactoryabxPresenter for the factory info.
 * onFactoryinfo fills the title, city, price and an image banner and keeps the factory phone in
 * sjphone. The axb button opens CommitPhoneActivity with that phone, and the commit button
 * forwards the id and coordinates to FactoryDetailsActivity. onisabx calls getabx only when the
 * user's phone differs from sjphone, and onabx shows a CallPhoneDialog that can open the dialer.
 */
package com.galtatra.net.activity.ofine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.activity.commitphone.CommitPhoneActivity;
import com.galtatra.net.activity.factory.FactoryDetailsActivity;
import com.galtatra.net.adapter.HomeBannerHolder;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityFactoryAbxBinding;
import com.galtatra.net.dialog.CallPhoneDialog;
import com.galtatra.net.mvp.model.bean.BannerBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.model.bean.FactoryDataBean;
import com.galtatra.net.mvp.model.bean.ImageBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FactoryAbxActivity extends BaseActivity<ActivityFactoryAbxBinding> implements View.OnClickListener, FactoryAbxView {
    private String userphone;
    private FactoryabxPresenter factoryabxPresenter;
    private String id;
    private double latitude;
    private double longitude;
    private ArrayList<BannerBean> bannerBeans;
    /**
     * Factory phone from the latest info response; null until onFactoryinfo has run.
     */
    private String sjphone;
    private String userid;

    @Override
    protected ActivityFactoryAbxBinding getViewBinding() {
        return ActivityFactoryAbxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvTitleTitle.setText("商品详情");
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        mBinding.axb.setOnClickListener(this);
        mBinding.commit.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        userphone = RxSPTool.getString(this, "USERPHONE");
        userid = RxSPTool.getString(this, "USERID");
        id = getIntent().getStringExtra("id");
        // Both default to 0.0 when the extras are missing and are used here only to forward to
        // FactoryDetailsActivity.
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);

        factoryabxPresenter = new FactoryabxPresenter();
        factoryabxPresenter.setView(this);
        // setView must come first, because every presenter callback delivers its result through
        // getView().
        factoryabxPresenter.getfactoryinfo(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.axb:
                Bundle bundle = new Bundle();
                // Passes the factory phone under the key cjphone; the empty-string prefix turns a
                // null into the text null.
                bundle.putString("cjphone", "" + sjphone);
                jumpToPage(CommitPhoneActivity.class, bundle);
                break;
            case R.id.commit:
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", "" + id);
                bundle1.putDouble("longitude",longitude);
                bundle1.putDouble("latitude",latitude);

                jumpToPage(FactoryDetailsActivity.class,  bundle1);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFactoryinfo(FactoryDataBean bean) {
        Log.e("phone", userphone + "---" + bean.getInfo().getTel());

        sjphone = bean.getInfo().getTel();
        mBinding.tvDetailsTitle.setText(bean.getInfo().getTitle());
        mBinding.itemAddress.setText(bean.getInfo().getCity());
        mBinding.tvDetailsMoney.setText(bean.getInfo().getMoney());
        bannerBeans = new ArrayList<>();
        // Each image entry in the response becomes one BannerBean, in response order.
        for (int i = 0; i < bean.getInfo().getImages().size(); i++) {
            bannerBeans.add(new BannerBean(
                    bean.getInfo().getImages().get(i)));
        }
        initBanner(bannerBeans);

    }

    private void initBanner(List<BannerBean> bannerBeans) {
            List<ImageBean> list = new ArrayList<>();
            for (int s = 0; s < bannerBeans.size(); s++) {
                list.add(new ImageBean(bannerBeans.get(s).getUrl()));
                Log.e("url", "" + bannerBeans.get(s).getUrl());
            }
            // Sets the indicator drawables, then hands bannerBeans to the banner, each page drawn
            // by a new HomeBannerHolder.
            mBinding.banner.setIndicatorRes(R.drawable.o_white, R.drawable.o_orange);
            mBinding.banner.setPages(bannerBeans, new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    HomeBannerHolder holder = new HomeBannerHolder();
                    holder.setCallBack(new HomeBannerHolder.AdapterCallBack() {
                        @Override
                        public void callBack(int position, BannerBean item,
                                             RoundedImageView mImageView) {

                        }

                    });
                    return holder;
                }
            });
    }

    @Override
    public void onabx(BaseThreeBean bean) {

        // The dialog receives bean.getInfo(); its callback dials only when the returned intent's
        // callBack extra contains callPhone, using tel: plus that same info.
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this,bean.getInfo(), intent -> {
            if (intent.getStringExtra("callBack").contains("callPhone")) {
                // ACTION_DIAL only fills in the number in the dialer; the user still places the
                // call.
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                intent1.setData(Uri.parse("tel:" + bean.getInfo()));
                startActivity(intent1);
            }
        });
        callPhoneDialog.show();


    }

    @Override
    public void onisabx(BaseBean bean) {
        // Equal phones only show a warning; otherwise user phone, factory phone and user id go to
        // getabx, whose status 9999 reaches onabx.
        if (userphone.equals(sjphone)) {
            RxToast.warning("注册手机号与厂家手机号一致");
        } else {
            factoryabxPresenter.getabx(userphone, sjphone, userid);
        }
    }

    /**
     * Every non-9999 status from the presenter's requests arrives here and is ignored.
     */
    @Override
    public void onFiled(String msg) {

    }
}
