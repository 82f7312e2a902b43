/*
 * Shows the signed-in user's profile panel. initDatas fills the header from values kept in
 * RxSPTool preferences and, when a USERID is stored, asks MinePresenter for the profile and the
 * unread-message count. onClick sends each tapped row to another screen, and most rows first
 * require a non-empty USERID. Some screens are started with request codes 2 to 5, and a RESULT_OK
 * return from them in onActivityResult queries the presenter again. The presenter answers through
 * the MineView callbacks, where onmyinfo writes the fetched profile back into the same preference
 * keys, so those preferences are the state shared by startup, the click handlers and the
 * callbacks.
 */
package com.galtatra.net.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.galtatra.net.R;
import com.galtatra.net.activity.BaseWebActivity;
import com.galtatra.net.activity.factory.MyGrabSingleActivity;
import com.galtatra.net.activity.login.LoginActivity;
import com.galtatra.net.activity.mine.BasicActivity;
import com.galtatra.net.activity.mine.MyMessageActivity;
import com.galtatra.net.activity.mine.account.cancle.CancleActivity;
import com.galtatra.net.activity.mine.myaccount.activity.MyAccountActivity;
import com.galtatra.net.activity.mine.shezhi.ShezhiActivity;
import com.galtatra.net.base.BaseFragment;
import com.galtatra.net.databinding.FragmentMineBinding;
import com.galtatra.net.dialog.CallPhoneDialog;
import com.galtatra.net.mvp.model.bean.AgreementBean;
import com.galtatra.net.mvp.model.bean.BaseInfoBean;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.presenter.MinePresenter;
import com.galtatra.net.mvp.view.MineView;
import com.galtatra.net.mystation.MyorderStationActivity;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

/**
 * 我的
 */

public class Mine_Fragment extends BaseFragment<FragmentMineBinding> implements MineView, View.OnClickListener {

    /**
     * Created and bound to this view in initDatas; the privacy click and onActivityResult
     * dereference it, so they rely on initDatas having run first.
     */
    private MinePresenter minePresenter;

    @Override
    protected void initViews() {
        // All of these views share this fragment as their listener, and onClick tells them apart
        // by view id, so a view added here also needs a case there.
        binding.mineName.setOnClickListener(this);
        binding.llPhone.setOnClickListener(this);
        binding.carPhone.setOnClickListener(this);
        binding.myRelease.setOnClickListener(this);
        binding.myMessage.setOnClickListener(this);
        binding.backLogin.setOnClickListener(this);
        binding.myGorb.setOnClickListener(this);
        binding.carZh.setOnClickListener(this);
        binding.carZc.setOnClickListener(this);
        binding.shezhi.setOnClickListener(this);
        binding.llTbcz.setOnClickListener(this);
        binding.car.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        Log.e("userid", RxSPTool.getString(getActivity(), "USERID") + "");
        String userid = RxSPTool.getString(getActivity(), "USERID");
        binding.gsName.setText(RxSPTool.getString(getActivity(), "COPYRIGTH"));
        // The cached avatar is loaded only when the stored value is non-empty; an empty value
        // leaves the image as the layout set it.
        if (!RxSPTool.getString(getActivity(), "USERICON").equals("")) {
            Glide.with(this).load(RxSPTool.getString(getActivity(), "USERICON")).into(binding.mineIcon);
        }
        binding.mineName.setText(RxSPTool.getString(getActivity(), "USERNAME") + "");
        // The presenter is bound before the requests below so that its replies reach the MineView
        // callbacks of this fragment.
        minePresenter = new MinePresenter();
        minePresenter.setView(this);
        // With no USERID, the header switches to a login prompt, the logout row is hidden and no
        // profile or message request is made.
        if (RxDataTool.isNullString(userid)) {
            binding.mineName.setText("登录");
            binding.latterMess.setText("登录后查看");
            binding.backLogin.setVisibility(View.GONE);
        } else {
            binding.backLogin.setVisibility(View.VISIBLE);
            // Both queries answer through onmymessage and onmyinfo; onmyinfo issues one more
            // getletter, so a signed-in start asks for the unread count twice.
            minePresenter.getletter(RxSPTool.getString(getActivity(), "USERID"));
            minePresenter.getmine(RxSPTool.getString(getActivity(), "USERID"));
        }
        // The contact line reads the same BIND_PHONE preference that the car_phone click dials.
        binding.mineTal.setText("联系我们TEL:  "+RxSPTool.getString(getActivity(), "BIND_PHONE"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the name does something only when signed out: it opens login with request
            // code 2.
            case R.id.mine_name://用户名
                if (RxDataTool.isNullString(RxSPTool.getString(getActivity(), "USERID"))) {
                    jumpToPage(LoginActivity.class, true, 2);
                }
                break;
            case R.id.ll_phone://基本资料
                if (RxDataTool.isNullString(RxSPTool.getString(getActivity(), "USERID"))) {
                    RxToast.warning("请先登录");
                } else {
                    jumpToPage(BasicActivity.class, true, 3);
                }
                break;
            // Logout removes only USERID and USERICON from preferences, so keys such as USERNAME
            // stay cached; it then resets the header to the placeholder avatar and texts and opens
            // login with request code 4.
            case R.id.back_login://退出登录
                if (RxDataTool.isNullString(RxSPTool.getString(getActivity(), "USERID"))) {
                    RxToast.showToast("请先登录");
                } else {
                    RxSPTool.remove(getActivity(), "USERID");
                    RxSPTool.remove(getActivity(), "USERICON");
                    Glide.with(this).load(R.mipmap.touxiang).into(binding.mineIcon);
                    binding.latterMess.setText("登录后查看");
                    binding.mineName.setText("暂未登录");
                    jumpToPage(LoginActivity.class, true, 4);
                }
                break;
            case R.id.my_release://发布
                if (RxDataTool.isNullString(RxSPTool.getString(getActivity(), "USERID"))) {
                    RxToast.warning("请先登录");
                } else {//我的发布
                    jumpToPage(MyorderStationActivity.class);
                }

                break;
            case R.id.my_message://消息
                if (RxDataTool.isNullString(RxSPTool.getString(getActivity(), "USERID"))) {
                    RxToast.warning("请先登录");
                } else {
                    jumpToPage(MyMessageActivity.class);
                }
                break;
            case R.id.my_gorb://抢单
                if (RxDataTool.isNullString(RxSPTool.getString(getActivity(), "USERID"))) {
                    RxToast.showToast("请先登录");
                } else {
                    jumpToPage(MyGrabSingleActivity.class);
                }
                break;

            // Account cancellation uses request code 5, which onActivityResult treats specially by
            // checking whether USERID still exists afterwards.
            case R.id.car_zh://账号注销
                if (RxDataTool.isNullString(RxSPTool.getString(getActivity(), "USERID"))) {
                    RxToast.showToast("请先登录");
                } else {
                    jumpToPage(CancleActivity.class, true, 5);
                }
                break;
            // Settings, like the privacy link and the phone dialog, is reachable without a USERID.
            case R.id.shezhi://设置
                jumpToPage(ShezhiActivity.class);
                break;
            case R.id.ll_tbcz://充值
                if (RxDataTool.isNullString(RxSPTool.getString(getActivity(), "USERID"))) {
                    RxToast.warning("请先登录");
                } else {
                    jumpToPage(MyAccountActivity.class);
                }
                break;

            case R.id.car://隐私政策
                // The policy URL comes back through the presenter's callbacks, which open it;
                // nothing is opened here directly.
                minePresenter.getprivacy("memberprivacy");
                break;
            case R.id.car_phone:
                String phone = RxSPTool.getString(getActivity(), "BIND_PHONE");
                // Without a bound phone number, the dialog is skipped and a toast reports the
                // failure.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("获取客服信息失败");
                    return;
                }
                // The dialog calls back with an Intent, and the code goes on only when its
                // callBack extra contains "callPhone". ACTION_DIAL then fills the dialer with a
                // tel: URI without placing the call.
                new CallPhoneDialog(getActivity(), phone, intent -> {
                    String callBack = intent.getStringExtra("callBack");
                    if (!callBack.contains("callPhone")) return;
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + phone));
                    startActivity(dialIntent);
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are handled. Codes 2, 3 and 4 reload the profile and the unread
        // count; code 5 first checks USERID and shows the signed-out header if it is gone.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                minePresenter.getmine(RxSPTool.getString(getActivity(), "USERID"));
                minePresenter.getletter(RxSPTool.getString(getActivity(), "USERID"));
            } else if (requestCode == 3) {
                minePresenter.getmine(RxSPTool.getString(getActivity(), "USERID"));
                minePresenter.getletter(RxSPTool.getString(getActivity(), "USERID"));
            } else if (requestCode == 4) {
                minePresenter.getmine(RxSPTool.getString(getActivity(), "USERID"));
                minePresenter.getletter(RxSPTool.getString(getActivity(), "USERID"));
            } else if (requestCode == 5) {
                if (RxDataTool.isNullString(RxSPTool.getString(getActivity(), "USERID"))) {
                    binding.mineName.setText("登录");
                    binding.latterMess.setText("登录后查看");
                    binding.backLogin.setVisibility(View.GONE);
                } else {
                    minePresenter.getmine(RxSPTool.getString(getActivity(), "USERID"));
                    minePresenter.getletter(RxSPTool.getString(getActivity(), "USERID"));
                }
            }

        }
    }

    /**
     * Opens the privacy policy in BaseWebActivity, with the returned info as the url and a fixed
     * title; xieYiSuccess does the same for its own callback.
     */
    @Override
    public void onyinsi(AgreementBean data) {
        Log.e("打印数据", data.getInfo().toString());
        Bundle bundle = new Bundle();
        bundle.putString("name", "隐私政策");
        bundle.putString("url", data.getInfo());
        jumpToPage(BaseWebActivity.class, bundle);
    }

    @Override
    public void onmyinfo(MineBean mineBean) {
        // The avatar is drawn only when it is neither empty nor that fixed address; the value is
        // cached below in either case.
        if (!mineBean.getInfo().getAvatar().equals("") && !mineBean.getInfo().getAvatar().equals("http://app.example/")) {
            Log.e("icon", mineBean.getInfo().getAvatar());
            Glide.with(this).load(mineBean.getInfo().getAvatar()).into(binding.mineIcon);
        }
        // These writes refresh the keys initDatas reads on the next load; TBYUE stores the
        // integral value as text.
        RxSPTool.putString(getActivity(), "USERICON", mineBean.getInfo().getAvatar());
        RxSPTool.putString(getActivity(), "USERNAME", mineBean.getInfo().getRealname());
        RxSPTool.putString(getActivity(), "USERPHONE", mineBean.getInfo().getPhone());
        RxSPTool.putString(getActivity(), "TBYUE", mineBean.getInfo().getIntegral() + "");
        binding.mineName.setText(mineBean.getInfo().getRealname() + "");
        // Requests the unread count again once the profile has arrived.
        minePresenter.getletter(RxSPTool.getString(getActivity(), "USERID"));
    }

    @Override
    public void onmymessage(BaseInfoBean baseInfoBean) {


        // The unread count is shown when there is one; 0 leaves the view as it was.
        if (baseInfoBean.getInfo() != 0) {
            binding.latterMess.setVisibility(View.VISIBLE);
            binding.latterMess.setTextColor(Color.parseColor("#ff0006"));
            binding.latterMess.setText(baseInfoBean.getInfo() + "");
        }
    }

    @Override
    public void onFiled(String message) {
        // Failures are only logged, and the header keeps whatever it showed before.
        Log.e("MineFragment", message);
    }

    @Override
    public void xieYiSuccess(AgreementBean agreementBean) {
        Bundle bundle = new Bundle();
        bundle.putString("name", "隐私政策");
        bundle.putString("url", agreementBean.getInfo());
        jumpToPage(BaseWebActivity.class, bundle);
    }
}
