/*
 * Runs the SMS-code login screen. initViews creates a LoginPresenter and binds this activity to it
 * as the view. initDatas wires the click handlers and shows a privacy dialog while no "USERACTION"
 * preference is stored. Clicks check the input and call the presenter, and its results come back
 * through the LoginView callbacks. A successful login saves the user's id, phone and nickname in
 * shared preferences, then reports the login time with that saved id. onLoginTime then either
 * opens MainActivity or hands RESULT_OK back to the caller.
 */
package com.galtatra.net.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.galtatra.net.MainActivity;
import com.galtatra.net.R;
import com.galtatra.net.activity.BaseWebActivity;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityLoginBinding;
import com.galtatra.net.dialog.PrivacyDialog2;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.AgreementBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.DoregBean;
import com.galtatra.net.mvp.model.bean.RegisterSmsBean;
import com.galtatra.net.mvp.presenter.LoginPresenter;
import com.galtatra.net.mvp.view.LoginView;
import com.galtatra.net.utils.CountDownTimeUtil;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements LoginView, View.OnClickListener {
    //验证码
    private LoginPresenter loginPresenter;
    /**
     * Stays null until the server confirms that a code was sent, which is why onDestroy checks for
     * null.
     */
    private CountDownTimeUtil mCountDownTimeUtil;
    /**
     * Agreement checkbox state: 1 means not accepted and blocks login, 2 means accepted. Only the
     * zhong toggle changes it.
     */
    private int che = 1;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());

    }

    @Override
    protected void initViews() {
        loginPresenter = new LoginPresenter();
        loginPresenter.setView(this);
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.ivBackTitle.setVisibility(View.GONE);
        mBinding.itemThe.tvTitleTitle.setText("登录");
        mBinding.zhong.setOnClickListener(this);
        // Html.fromHtml renders the leading warning word in red ahead of the plain hint text.
        mBinding.ts.setText(Html.fromHtml("<font color=\"red\">提示！</font>注册账号时建议使用微信同号手机号进行注册便于后期工作人员与您沟通如有问题可加主页里客服微信咨询"));
    }

    @Override
    protected void initDatas() {
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        mBinding.verificationCode.setOnClickListener(this);
        mBinding.goRegister.setOnClickListener(this);
        mBinding.goRegist.setOnClickListener(this);
        mBinding.yhxy.setOnClickListener(this);
        mBinding.ysxy.setOnClickListener(this);
        //首次使用时弹出隐私协议对话框
        if (RxDataTool.isNullString(RxSPTool.getString(this, "USERACTION"))) {
            // The dialog callback uses loginPresenter, so it relies on initViews having created
            // the presenter first.
            new PrivacyDialog2(LoginActivity.this, new TJCallBack() {
                @Override
                public void callBack(Intent intent) {
                    // The "ok" test comes first, so any value containing "ok" counts as acceptance
                    // and does nothing more. Otherwise "yhxy" opens the user agreement, "ysxy"
                    // opens the privacy policy, and anything else closes the screen.
                    if (!intent.getStringExtra("callBack").contains("ok")) {
                        if (intent.getStringExtra("callBack").contains("yhxy")) {
                            loginPresenter.getAgrement();
                        } else if (intent.getStringExtra("callBack").contains("ysxy")) {
                            loginPresenter.getprivacy("memberprivacy");
                        } else {
                            finish();
                        }
                    }
                }
            }).show();
        }
    }

    @Override
    public void onFiled(String message) {
        RxToast.warning(message);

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
        // Each validation failure returns early after a toast, so no request reaches the presenter
        // until every check passes.
        switch (view.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            //去注册
            case R.id.go_regist:
                jumpToPage(RegisterActivity.class);
                finish();
                break;
            //登录
            case R.id.go_register:
                //判断是否勾选
                if (che == 1) {
                    // With che at 1 the login stops here, before the phone or code are even read.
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
                //登录获取数据
                loginPresenter.getlogin(mBinding.smsPhone.getText().toString(), mBinding.smsCode.getText().toString());

                break;
            //获取验证码
            case R.id.verification_code:
                // Only emptiness is checked. Format checks are left to the presenter or server.
                String phone = mBinding.smsPhone.getText().toString();

                //判断是否为空手机号
                if (RxDataTool.isNullString(phone)) {
                    RxToast.warning(getString(R.string.phone_null));
                    return;
                }
                //获取验证码
                loginPresenter.getloginsms(phone);
                break;
            //用户协议
            case R.id.yhxy:
                loginPresenter.getAgrement();
                break;
            //隐私协议
            case R.id.ysxy:
                loginPresenter.getprivacy("memberprivacy");
                break;
            //是否同意协议的点击
            case R.id.zhong:
                // Sets the checkbox explicitly from che rather than reading it, so che and the
                // checkbox flip together: 1 becomes checked and 2, and 2 becomes unchecked and 1.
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
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginsms(RegisterSmsBean mRegisterSmsBean) {
        // The countdown starts only after the server confirms the code was sent. A failed send
        // goes to onFiled, and the button stays usable.
        mCountDownTimeUtil = new CountDownTimeUtil(mBinding.verificationCode);
        mCountDownTimeUtil.runTimer();

    }

    @Override
    public void onSuccess(AgreementBean mAgreementBean) {
        // Answer to getprivacy. The returned info is used directly as the page URL, with the title
        // "隐私协议".
        Log.e("打印数据", mAgreementBean.getInfo().toString());
        Bundle bundle = new Bundle();
        bundle.putString("name", "隐私协议");
        bundle.putString("url", mAgreementBean.getInfo());
        jumpToPage(BaseWebActivity.class, bundle);

    }

    @Override
    public void onDisclaimer(AgreementBean mAgreementBean) {
        // Answer to getAgrement, shown the same way under the user agreement title.
        Log.e("打印数据A", mAgreementBean.getInfo().toString());
        Bundle bundle = new Bundle();
        bundle.putString("name", "用户协议");
        bundle.putString("url", mAgreementBean.getInfo());
        jumpToPage(BaseWebActivity.class, bundle);
    }

    @Override
    public void onLogin(DoregBean mDoregBean) {
        Log.e("0-0-", mDoregBean.getInfo().getPhone() + "");
        // String concatenation turns a null id or phone into the text "null", so a missing field
        // is stored as "null" rather than left out.
        RxSPTool.putString(this, "USERID", mDoregBean.getInfo().getId() + "");
        RxSPTool.putString(this, "USERPHONE", mDoregBean.getInfo().getPhone() + "");
        RxSPTool.putString(this, "USERNAME", mDoregBean.getInfo().getNick_name());
        // Reads back the USERID just written, so the login-time request uses the same string that
        // was stored.
        loginPresenter.getlogintime(RxSPTool.getString(this, "USERID"));
    }

    @Override
    public void onLoginTime(BaseBean baseBean) {
        // An empty USERACTION marks the first completed login. Storing "ok" here also stops the
        // privacy dialog in initDatas from showing again. In this branch MainActivity is opened
        // without finishing this screen.
        if (RxDataTool.isNullString(RxSPTool.getString(this, "USERACTION"))) {
            RxSPTool.putString(this, "USERACTION", "ok");
            jumpToPage(MainActivity.class);
        } else {
            // Later logins show the server message and return RESULT_OK to whichever screen
            // started this one.
            RxToast.warning(baseBean.getMessage());
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }


    }
}
