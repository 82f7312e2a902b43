/*
 * Two-tab screen that reads "title" and "car_id" from the launching intent. It hands both, as
 * "title" and "carid", to two fragments and pages between them with a ViewPager linked to a
 * TabLayout whose labels come from mTitles.
 */
package com.galtatra.net.activity.factory;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.base.BaseFragment;
import com.galtatra.net.databinding.ActivityGrabSingleBinding;
import com.galtatra.net.fragment.carindex.DinasFragment;
import com.galtatra.net.fragment.carindex.TransportFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class GrabSingleActivity extends BaseActivity<ActivityGrabSingleBinding> implements View.OnClickListener {

    /**
     * Titles are looked up by page position, so their order must match baseFragments:
     * DinasFragment first, TransportFragment second.
     */
    String[] mTitles = {
            "砂石料抢单", "运输车抢单"
    };

    private ArrayList<BaseFragment> baseFragments;

    @Override
    protected ActivityGrabSingleBinding getViewBinding() {
        return ActivityGrabSingleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.grabItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.grabItem.tvTitleTitle.setText("车辆抢单列表");

        mBinding.grabItem.ivBackTitle.setOnClickListener(this);


    }

    @Override
    protected void initDatas() {
        String title = getIntent().getStringExtra("title");
        String car_id = getIntent().getStringExtra("car_id");
        // One Bundle instance is given to both fragments. The car id moves from the intent key
        // "car_id" to the argument key "carid".
        Bundle bundle = new Bundle();
        bundle.putString("carid",car_id);
        bundle.putString("title",title);
        Log.e("car_id",car_id+"---");
        TransportFragment transportFragment = new TransportFragment();
        DinasFragment dinasFragment = new DinasFragment();
        dinasFragment.setArguments(bundle);
        transportFragment.setArguments(bundle);
        baseFragments = new ArrayList<>();
        baseFragments.add(dinasFragment);
        baseFragments.add(transportFragment);


        mBinding.tab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tab.setTabGravity(TabLayout.GRAVITY_CENTER);

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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

        // Keeps both pages' fragments alive while switching tabs.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.vp.setAdapter(fragmentPagerAdapter);
        // Creates the tabs from the adapter's getPageTitle values and keeps tab selection and
        // paging in step.
        mBinding.tab.setupWithViewPager(mBinding.vp);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
        }


    }
}
