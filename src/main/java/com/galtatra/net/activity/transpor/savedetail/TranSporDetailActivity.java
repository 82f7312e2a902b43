/*
 * Shows one transport order. initDatas takes the order id from the "id" intent extra and the user
 * id stored under USERID, then asks a fresh OrderInfoPresenter bound to this activity. onSuccess
 * copies the returned order's fields into the layout. The back arrow closes the screen, and
 * failure reports reach onFile, which changes nothing on screen.
 */
package com.galtatra.net.activity.transpor.savedetail;

import android.content.Intent;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityTranSporDetailBinding;
import com.tamsiree.rxkit.RxSPTool;

/**
 * 运输订单详情
 */

public class TranSporDetailActivity extends BaseActivity<ActivityTranSporDetailBinding> implements View.OnClickListener, OrderInfoView {


    @Override
    protected ActivityTranSporDetailBinding getViewBinding() {
        return ActivityTranSporDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.orderdetailItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.orderdetailItem.tvTitleTitle.setText("订单详情");
        mBinding.orderdetailItem.ivBackTitle.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        Intent intent = getIntent();
        String orderid = intent.getStringExtra("id");

        String userid = RxSPTool.getString(this, "USERID");
        // The presenter is bound with setView before the request, so its callbacks have a view to
        // reach.
        OrderInfoPresenter mainPrecent = new OrderInfoPresenter();
        mainPrecent.setView(this);
        mainPrecent.getorderinfo(userid, orderid);


    }


    @Override
    public void onClick(View v) {
        int ivid = v.getId();
        if (ivid == R.id.iv_back_title) {
            finish();
        }
    }


    @Override
    public void onSuccess(OrderCarListBean baseBean) {

        OrderCarListBean.InfoDTO trans = baseBean.getInfo();

        // Appending "" turns the title and price into text; a null title shows as "null".
        mBinding.trName.setText(trans.getTitle()+"" );
        mBinding.trPrice.setText(trans.getPrice()+ "");
        mBinding.trTime.setText(trans.getAddtime());

        mBinding.trAddresCom.setText(trans.getOriaddress());
        mBinding.trAddresDown.setText(trans.getDesaddress());

    }

    @Override
    public void onFile(String line) {

    }


}
