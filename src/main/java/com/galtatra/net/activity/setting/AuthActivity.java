/*
 * Real-name verification screen: the user enters a name and an ID number, and the save button
 * sends both to RealNamePresenter together with the stored user id. Either field left empty shows
 * a warning and sends nothing. A success reply shows the server's message, returns RESULT_OK to
 * the caller and closes the screen.
 */
package com.galtatra.net.activity.setting;

import android.content.Intent;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityAuthActivityBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.presenter.RealNamePresenter;
import com.galtatra.net.mvp.view.RealNameView;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

public class AuthActivity extends BaseActivity<ActivityAuthActivityBinding> implements View.OnClickListener, RealNameView {

    private RealNamePresenter realNamePresenter;

    @Override
    protected ActivityAuthActivityBinding getViewBinding() {
        return ActivityAuthActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvTitleTitle.setText("实名认证");
        mBinding.tvSave.setOnClickListener(this);
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        // The presenter is created here and given this view so its reply reaches onSuccess, and a
        // save click relies on it already existing.
        realNamePresenter = new RealNamePresenter();
        realNamePresenter.setView(this);
    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_save:
                // The name is checked before the ID number, and the first empty field warns and
                // returns.
                if (RxDataTool.isNullString(mBinding.etOldName.getText().toString())) {
                    RxToast.warning("姓名不能为空");
                    return;
                }
                if (RxDataTool.isNullString(mBinding.etNewCar.getText().toString())) {
                    RxToast.warning("身份证号不能为空");
                    return;
                }
                // The user id comes from shared preferences under "USERID" and is sent without any
                // empty check.
                String userid = RxSPTool.getString(this, "USERID");
                realNamePresenter.getRealName(userid, mBinding.etOldName.getText().toString(), mBinding.etNewCar.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        RxToast.warning(baseBean.getMessage());
        // The Intent carries no extras, so the caller learns of success only from the result code.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
