/*
 * Runs the SMS-code registration screen through an AgreementPresenter that reports back via the
 * AgreementView callbacks. A send-code tap starts the button countdown at once and then asks for
 * the code. A register tap checks the agreement flag, the phone and the code before calling
 * getDorge. A registration response that carries a phone returns the user to LoginActivity.
 * Agreement links open BaseWebActivity the same way the login screen does.
 */
package com.galtatra.net.activity.login;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.activity.BaseWebActivity;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityRegisterBinding;
import com.galtatra.net.mvp.model.bean.AgreementBean;
import com.galtatra.net.mvp.model.bean.DoregBean;
import com.galtatra.net.mvp.model.bean.RegisterSmsBean;
import com.galtatra.net.mvp.presenter.AgreementPresenter;
import com.galtatra.net.mvp.view.AgreementView;
import com.galtatra.net.utils.CountDownTimeUtil;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener, AgreementView {
    private AgreementPresenter agreementPresenter;
    private CountDownTimeUtil mCountDownTimeUtil;
    /**
     * Same meaning as on the login screen: 1 blocks registration and 2 means the agreement is
     * accepted.
     */
    private int che = 1;

    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        agreementPresenter = new AgreementPresenter();
        agreementPresenter.setView(this);
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        // Unlike the login screen, the back icon is left at its layout visibility here.
        mBinding.itemThe.tvTitleTitle.setText("注册");
        mBinding.ts.setText(Html.fromHtml("<font color=\"red\">提示！</font>注册账号时建议使用微信同号手机号进行注册便于后期工作人员与您沟通如有问题可加主页里客服微信咨询"));

    }

    @Override
    protected void initDatas() {
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        mBinding.verificationCode.setOnClickListener(this);
        mBinding.goRegister.setOnClickListener(this);
        mBinding.goLogin.setOnClickListener(this);
        mBinding.yhxy.setOnClickListener(this);
        mBinding.ysxy.setOnClickListener(this);
        mBinding.zhong.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimeUtil != null) {
            //销毁的时候取消定时器
            mCountDownTimeUtil.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            //去登录
            case R.id.go_login:
                // This screen is finished after opening login, so pressing back does not return to
                // it.
                jumpToPage(LoginActivity.class);
                finish();
                break;
            //验证码倒计时
            case R.id.verification_code:
                String phone = mBinding.smsPhone.getText().toString();
                //判断是否为空手机号
                if (RxDataTool.isNullString(phone)) {
                    RxToast.warning(getString(R.string.phone_null));
                    return;
                }
                //调用定时器
                mCountDownTimeUtil = new CountDownTimeUtil(mBinding.verificationCode);
                mCountDownTimeUtil.runTimer();
                //进行验证码获取
                agreementPresenter.getRegistersms(phone);


                break;
            //注册
            case R.id.go_register:
                //判断是否勾选
                if (che == 1) {
                    RxToast.warning("请先阅读同意协议");
                    return;
                }
                //判断是否为空手机号
                if (RxDataTool.isNullString(mBinding.smsPhone.getText().toString())) {
                    RxToast.warning(getString(R.string.phone_null));
                    return;
                }


                //判断是否为空验证码，对错由服务器判断
                if (RxDataTool.isNullString(mBinding.smsCode.getText().toString())) {
                    RxToast.warning(getString(R.string.code_err));
                    return;
                }
                //注册
                agreementPresenter.getDorge(mBinding.smsPhone.getText().toString(), mBinding.smsCode.getText().toString());

                break;
            //用户协议
            case R.id.yhxy:
                agreementPresenter.getAgrement();
                break;
            //隐私协议
            case R.id.ysxy:
                agreementPresenter.getprivacy("memberprivacy");
                break;
            //是否同意协议的点击
            case R.id.zhong:
                // There is no default branch. che is only ever set to 1 or 2, so one of the two
                // cases always matches.
                switch (che) {
                    //判断点击状态
                    case 1:
                        mBinding.zhong.setChecked(true);
                        che = 2;
                        break;
                    case 2:
                        mBinding.zhong.setChecked(false);
                        che = 1;
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(AgreementBean mAgreementBean) {
        Log.e("打印数据", mAgreementBean.getInfo().toString());
        Bundle bundle = new Bundle();
        bundle.putString("name", "隐私协议");
        // The privacy response's info string becomes the URL of the web page that is opened.
        bundle.putString("url", mAgreementBean.getInfo());
        jumpToPage(BaseWebActivity.class, bundle);
    }

    @Override
    public void onDisclaimer(AgreementBean mAgreementBean) {
        Log.e("打印数据A", mAgreementBean.getInfo().toString());
        Log.e("打印数据", mAgreementBean.getInfo().toString());
        Bundle bundle = new Bundle();
        bundle.putString("name", "用户协议");
        bundle.putString("url", mAgreementBean.getInfo());
        jumpToPage(BaseWebActivity.class, bundle);
    }

    /**
     * Nothing happens on a successful send. The countdown was already started in onClick.
     */
    @Override
    public void onSuccRegistersms(RegisterSmsBean registersms) {
    }

    @Override
    public void onSuccDorge(DoregBean bean) {
        Log.e("注册", "" + bean.getInfo().getPhone());
        // A response without a phone is treated as no registration: it shows no toast and the user
        // stays on this screen.
        if (bean.getInfo().getPhone() != null) {
            RxToast.warning("注册成功");
            jumpToPage(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void onFiled(String message) {
        // Failures are logged, then shown to the user as a warning toast.
        Log.e("-----", message);
        RxToast.warning(message);
    }
}
