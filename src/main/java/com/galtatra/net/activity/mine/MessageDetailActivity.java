/*
 * Displays one site message: the message id from the launching intent and the stored user id are
 * sent to MessageDetailPresenter, and its reply fills the time and content fields. Errors become a
 * toast, and the back button finishes with RESULT_OK, on which MyMessageActivity reloads its list
 * when it used request code 1.
 */
package com.galtatra.net.activity.mine;

import android.content.Intent;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMessageDetailBinding;
import com.galtatra.net.mvp.model.bean.MyMessageInfo;
import com.galtatra.net.mvp.presenter.MessageDetailPresenter;
import com.galtatra.net.mvp.view.MessageDetailView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding> implements MessageDetailView, View.OnClickListener {
    private MessageDetailPresenter messageDetailPresenter;
    @Override
    protected ActivityMessageDetailBinding getViewBinding() {
        return ActivityMessageDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.messDetail.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.messDetail.tvTitleTitle.setText("查看信息");
        mBinding.messDetail.ivBackTitle.setOnClickListener(this);
        // Key "id" matches the bundle entry MyMessageActivity sets when a row is tapped.
        String id = getIntent().getStringExtra("id");
        messageDetailPresenter = new MessageDetailPresenter();
        messageDetailPresenter.setView(this);
        String userid = RxSPTool.getString(this, "USERID");
        messageDetailPresenter.getmyinfo(id,userid);
    }

    /**
     * Left empty because the request is already made in initViews.
     */
    @Override
    protected void initDatas() {

    }

    @Override
    public void onmyinfo(MyMessageInfo myMessageInfo) {
        mBinding.texttime.setText(""+myMessageInfo.getInfo().getAddtime());
        // Only literal "<br>" tags are removed, e.g. "a<br>b" becomes "ab"; other markup stays as
        // plain text.
        mBinding.textContent.setText(myMessageInfo.getInfo().getContent().replace("<br>",""));
    }

    @Override
    public void onFiled(String msg) {
        RxToast.showToast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_title:
                setResult(RESULT_OK,new Intent());
                finish();
                break;

        }
    }
}
