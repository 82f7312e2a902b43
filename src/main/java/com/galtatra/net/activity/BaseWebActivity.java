/*
 * Shows a web page under a title bar. The caller passes "name" and "url" extras: the name becomes
 * the visible title and the url goes to a WebViewFragment in fl_content. The back icon finishes
 * the activity.
 */
package com.galtatra.net.activity;

import android.util.Log;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.base.WebViewFragment;
import com.galtatra.net.databinding.ActivityBaseWebBinding;

public class BaseWebActivity extends BaseActivity<ActivityBaseWebBinding> implements View.OnClickListener {
    @Override
    protected ActivityBaseWebBinding getViewBinding() {
        return ActivityBaseWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        String name=   getIntent().getStringExtra("name");
        String url=   getIntent().getStringExtra("url");

        Log.e("打印数据",name+"-----"+url);
        mBinding.itemThe.tvTitleTitle.setText(name);
        WebViewFragment webViewFragment = WebViewFragment.getInstance(url);
        // Using replace keeps a single web fragment in fl_content.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, webViewFragment).commit();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
        }

    }



}
