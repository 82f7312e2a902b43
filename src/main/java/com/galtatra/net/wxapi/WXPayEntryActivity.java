/*
 * Starts a WeChat payment from order fields passed in the launching intent and reports the outcome
 * to the rest of the app. onCreate registers the SDK handle, then pay() builds a PayReq from the
 * "map" extra and sends it. The SDK later returns the result through onNewIntent and handleIntent
 * into onResp. onResp sends a local "wechatPay" broadcast whose "callback" extra is "yes" or "no",
 * shows a toast, and closes the activity.
 */
package com.galtatra.net.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.util.Map;

import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same api handle is reused by pay() and onNewIntent, so it must be created before
        // either runs.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
        // pay() runs after handleIntent whatever it returned; any exception it throws, including a
        // NullPointerException from a missing map key, is only printed here.
        try {
            pay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pay() {
        Intent intent = getIntent();
        String sign = "";

        // The "map" extra must be a serialized Map holding sign, partnerid, prepayid, noncestr,
        // timestamp and package.
        Map<String, Object> resultunifiedorder = (Map<String, Object>) intent.getSerializableExtra("map");
        Object signobj = resultunifiedorder.get("sign");
        sign = signobj.toString();
        // The sign entry may carry a JSON error body instead of a signature: for
        // {"return_code":"FAIL","return_msg":"X"}, sign becomes "FAIL", "X" is toasted and no
        // request is sent. A parse failure is printed and the flow falls through.
        if (sign.contains("return_code")) {
            JSONObject resultSign = null;
            try {
                resultSign = new JSONObject(sign);
                if (resultSign.has("return_code")) {
                    sign = resultSign.getString("return_code");
                }
                if (sign.equals("FAIL")) {
                    if (resultSign.has("return_msg")) {
                        String errMsg = resultSign.getString("return_msg");
                        ToastUtils.showShort(errMsg);
                        finish();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each field is copied as text from the map, with the sign value chosen above.
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = resultunifiedorder.get("partnerid").toString();
        req.prepayId = resultunifiedorder.get("prepayid").toString();
        req.nonceStr = resultunifiedorder.get("noncestr").toString();
        req.timeStamp = resultunifiedorder.get("timestamp").toString();
        req.packageValue = resultunifiedorder.get("package").toString();
        req.sign = sign;
        req.extData = "app data";
        api.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent, and handleIntent routes the
        // SDK result to onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("----", resp + "");
        int errorCode;
        String result;
        // Only payment responses are handled; any other type is ignored and the activity stays
        // open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            errorCode = resp.errCode;
            switch (errorCode) {
                // A success broadcast plus result code 1 lets listeners and any caller waiting for
                // a result both see the payment went through.
                case 0:           //成功
                    Intent intent = new Intent("wechatPay");
                    intent.putExtra("callback", "yes");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    setResult(1);
                    finish();
                    break;
                case -1:         //错误
                    Intent intent2 = new Intent("wechatPay");
                    intent2.putExtra("callback", "no");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent2);
                    Toast.makeText(WXPayEntryActivity.this,
                            "抱歉，支付出错了，可能原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等，请联系客服处理！",
                            0).show();
                    break;
                case -2:          //取消
                    Intent intent1 = new Intent("wechatPay");
                    intent1.putExtra("callback", "no");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);
                    Toast.makeText(WXPayEntryActivity.this, "您取消了支付操作！", 0).show();
                    break;
                // Unknown codes show the code in a toast but send no broadcast.
                default:
                    result = "抱歉，支付未完成，发生了未知错误，错误号：" + resp.errCode + ", 请联系客服处理！";
                    Toast.makeText(WXPayEntryActivity.this, result, 0).show();
                    break;
            }
            finish();
        }

    }
}
