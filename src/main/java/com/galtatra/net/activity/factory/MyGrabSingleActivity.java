/*
 * Shows two swipeable tab pages under a title bar with a back button. The first page is
 * CarOpenFragment.getInstance(true) and the second a TransportCartFragment. Tab titles come from
 * mTitles by the same index as the fragment list.
 */
package com.galtatra.net.activity.factory;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyGrabSingleBinding;
import com.galtatra.net.fragment.CarOpenFragment;
import com.galtatra.net.fragment.TransportCartFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 包含订单
 */
public class MyGrabSingleActivity extends BaseActivity<ActivityMyGrabSingleBinding> implements View.OnClickListener {
    private ArrayList<Fragment> baseFragments; //碎片

    /**
     * getPageTitle indexes this by page position, so it needs at least as many entries as
     * baseFragments.
     */
    String[] mTitles = {"找砂石料","找运输车"}; //定义标题

    @Override
    protected ActivityMyGrabSingleBinding getViewBinding() {

        return ActivityMyGrabSingleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        baseFragments  = new ArrayList<>();
        mBinding.mygreeItem.ivBackTitle.setOnClickListener(this);
        mBinding.mygreeItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.mygreeItem.tvTitleTitle.setText("抢单列表");

        //碎片
        baseFragments.add(CarOpenFragment.getInstance(true));
        baseFragments.add(new TransportCartFragment());

        mBinding.tab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tab.setTabGravity(TabLayout.GRAVITY_CENTER); //居中

        // The adapter hands out the same prebuilt fragment instances held in baseFragments.
        FragmentPagerAdapter pa = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return baseFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return baseFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {

                return mTitles[position];
            }
        };
        //设置vp
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.vp.setAdapter(pa);
        // The tabs are created from the adapter's count and page titles.
        mBinding.tab.setupWithViewPager(mBinding.vp);

    }

    @Override
    protected void initDatas() {

    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        // Only the back button is handled; it closes the screen.
        switch (v.getId()){
            case R.id.iv_back_title:
                finish();
                break;
        }
    }
}
