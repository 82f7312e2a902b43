/*
 * Usage history screen, the counterpart of the recharge history screen. It shares CZSYPresenter
 * and CZSYView, asks for the usage list with the stored USERID, and shows the entries from onSY in
 * a single-column grid. No request is made when the stored user id is empty, and onCz is left
 * empty because only the usage list is requested.
 */
package com.galtatra.net.activity.mine.myaccount.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galtatra.net.R;
import com.galtatra.net.activity.mine.myaccount.adapter.SyAdapter;
import com.galtatra.net.activity.mine.myaccount.bean.CzBean;
import com.galtatra.net.activity.mine.myaccount.bean.SyBean;
import com.galtatra.net.activity.mine.myaccount.presenter.CZSYPresenter;
import com.galtatra.net.activity.mine.myaccount.view.CZSYView;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivitySyactivityBinding;
import com.tamsiree.rxkit.RxSPTool;

import java.util.List;

/**
 * 使用记录
 */
public class SYActivity extends BaseActivity<ActivitySyactivityBinding> implements CZSYView, View.OnClickListener {
    private CZSYPresenter czsyPresenter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected ActivitySyactivityBinding getViewBinding() {
        return ActivitySyactivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.myaccountItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.myaccountItem.tvTitleTitle.setText("使用记录");
        mBinding.myaccountItem.ivBackTitle.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        czsyPresenter = new CZSYPresenter();
        czsyPresenter.setView(this);
        String userId = RxSPTool.getString(SYActivity.this, "USERID");
        // An empty stored id skips the request entirely, leaving the list without an adapter.
        if (!userId.equals("")) {
            //获取使用列表
            czsyPresenter.getsylist(userId + "");
        }
    }

    @Override
    public void onCz(CzBean info) {

    }

    @Override
    public void onSY(SyBean info) {
        List<SyBean.InfoBean> infoDTOList = info.getInfo();
        // Each response builds a new adapter and layout manager, replacing any previous list, and
        // span count 1 gives one entry per row.
        SyAdapter syAdapter = new SyAdapter(infoDTOList);
        gridLayoutManager = new GridLayoutManager(SYActivity.this, 1);
        mBinding.syRec.setLayoutManager(gridLayoutManager);
        mBinding.syRec.setAdapter(syAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back_title) {
            finish();
        }
    }
}
