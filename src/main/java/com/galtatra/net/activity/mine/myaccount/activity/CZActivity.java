/*
 * Recharge history screen: it reads the stored USERID, asks a new CZSYPresenter for the recharge
 * list and, when onCz arrives, shows the entries in a single-column grid. When no user id is
 * stored, no request is made and the list stays empty. The usage callback onSY belongs to the
 * shared view interface and does nothing here.
 */
package com.galtatra.net.activity.mine.myaccount.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galtatra.net.R;
import com.galtatra.net.activity.mine.myaccount.adapter.CzAdapter;
import com.galtatra.net.activity.mine.myaccount.bean.CzBean;
import com.galtatra.net.activity.mine.myaccount.bean.SyBean;
import com.galtatra.net.activity.mine.myaccount.presenter.CZSYPresenter;
import com.galtatra.net.activity.mine.myaccount.view.CZSYView;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityCzactivityBinding;
import com.tamsiree.rxkit.RxSPTool;

import java.util.List;

/**
 * 充值记录
 */
public class CZActivity extends BaseActivity<ActivityCzactivityBinding> implements CZSYView, View.OnClickListener {
    private CZSYPresenter czsyPresenter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected ActivityCzactivityBinding getViewBinding() {
        return ActivityCzactivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.myaccountItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.myaccountItem.tvTitleTitle.setText("充值记录");
        mBinding.myaccountItem.ivBackTitle.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        czsyPresenter = new CZSYPresenter();
        czsyPresenter.setView(this);
        String userId = RxSPTool.getString(CZActivity.this, "USERID");
        // equals is called on the stored value, so the read must yield a non-null string; an empty
        // one means no login.
        if (!userId.equals("")) {
            //获取充值列表
            czsyPresenter.getczlist(userId);
        }
    }

    @Override
    public void onCz(CzBean info) {
        List<CzBean.InfoBean> infoDTOList = info.getInfo();
        // The adapter and layout manager are rebuilt on every response, replacing any earlier
        // list, and a span count of 1 makes the grid a plain vertical list.
        CzAdapter czAdapter = new CzAdapter(infoDTOList);
        gridLayoutManager = new GridLayoutManager(CZActivity.this, 1);
        mBinding.czRec.setLayoutManager(gridLayoutManager);
        mBinding.czRec.setAdapter(czAdapter);
    }

    @Override
    public void onSY(SyBean info) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back_title) {
            finish();
        }
    }
}
