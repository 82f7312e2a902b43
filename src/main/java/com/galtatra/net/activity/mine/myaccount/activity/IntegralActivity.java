/*
 * Recharge screen: it shows the user's avatar, loads the purchasable packages into a three-column
 * grid, and fetches the user's name and balance from the server. Without a stored USERID it opens
 * the login screen first, then reloads both lists when login returns with request code 1. Tapping
 * a package opens the detail screen with request code 2, and returning from it refreshes only the
 * personal info. Each personal-info response caches the balance under TBYUE and sets RESULT_OK,
 * which the opening account screen uses to redisplay the balance.
 */
package com.galtatra.net.activity.mine.myaccount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.abx.activity.detail.IntegralDetailActivity;
import com.galtatra.net.activity.abx.bean.IntegralIndexBean;
import com.galtatra.net.activity.login.LoginActivity;
import com.galtatra.net.activity.mine.myaccount.adapter.IntergralAdapter;
import com.galtatra.net.activity.mine.myaccount.presenter.IntegralPresenter;
import com.galtatra.net.activity.mine.myaccount.view.IntegralView;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityIntegralBinding;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.tamsiree.rxkit.RxSPTool;

import java.util.List;

/**
 * 充值界面
 */
public class IntegralActivity extends BaseActivity<ActivityIntegralBinding> implements IntegralView, View.OnClickListener {
    private IntegralPresenter integralPresenter;
    private GridLayoutManager gridLayoutManager;
    private IntergralAdapter intergralAdapter;
    /**
     * Set from storage in initDatas or after login, and reused by the request-code-2 refresh.
     */
    private String userid;

    @Override
    protected ActivityIntegralBinding getViewBinding() {
        return ActivityIntegralBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.czItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.czItem.tvTitleTitle.setText("充值");
        mBinding.czItem.ivBackTitle.setOnClickListener(this);
        // The avatar is loaded only when a non-empty USERICON is stored; otherwise nameIcon is
        // left untouched.
        if (!RxSPTool.getString(IntegralActivity.this, "USERICON").equals("")) {
            Glide.with(IntegralActivity.this).load(RxSPTool.getString(IntegralActivity.this, "USERICON")).into(mBinding.nameIcon);
        }
    }

    @Override
    protected void initDatas() {
        integralPresenter = new IntegralPresenter();
        integralPresenter.setView(this);
        if (RxSPTool.getString(IntegralActivity.this, "USERID").equals("")){
            // The trailing 1 pairs with the requestCode 1 branch of onActivityResult, which loads
            // the data once login succeeds.
            jumpToPage(LoginActivity.class,true,1);
        }else {
            userid = RxSPTool.getString(IntegralActivity.this, "USERID");
            //获取商品列表
            integralPresenter.getintegral(userid);
            //获取个人信息
            integralPresenter.getmine(userid);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            // After login the user id is read again, since it was empty when initDatas ran.
            if (requestCode==1){
                userid = RxSPTool.getString(IntegralActivity.this, "USERID");
                //获取商品列表
                integralPresenter.getintegral(userid);
                //获取个人信息
                integralPresenter.getmine(userid);
            }else if (requestCode==2){
                integralPresenter.getmine(userid);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_title) {
            finish();
        }
    }

    @Override
    public void onintegral(IntegralIndexBean info) {
        List<IntegralIndexBean.InfoDTO> infoDTOList = info.getInfo();
        // The adapter and grid are built only on the first response; later responses just notify
        // the existing adapter.
        if (intergralAdapter == null) {
            intergralAdapter = new IntergralAdapter(infoDTOList);
            gridLayoutManager = new GridLayoutManager(IntegralActivity.this, 3);
            mBinding.czList.setLayoutManager(gridLayoutManager);
            mBinding.czList.setAdapter(intergralAdapter);
        } else {
            intergralAdapter.notifyDataSetChanged();
        }
        // The listener closes over this response's list, so the bundle gets the money, integral
        // and id of the tapped package, with integral and id turned into strings by concatenation.
        intergralAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("money",infoDTOList.get(position).getMoney());
                bundle.putString("integral",""+infoDTOList.get(position).getIntegral());
                bundle.putString("id",""+infoDTOList.get(position).getId());
                jumpToPage(IntegralDetailActivity.class,bundle,true,2);
            }
        });
    }

    @Override
    public void onmyinfo(MineBean info) {
        //充值账号
        mBinding.yueName.setText(""+info.getInfo().getNickName());
        //当前余额
        mBinding.dqyue.setText("当前余额： "+info.getInfo().getIntegral()+"土币");
        //设置余额
        RxSPTool.putString(IntegralActivity.this,"TBYUE",info.getInfo().getIntegral()+"");
        // Any successful info load, not only a purchase, reports RESULT_OK to the opener.
        setResult(RESULT_OK);
    }
}
