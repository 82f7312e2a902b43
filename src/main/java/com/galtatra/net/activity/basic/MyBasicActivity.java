/*
 * Shows a menu screen with a fixed title. The back arrow closes the activity, and the gmlist entry
 * opens MyReleaseActivity. initViews attaches click listeners to views of the binding this class
 * inflates, and onClick dispatches on the clicked view's id.
 */
package com.galtatra.net.activity.basic;

import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyBasicBinding;

public class MyBasicActivity extends BaseActivity<ActivityMyBasicBinding> implements View.OnClickListener {

    @Override
    protected void initDatas() {

    }

    @Override
    protected ActivityMyBasicBinding getViewBinding() {
        return ActivityMyBasicBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemItem.ivBackTitle.setOnClickListener(this);
        mBinding.itemItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemItem.tvTitleTitle.setText("我的发布");
        mBinding.shlist.setOnClickListener(this);
        mBinding.gmlist.setOnClickListener(this);
        mBinding.itemItem.ivBackTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart only by view id, so each view given this listener needs a matching
        // case to do anything.
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.gmlist:
                // Opens the release list with no extras, since MyReleaseActivity reads the user id
                // from shared preferences on its own.
                jumpToPage(MyReleaseActivity.class);
                break;
        }
    }
}
