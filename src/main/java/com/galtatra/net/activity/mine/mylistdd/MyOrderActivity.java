/*
 * Shows five fragment pages in a ViewPager under a fixed, centred TabLayout, with a title bar
 * whose back icon closes the screen. initViews sets up the title bar; initDatas builds the page
 * list, wraps it in a FragmentPagerAdapter and links the tabs to the pager.
 */
package com.galtatra.net.activity.mine.mylistdd;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtatra.net.R;
import com.galtatra.net.activity.mine.mylistdd.fragment.Fragment1;
import com.galtatra.net.activity.mine.mylistdd.fragment.Fragment2;
import com.galtatra.net.activity.mine.mylistdd.fragment.Fragment3;
import com.galtatra.net.activity.mine.mylistdd.fragment.Fragment4;
import com.galtatra.net.activity.mine.mylistdd.fragment.Fragment5;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.base.BaseFragment;
import com.galtatra.net.databinding.ActivityMyOrderBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding> implements View.OnClickListener {
    private ArrayList<BaseFragment> baseFragments;
    /**
     * Titles are looked up by pager position, so they must stay in the same order as baseFragments
     * and have at least as many entries, or getPageTitle throws.
     */
    String mTitles[] = {"全部", "未审核", "抢单中", "交接中", "已完成"};

    @Override
    protected ActivityMyOrderBinding getViewBinding() {
        return ActivityMyOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.myorderItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.myorderItem.tvTitleTitle.setText("砂石订单");
        mBinding.myorderItem.ivBackTitle.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {

        baseFragments = new ArrayList<>();
        // Position 0 is the first tab; the order of these adds decides which title each page gets.
        baseFragments.add(Fragment1.getInstance(true));
        baseFragments.add(new Fragment2());
        baseFragments.add(new Fragment3());
        baseFragments.add(new Fragment4());
        baseFragments.add(new Fragment5());
        mBinding.tab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tab.setTabGravity(TabLayout.GRAVITY_CENTER);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return baseFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // The adapter hands back the same fragment instance built above for each position.
                return baseFragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        };
        // With five pages, a limit of 5 keeps every page in memory once built, so switching tabs
        // does not recreate them.
        mBinding.vp.setOffscreenPageLimit(5);
        mBinding.vp.setAdapter(fragmentPagerAdapter);
        mBinding.tab.setupWithViewPager(mBinding.vp);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
        }
    }
}
