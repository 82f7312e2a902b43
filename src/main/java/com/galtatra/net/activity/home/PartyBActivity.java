/*
 * Collects party B's signer details for a contract and starts signing in a WeChat mini program.
 * Two checkable options choose between a company signer (type 1, company name field shown) and an
 * individual (type 0, field hidden), and a type extra of INDIVIDUAL preselects the individual.
 * Submitting checks the name and phone, then calls PartyBPresenter.upload with the USERID and the
 * template id. pdfSuccess checks the company name when needed and sends everything to flowbyfile,
 * and onSuccess opens the mini program at the first returned sign URL.
 */
package com.galtatra.net.activity.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityPartyBBinding;
import com.galtatra.net.mvp.model.bean.EssUploadBean;
import com.galtatra.net.mvp.model.bean.FlowbyLifeBean;
import com.galtatra.net.mvp.presenter.PartyBPresenter;
import com.galtatra.net.mvp.view.PartyBView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PartyBActivity extends BaseActivity<ActivityPartyBBinding> implements View.OnClickListener, PartyBView {

    private PartyBPresenter partyBPresenter;
    /**
     * Template id from the intent, used only by the upload request.
     */
    private String id;

    @Override
    protected ActivityPartyBBinding getViewBinding() {
        return ActivityPartyBBinding.inflate(getLayoutInflater());
    }

    /**
     * 1 for a company party, 0 for an individual; it decides whether pdfSuccess requires and sends
     * the company name.
     */
    private int type = 1;

    @Override
    protected void initViews() {
        mBinding.itemTranspor.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemTranspor.tvTitleTitle.setText("提交乙方信息");
        mBinding.itemTranspor.ivBackTitle.setOnClickListener(this);
        mBinding.itemTranspor.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.itemTranspor.tvEditTitle.setText("提交");
        mBinding.itemTranspor.tvEditTitle.setOnClickListener(this);
        mBinding.tvExcluded.setOnClickListener(this);
        mBinding.tvExcludeda.setOnClickListener(this);
        // The company option starts checked, matching type 1, until initDatas reads the intent.
        mBinding.tvExcluded.setChecked(true);
    }

    @Override
    protected void initDatas() {
        id = getIntent().getStringExtra("id");
        String flowtype = getIntent().getStringExtra("type");
        partyBPresenter = new PartyBPresenter();
        partyBPresenter.setView(this);
        // A missing extra or any value other than INDIVIDUAL selects the company layout.
        if (StringUtils.equals(flowtype, "INDIVIDUAL")) {
            mBinding.tvYi.setVisibility(View.GONE);
            mBinding.etGsName.setVisibility(View.GONE);
            mBinding.view1.setVisibility(View.GONE);
            mBinding.tvExcludeda.setChecked(true);
            mBinding.tvExcluded.setChecked(false);
            type = 0;

        } else {
            mBinding.tvYi.setVisibility(View.VISIBLE);
            mBinding.etGsName.setVisibility(View.VISIBLE);
            mBinding.view1.setVisibility(View.VISIBLE);
            type = 1;

        }

        editCenter(mBinding.etGsName);
        editCenter(mBinding.etName);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            // The two options act as a radio pair: each click checks itself, clears the other and
            // sets type to match.
            case R.id.tv_excluded:
                mBinding.tvYi.setVisibility(View.VISIBLE);
                mBinding.etGsName.setVisibility(View.VISIBLE);
                mBinding.view1.setVisibility(View.VISIBLE);
                mBinding.tvExcluded.setChecked(true);
                mBinding.tvExcludeda.setChecked(false);
                type = 1;
                break;
            case R.id.tv_excludeda:
                mBinding.tvYi.setVisibility(View.GONE);
                mBinding.etGsName.setVisibility(View.GONE);
                mBinding.view1.setVisibility(View.GONE);
                mBinding.tvExcludeda.setChecked(true);
                mBinding.tvExcluded.setChecked(false);
                type = 0;
                break;
            case R.id.tv_edit_title:
                // Checks run in order and stop at the first failure, so only one warning shows.
                if (StringUtils.isEmpty(mBinding.etName.getText().toString())) {
                    RxToast.warning("请输入签署人");
                    return;
                }
                if (StringUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    RxToast.warning("请输入手机号");
                    return;
                }
                if (!isPhoneNumberValid(mBinding.etPhone.getText().toString())) {
                    RxToast.warning("请输入正确手机号");
                    return;
                }
                // The company name is not checked here; that check runs in pdfSuccess, after the
                // upload has already returned.
                partyBPresenter.upload(RxSPTool.getString(this, "USERID"), id);
                break;
        }
    }

    /**
     * Attaches a listener that returns true for Enter key events so they are consumed; IME action
     * buttons arrive with a null event and keep their default handling.
     */
    public static void editCenter(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 回车键的事件被消费，其余按键交给默认处理
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

    }

    @Override
    public void pdfSuccess(EssUploadBean bean) {
        // type is read when the callback runs, so a toggle made while the upload was pending
        // decides which branch is taken.
        if (type == 1) {
            if (StringUtils.isEmpty(mBinding.etGsName.getText().toString())) {
                RxToast.warning("请输入公司名称");
                return;
            }
            partyBPresenter.flowbyfile(RxSPTool.getString(this, "USERID"), bean.getInfo(), type, mBinding.etGsName.getText().toString(), mBinding.etName.getText().toString(), mBinding.etPhone.getText().toString());

        } else {
            // Individuals send an empty company name even if the hidden field still holds text.
            partyBPresenter.flowbyfile(RxSPTool.getString(this, "USERID"), bean.getInfo(), type, "", mBinding.etName.getText().toString(), mBinding.etPhone.getText().toString());

        }
    }

    @Override
    public void onSuccess(FlowbyLifeBean bean) {
        // Only the first entry of the returned info list is used, both for this toast and for the
        // launch path.
        RxToast.warning("小程序path：" + bean.getInfo().get(0).getSignUrl());

        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始ID
        req.path = bean.getInfo().get(0).getSignUrl();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    @Override
    public void onError(String msg) {
        RxToast.warning(msg);

    }

    /**
     * Accepts exactly 11 digits that start with 1 followed by a digit from 3 to 9, because
     * matches() needs the whole string to fit; e.g. 13812345678 passes, 12812345678 fails on its
     * second digit and a 10-digit number fails on length.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        boolean isValid = false;
        //可接受的电话格式
        String expression = "^1[3456789]\\d{9}$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(phoneNumber);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;

    }
}
