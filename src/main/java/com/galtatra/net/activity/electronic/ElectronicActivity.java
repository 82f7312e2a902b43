/*
 * Shows the e-signature service application screen with a title and a "提交申请" (submit application)
 * action in the title bar. Only the back icon is matched in onClick, where it finishes the
 * activity. initDatas loads nothing.
 */
package com.galtatra.net.activity.electronic;

import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityElectronicBinding;

public class ElectronicActivity extends BaseActivity<ActivityElectronicBinding> implements View.OnClickListener {

    @Override
    protected ActivityElectronicBinding getViewBinding() {
        return ActivityElectronicBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.ellissItem.tvTitleTitle.setText("电子签服务申请入驻");
        mBinding.ellissItem.tvEditTitle.setText("提交申请");
        mBinding.ellissItem.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.ellissItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.ellissItem.ivBackTitle.setOnClickListener(this);
        mBinding.ellissItem.tvEditTitle.setOnClickListener(this);

    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than the back icon match no case and do nothing.
        switch (v.getId()){
            case R.id.iv_back_title:finish();break;
        }
    }
}
