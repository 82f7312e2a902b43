/*
 * Hub screen for orders: it shows a titled header and sends each tap to one of two order lists, or
 * closes. BaseActivity inflates the binding from getViewBinding and then calls initViews, where
 * the three click targets are wired to this activity's onClick.
 */
package com.galtatra.net.mystation;

import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.activity.business.MyBusinessOrderListActivity;
import com.galtatra.net.activity.mine.mylistdd.MyOrderActivity;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyorderStationBinding;

public class MyorderStationActivity extends BaseActivity<ActivityMyorderStationBinding> implements View.OnClickListener {
    @Override
    protected ActivityMyorderStationBinding getViewBinding() {
        return ActivityMyorderStationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        // The shared title bar's text view has to be made visible before its title shows.
        mBinding.orderItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.orderItem.tvTitleTitle.setText("我的订单");
        mBinding.orderItem.ivBackTitle.setOnClickListener(this);
        mBinding.myRelease.setOnClickListener(this);
        mBinding.myGorb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are routed by view id, and jumpToPage opens the chosen list on top of this screen,
        // so this screen stays in the back stack.
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.my_release:
                jumpToPage(MyOrderActivity.class);
                break;
            case R.id.my_gorb:
                jumpToPage(MyBusinessOrderListActivity.class);
                break;
        }
    }
}
