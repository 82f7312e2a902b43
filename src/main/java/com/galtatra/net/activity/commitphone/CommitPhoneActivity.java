/*
 * Lets the user call the contact whose number arrives as the "cjphone" extra, after showing the
 * current balance. initDatas reads the stored phone and user id and asks CoPhonePresenter for
 * account info. onmyinfo keeps that info and shows the balance. Tapping ljbh starts a chain:
 * getisaxb runs first, its success onisabx calls getabx, and onabx then shows a CallPhoneDialog
 * that can open the dialer. The qcz button opens IntegralActivity, and a RESULT_OK return with
 * request code 1 reloads the balance.
 */
package com.galtatra.net.activity.commitphone;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.activity.mine.myaccount.activity.IntegralActivity;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityCommitPhoneBinding;
import com.galtatra.net.dialog.CallPhoneDialog;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

public class CommitPhoneActivity extends BaseActivity<ActivityCommitPhoneBinding> implements CoPhoneView, View.OnClickListener {
    private CoPhonePresenter coPhonePresenter;
    private MineBean.InfoBean info;
    private String userid, userphone;
    private String cjphone;


    @Override
    protected ActivityCommitPhoneBinding getViewBinding() {
        return ActivityCommitPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.chItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.chItem.tvTitleTitle.setText("拨打负责人电话");
        // Html.fromHtml renders the font tags, so parts of each line appear in different colors.
        mBinding.tvType1.setText(Html.fromHtml("<font color=#333333>拨打电话按照通话次数</font><font color=#FFDEAD>(200土币/次)</font><font color=#333333>计费</font>"));
        mBinding.tvType2.setText(Html.fromHtml("<font color=#333333>拨打余额最低需要</font><font color=#FFDEAD>200土币(1元=10土币)</font>"));
        mBinding.qcz.setOnClickListener(this);
        mBinding.chItem.ivBackTitle.setOnClickListener(this);
        mBinding.ljbh.setOnClickListener(this);

    }

    @Override
    protected void initDatas() {

        userphone = RxSPTool.getString(this, "USERPHONE");
        userid = RxSPTool.getString(this, "USERID");
        cjphone = getIntent().getStringExtra("cjphone");
        coPhonePresenter = new CoPhonePresenter();
        coPhonePresenter.setView(this);
        coPhonePresenter.getmine(userid);

    }

    @Override
    public void onmyinfo(MineBean mineBean) {
        // The info is kept because the ljbh handler reads the balance from it, so this reply must
        // arrive before that button is tapped.
        info = mineBean.getInfo();
        mBinding.yue.setText(mineBean.getInfo().getIntegral() + "土币");
    }

    @Override
    public void onFiled(String msg) {
        RxToast.showToast(msg);
    }

    @Override
    public void onabx(BaseThreeBean baseThreeBean) {
        /**
         * 拨打电话
         */

        new CallPhoneDialog(this, baseThreeBean.getInfo(),intent -> {
            String callBack = intent.getStringExtra("callBack");
            // Only a "callBack" value that contains callPhone opens the dialer; the dialog can
            // close without doing anything.
            if (callBack.contains("callPhone")) {
                // 用intent启动拨打电话
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL with a tel: URI opens the dialer prefilled with the returned number,
                // and the user still has to press call.
                intent1.setData(Uri.parse("tel:" + baseThreeBean.getInfo()));
                startActivity(intent1);
            }
        }).show();

    }

    @Override
    public void onisabx(BaseBean baseBean) {
        // When the stored phone equals the target phone, the chain stops here with a warning and
        // getabx is never sent.
        if (userphone.equals(cjphone)) {
            RxToast.warning("注册手机号与厂家手机号一致");
            return;
        }
        coPhonePresenter.getabx(userphone, cjphone, userid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.qcz:
                jumpToPage(IntegralActivity.class, true, 1);
                break;
            case R.id.ljbh:
                // The balance is converted to an Integer and compared with zero. A zero balance
                // still starts the request, while a negative one shows the top-up prompt.
                if (new Integer(info.getIntegral()) >= 0) {
                    coPhonePresenter.getisaxb(userid);
                } else {
                    RxToast.showToast("余额不足请先充值");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the shown balance unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //返回数据，刷新界面，此时我仅仅更新余额即可
                    coPhonePresenter.getmine(userid);
                    break;
                default:
                    break;
            }
        }
    }
}
