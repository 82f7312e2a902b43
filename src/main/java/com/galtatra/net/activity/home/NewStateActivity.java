/*
 * Shows whether a submission has passed review and offers the next steps. The intent extras read
 * in initViews are kept in fields only so that tv_update can pass them on unchanged to
 * ElectronicActivity. State 9 means approved and reveals tv_next, whose click sends
 * NewStatePresenter.istxess with the stored USERID. The presenter answers through one of three
 * callbacks: istxessSuccess opens the template list, istxessEightSuccess chains a contrurl
 * request, and istxessFile shows the message. contrurlSuccess then opens a WeChat mini program at
 * the returned path.
 */
package com.galtatra.net.activity.home;

import android.os.Bundle;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityNewStateBinding;
import com.galtatra.net.mvp.model.bean.ElctronicBean;
import com.galtatra.net.mvp.model.bean.IstxessBean;
import com.galtatra.net.mvp.presenter.NewStatePresenter;
import com.galtatra.net.mvp.view.NewStateView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class NewStateActivity extends BaseActivity<ActivityNewStateBinding> implements View.OnClickListener, NewStateView {

    private String nameS;
    private String photeS;
    /**
     * Read from the status extra, not from a separate record id, and written back out under the
     * same key.
     */
    private int recordId;
    private String imageS;
    private String carimageS;
    private String gsNameS;

    private NewStatePresenter newStatePresenter;

    @Override
    protected ActivityNewStateBinding getViewBinding() {
        return ActivityNewStateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Defaults to 0 when the extra is absent, which shows the in-review state.
        int state = getIntent().getIntExtra("state", 0);
        gsNameS = getIntent().getStringExtra("gsname");
        nameS = getIntent().getStringExtra("name");
        photeS = getIntent().getStringExtra("phote");
        recordId = getIntent().getIntExtra("status", 0);
        imageS = getIntent().getStringExtra("image");
        carimageS = getIntent().getStringExtra("carimage");
        mBinding.itemTranspor.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemTranspor.tvTitleTitle.setText("垫资代发");
        mBinding.itemTranspor.ivBackTitle.setOnClickListener(this);
        mBinding.tvUpdate.setOnClickListener(this);
        mBinding.tvNext.setOnClickListener(this);


        // Only state 9 counts as approved; any other value hides tv_next, so istxess cannot be
        // sent from this screen.
        if (state == 9) {
            mBinding.tvType.setText("审核成功");
            mBinding.tvNext.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvType.setText("正在审核中");
            mBinding.tvNext.setVisibility(View.GONE);
        }
        // The presenter is set up here rather than in initDatas, and only clicks use it.
        newStatePresenter = new NewStatePresenter();
        newStatePresenter.setView(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_update:
                Bundle b = new Bundle();
                b.putString("gsname", gsNameS);
                b.putString("name", nameS);
                b.putString("phote", photeS);
                b.putInt("status", recordId);
                b.putString("image", imageS);
                b.putString("carimage", carimageS);
                jumpToPage(ElectronicActivity.class, b);
                break;
            case R.id.tv_next:
                newStatePresenter.istxess(RxSPTool.getString(this, "USERID"));
                break;
        }
    }

    @Override
    public void istxessSuccess(IstxessBean bean) {
        jumpToPage(ElectronicListActivity.class);
    }

    /**
     * This reply does not navigate; it sends a second request whose answer arrives in
     * contrurlSuccess.
     */
    @Override
    public void istxessEightSuccess(IstxessBean bean) {
        newStatePresenter.contrurl(RxSPTool.getString(this, "USERID"));
    }

    @Override
    public void istxessFile(IstxessBean bean) {
        RxToast.warning(bean.getMessage());
    }

    @Override
    public void contrurlSuccess(ElctronicBean bean) {
        String appId = "YOUR_WECHAT_APP_ID";
        // A new API handle is made for each launch from the configured app id, and sendReq hands
        // the request to WeChat, which opens the mini program named by userName.
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始ID
        req.path = bean.getInfo();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * General failure path from the presenter, separate from istxessFile, which carries a bean.
     */
    @Override
    public void onFile(String msg) {
        RxToast.warning(msg);
    }

}
