/*
 * Pays an amount through WeChat. It reads the money, integral and id extras plus the stored
 * USERID, then asks the presenter for a payment order whose fields, including the sign, come from
 * the server, and keeps it in info. Tapping qcz sends that order to the WeChat app. The outcome
 * returns as a local "wechatPay" broadcast with a "callback" extra of "yes" or "no", and the
 * activity then ends with RESULT_OK. The receiver is registered in initDatas and unregistered in
 * onDestroy.
 */
package com.galtatra.net.activity.abx.activity.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtatra.net.R;
import com.galtatra.net.activity.abx.bean.WxPayBean;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityIntegralDetailBinding;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class IntegralDetailActivity extends BaseActivity<ActivityIntegralDetailBinding> implements IntegralDetailView, View.OnClickListener {

    /**
     * Null until onwechat delivers an order; a tap on qcz before that does nothing.
     */
    private WxPayBean.InfoDTO info;
    private IWXAPI api;
    private String money;
    private String integral;
    private String userid;
    private String id;
    private IntegralDetailPresenter integralDetailPresenter;
    private LocalBroadcastManager broadcastManager;

    @Override
    protected ActivityIntegralDetailBinding getViewBinding() {
        return ActivityIntegralDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        money = getIntent().getStringExtra("money");
        integral = getIntent().getStringExtra("integral");
        // The user id is read from shared preferences, not from the intent.
        userid = RxSPTool.getString(this, "USERID");
        id = getIntent().getStringExtra("id");
        mBinding.money.setText("" + money);
        mBinding.chItem.ivBackTitle.setOnClickListener(this);
        mBinding.qcz.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The app is registered with the same id that created the API object, and this must happen
        // before any sendReq.
        api.registerApp("YOUR_WECHAT_APP_ID");
        initBroadCast();
        integralDetailPresenter = new IntegralDetailPresenter();
        integralDetailPresenter.setView(this);
        // The arguments map onto the presenter's (id, price, num) as userid, money and the
        // intent's id.
        integralDetailPresenter.getintegral(userid, money, id);
    }

    private void initBroadCast() {

        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter bindingCarIntentFilter = new IntentFilter();
        bindingCarIntentFilter.addAction("wechatPay");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, bindingCarIntentFilter);
    }

    @Override
    public void onwechat(WxPayBean wxPayBean) {
        info = wxPayBean.getInfo();
    }


    /**
     * Copies the six order fields into a PayReq. If any field is null, an empty toast is shown and
     * nothing is sent. packageValue is the fixed "Sign=WXPay" that WeChat app payment expects, and
     * sendReq hands the request to the WeChat app.
     */
    private void weChatPay(WxPayBean.InfoDTO infoDTO) {

        PayReq request = new PayReq();
        if (infoDTO.getAppid() != null)
            request.appId = infoDTO.getAppid();
        else {
            RxToast.showToast("");
            return;
        }

        if (infoDTO.getPartnerid() != null)
            request.partnerId = infoDTO.getPartnerid();
        else {
            RxToast.showToast("");
            return;
        }

        if (infoDTO.getPrepayid() != null)
            request.prepayId = infoDTO.getPrepayid();
        else {
            RxToast.showToast("");
            return;
        }
        if (infoDTO.getNoncestr() != null)
            request.nonceStr = infoDTO.getNoncestr();
        else {
            RxToast.showToast("");
            return;
        }

        if (infoDTO.getTimestamp() != null)
            request.timeStamp = infoDTO.getTimestamp();
        else {
            RxToast.showToast("");
            return;
        }
        if (infoDTO.getSign() != null)
            request.sign = infoDTO.getSign();
        else {
            RxToast.showToast("");
            return;
        }
        request.packageValue = "Sign=WXPay";
        api.sendReq(request);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back key-down is consumed here without reaching the superclass; only repeated
        // key events from a held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the payment result broadcast. A null intent is ignored, and a "callback" other than
     * "yes" or "no" leaves the screen open.
     */
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("收到广播", "");
            if (intent == null) {
                return;
            }
            String test2 = intent.getStringExtra("callback");
            Log.e("-----", test2);
            if ("yes".equals(test2)) {
                RxToast.showToast("支付成功");
                onResurt();
            } else if ("no".equals(test2)) {
                RxToast.showToast("支付失败");
                onResurt();

            }

        }
    };

    /**
     * Both success and failure end with RESULT_OK, so the caller cannot tell them apart by result
     * code.
     */
    private void onResurt() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(RESULT_OK, new Intent());
        // broadcastManager stays null if initDatas never ran, so this check avoids unregistering a
        // receiver that was never registered.
        if(broadcastManager!=null&&mAdDownLoadReceiver!=null)
            broadcastManager.unregisterReceiver(mAdDownLoadReceiver);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qcz:
                if (info != null) {
                    weChatPay(info);
                }
                break;
            case R.id.iv_back_title:
                // Going back also reports RESULT_OK before finishing.
                setResult(RESULT_OK, new Intent());
                finish();
                break;


        }
    }
}
