/*
 * Account-management screen: it shows the title bar with its text and sends both clickable views
 * through one onClick switch, which either closes the screen or opens the account-cancellation
 * screen.
 */
package com.galtatra.net.activity.mine.account;

import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.activity.mine.account.cancle.CancleActivity;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityAccountBinding;

/**
 * 账户管理
 */
public class AccountActivity extends BaseActivity<ActivityAccountBinding> implements View.OnClickListener {
    @Override
    protected ActivityAccountBinding getViewBinding() {
        return ActivityAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.accountItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.accountItem.tvTitleTitle.setText("账户管理");
        // Both listeners point at this activity, so onClick must switch on the view id to tell the
        // back arrow from the cancel entry.
        mBinding.cancleZx.setOnClickListener(this);
        mBinding.accountItem.ivBackTitle.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.cancle_zx:
                jumpToPage(CancleActivity.class);
                break;
        }
    }
}
