/*
 * My-account screen: it shows the balance cached under TBYUE, fetches the per-call price from
 * MyAccountPresenter and lists it as a fee entry, and links to recharge, recharge history and
 * usage history. The recharge screen is opened with request code 1; on RESULT_OK the balance text
 * is read again from TBYUE, which the recharge screen updates before returning. Failures reach
 * onFile, which leaves the screen unchanged.
 */
package com.galtatra.net.activity.mine.myaccount.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galtatra.net.R;
import com.galtatra.net.activity.mine.myaccount.adapter.JwAdapter;
import com.galtatra.net.activity.mine.myaccount.bean.JwBean;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyAccountBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.tamsiree.rxkit.RxSPTool;

import java.util.ArrayList;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseActivity<ActivityMyAccountBinding> implements MyAccountView, View.OnClickListener {
    private MyAccountPresenter myAccountPresenter;
    private GridLayoutManager gridLayoutManager;
    private JwAdapter jwAdapter;
    /**
     * Created in initDatas; onsuccess appends to it, so each price response adds one more entry.
     */
    private ArrayList<JwBean> jwlist;

    @Override
    protected ActivityMyAccountBinding getViewBinding() {
        return ActivityMyAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.myaccountItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.myaccountItem.tvTitleTitle.setText("我的账户");
        mBinding.myaccountItem.ivBackTitle.setOnClickListener(this);
        mBinding.goCz.setOnClickListener(this);
        mBinding.czjl.setOnClickListener(this);
        mBinding.syjl.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        myAccountPresenter = new MyAccountPresenter();
        myAccountPresenter.setView(this);
        //获取ABX费用
        myAccountPresenter.getabx();
        jwlist = new ArrayList<>();
        // Shows the locally cached balance without a network call; only a return from the recharge
        // screen refreshes it.
        mBinding.yue.setText(RxSPTool.getString(MyAccountActivity.this, "TBYUE") + "土币");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.czjl:
                jumpToPage(CZActivity.class);
                break;
            case R.id.go_cz:
                jumpToPage(IntegralActivity.class, true, 1);
                break;
            case R.id.syjl:
                jumpToPage(SYActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Only the recharge screen's request code 1 triggers the refresh; the history
                // screens are opened without a result.
                mBinding.yue.setText(RxSPTool.getString(MyAccountActivity.this, "TBYUE") + "土币");
            }
        }
    }

    @Override
    public void onsuccess(BaseBean info) {
        // The server message is used as the price: a message of 5 gives an entry reading "5土币/次".
        jwlist.add(new JwBean("拨打电话", "砂厂商混站拨打支付费用", info.getMessage() + "土币/次"));
        // A new adapter and layout manager replace the previous ones on each response.
        jwAdapter = new JwAdapter(jwlist);
        gridLayoutManager = new GridLayoutManager(MyAccountActivity.this, 1);
        mBinding.jwRec.setLayoutManager(gridLayoutManager);
        mBinding.jwRec.setAdapter(jwAdapter);
    }

    @Override
    public void onFile(String info) {

    }
}
