/*
 * Defines a screen that shows the privacy layout through its view binding and has no setup, data
 * loading or click handling yet.
 */
package com.galtatra.net.activity.privacy;

import android.view.View;

import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityPrivacyBinding;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> implements View.OnClickListener {


    @Override
    protected ActivityPrivacyBinding getViewBinding() {
        return ActivityPrivacyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View view) {

        // Only the default branch exists, so every click is ignored.
        switch (view.getId()){
            default:
                break;
        }
    }
}
