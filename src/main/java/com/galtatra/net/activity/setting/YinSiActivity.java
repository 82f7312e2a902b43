/*
 * Defines a screen that inflates its own binding and declares LoginView and click callbacks whose
 * bodies are all empty. The layout therefore stays exactly as inflated, and no presenter reply or
 * click changes anything on it.
 */
package com.galtatra.net.activity.setting;

import android.view.View;

import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityYinSiBinding;
import com.galtatra.net.mvp.model.bean.AgreementBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.DoregBean;
import com.galtatra.net.mvp.model.bean.RegisterSmsBean;
import com.galtatra.net.mvp.view.LoginView;

public class YinSiActivity extends BaseActivity<ActivityYinSiBinding> implements LoginView, View.OnClickListener {
    @Override
    protected ActivityYinSiBinding getViewBinding() {
        return ActivityYinSiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }
    /**
     * Failures, clicks and every login or agreement result are received here and dropped.
     */
    @Override
    public void onFiled(String msg) {

    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess(AgreementBean agreementBean) {

    }

    @Override
    public void onLogin(DoregBean bean) {

    }

    @Override
    public void onLoginTime(BaseBean bean) {

    }

    @Override
    public void onLoginsms(RegisterSmsBean registerSmsBean) {

    }

    @Override
    public void onDisclaimer(AgreementBean agreementBean) {

    }
}
