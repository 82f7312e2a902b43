/*
 * Account cancellation screen: it fills the phone field from the stored USERPHONE value, lets the
 * user request an SMS code, and then submits the phone and code to the shared CanclePresenter.
 * initDatas must run before any click, because both request branches call the presenter it
 * assigns. A successful cancellation comes back through onSuccess, which clears the stored USERID
 * and returns RESULT_OK to the caller. The code-button countdown is cancelled in onDestroy so it
 * does not keep running after the screen closes.
 */
package com.galtatra.net.activity.mine.account.cancle;

import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityCancleBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.utils.CountDownTimeUtil;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

/**
 * 注销账号
 */
public class CancleActivity extends BaseActivity<ActivityCancleBinding> implements View.OnClickListener, CancleView {
    /**
     * Created on each code request and null until the first one, hence the null check in
     * onDestroy.
     */
    private CountDownTimeUtil mCountDownTimeUtil;
    private CanclePresenter canclePresenter;

    @Override
    protected ActivityCancleBinding getViewBinding() {
        return ActivityCancleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.cancleItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.cancleItem.tvTitleTitle.setText("注销账户");
        mBinding.cancleItem.ivBackTitle.setOnClickListener(this);
        mBinding.goRegister.setOnClickListener(this);
        mBinding.verificationCode.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        String phone = RxSPTool.getString(CancleActivity.this, "USERPHONE");
        mBinding.smsPhone.setText(phone);
        canclePresenter = CanclePresenter.getInstance();
        // The presenter is a process-wide singleton, so attaching this activity replaces whatever
        // view it held before.
        canclePresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimeUtil != null) {
            mCountDownTimeUtil.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.verification_code://发送验证码
                String phone = mBinding.smsPhone.getText().toString();
                if (RxDataTool.isNullString(phone)) {
                    RxToast.warning(getString(R.string.phone_null));
                    return;
                }
                // The countdown starts before the request is sent, so it runs even if the SMS call
                // later fails.
                mCountDownTimeUtil = new CountDownTimeUtil(mBinding.verificationCode);
                mCountDownTimeUtil.runTimer();
                canclePresenter.getloginsms(phone);
                break;
            case R.id.go_register:
                // Only emptiness is checked here; whether the phone and code match is left to the
                // server.
                if (RxDataTool.isNullString(mBinding.smsPhone.getText().toString())) {
                    RxToast.showToast("注销的账户不能为空");
                    return;
                }
                //对错由服务器判断
                if (RxDataTool.isNullString(mBinding.smsCode.getText().toString())) {
                    RxToast.warning(getString(R.string.code_err));
                    return;
                }
                //调用注销
                canclePresenter.getcancle(mBinding.smsPhone.getText().toString(), mBinding.smsCode.getText().toString());
                break;
        }
    }

    @Override
    public void onLoginsms(SmsBean info) {
    }

    @Override
    public void onSuccess(BaseBean info) {
        // Removing USERID drops the stored login that the record and recharge screens read, and
        // RESULT_OK tells the opener the account is gone.
        RxSPTool.remove(CancleActivity.this, "USERID");
        setResult(RESULT_OK);
        finish();
    }
}
