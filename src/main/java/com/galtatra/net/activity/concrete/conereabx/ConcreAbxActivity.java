/*
 * Shows a product detail page for the item named by the "id" extra, then offers two follow-up
 * actions. initDatas reads the stored user phone and id, and asks the presenter for the item's
 * info. onConereinfo fills in the title, city, price and image banner, and saves the merchant
 * phone in sjphone. The axb button hands that phone to CommitPhoneActivity. The commit button
 * passes the id and coordinates on to ConcreteDetailsActivity. When onisabx arrives, the two
 * phones are compared before getabx is requested, and its reply, onabx, opens a dialog that can
 * start the dialer.
 */
package com.galtatra.net.activity.concrete.conereabx;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.activity.commitphone.CommitPhoneActivity;
import com.galtatra.net.activity.concrete.ConcreteDetailsActivity;
import com.galtatra.net.activity.concrete.TestBean;
import com.galtatra.net.adapter.HomeBannerHolder;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityConcreAbxBinding;
import com.galtatra.net.dialog.CallPhoneDialog;
import com.galtatra.net.mvp.model.bean.BannerBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.model.bean.ImageBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConcreAbxActivity extends BaseActivity<ActivityConcreAbxBinding> implements  View.OnClickListener, ConereAbxView {

    /**
     * Created in initViews; initDatas calls getfactoryinfo on it, so it must exist before
     * initDatas runs.
     */
    private ConereabxPresenter conereabxPresenter;
    private String userphone;
    private String userid;
    private String id;
    private double longitude;
    private double latitude;
    private String phone;
    /**
     * Merchant phone, set only in onConereinfo and read by the axb click and onisabx; until the
     * info arrives it is null.
     */
    private String sjphone;

    private ArrayList<BannerBean> bannerBeans;
    @Override
    protected ActivityConcreAbxBinding getViewBinding() {
        return ActivityConcreAbxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvTitleTitle.setText("商品详情");
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        mBinding.axb.setOnClickListener(this);
        mBinding.commit.setOnClickListener(this);

        conereabxPresenter = new ConereabxPresenter();
        conereabxPresenter.setView(this);
    }

    @Override
    protected void initDatas() {
        // Values saved earlier under the keys USERPHONE and USERID through RxSPTool shared
        // preferences.
        userphone = RxSPTool.getString(this, "USERPHONE");
        userid = RxSPTool.getString(this, "USERID");

        id = getIntent().getStringExtra("id");
        // A missing coordinate defaults to 0, and that 0 is forwarded unchanged on commit.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        Log.e("id",""+id+"--"+latitude+","+longitude);
        // String concatenation turns a missing id into the text "null" instead of passing null.
        conereabxPresenter.getfactoryinfo(""+id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_title:finish();break;
            case R.id.axb:
                Bundle bundle=new Bundle();
                // Same concatenation: tapping before the info has loaded sends "null" as cjphone.
                bundle.putString("cjphone", ""+sjphone);
                jumpToPage(CommitPhoneActivity.class,bundle);
                break;
            case R.id.commit:
                Bundle extras = new Bundle();
                extras.putString("id", ""+id);
                extras.putDouble("longitude", longitude);
                extras.putDouble("latitude", latitude);
                jumpToPage(ConcreteDetailsActivity.class,extras);
                break;
        }
    }

    @Override
    public void onFiled(String message) {

    }

    @Override
    public void onConereinfo(TestBean testBean) {
        // Every value comes from testBean.getInfo(), the payload the presenter delivers only on
        // status "9999".
        sjphone = testBean.getInfo().getTel();
        mBinding.tvDetailsTitle.setText(testBean.getInfo().getTitle());
        mBinding.itemAddress.setText(testBean.getInfo().getCity());
        mBinding.tvDetailsMoney.setText(testBean.getInfo().getMoney());

        bannerBeans=new ArrayList<>();
        // Wraps each entry of the info's image list in a BannerBean, keeping the server's order.
        for (int i = 0; i <testBean.getInfo().getImages().size() ; i++) {
            bannerBeans.add(new BannerBean(testBean.getInfo().getImages().get(i)));
        }
        initBanner(bannerBeans);
    }

    private void initBanner(List<BannerBean> testBeanList) {
        List<ImageBean> imageBeans = new ArrayList<>();
        for (int i = 0; i < testBeanList.size(); i++) {
            imageBeans.add(new ImageBean(testBeanList.get(i).getUrl()));
            Log.e("url",""+testBeanList.get(i).getUrl());
        }
        mBinding.banner.setIndicatorRes(R.drawable.o_white,R.drawable.o_orange);
        // The banner pages come from testBeanList. MZHolderCreator builds a new HomeBannerHolder
        // for each page, and its callback is empty, so tapping a page does nothing.
        mBinding.banner.setPages(testBeanList,new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                HomeBannerHolder holder=new HomeBannerHolder();
                holder.setCallBack(new HomeBannerHolder.AdapterCallBack(){

                    @Override
                    public void callBack(int position, BannerBean bean, RoundedImageView roundedImageView) {
                    }
                });
                return holder;
            }
        });
    }


    @Override
    public void onabx(BaseThreeBean baseThreeBean) {
        // The dialog shows the number from getInfo(). ACTION_DIAL only opens the dialer with
        // "tel:" plus that number filled in, and only when the dialog's "callBack" extra contains
        // "callPhone".
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, baseThreeBean.getInfo(), intent -> {
            if (intent.getStringExtra("callBack").contains("callPhone")) {
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + baseThreeBean. getInfo());
                intent2.setData(data);
                startActivity(intent2);
            }

        });
        callPhoneDialog.show();
    }

    @Override
    public void onisabx(BaseBean baseBean) {
        // If the logged-in phone equals the merchant phone, a warning toast is shown and no
        // request is made. For example, "138…" against the same "138…" gives the warning;
        // different numbers go on to getabx.
        if (userphone.equals(sjphone)){
            RxToast.warning("注册手机号与厂家手机号一致");
        } else {
            conereabxPresenter.getabx(userphone,sjphone,userid);
        }
    }
}
