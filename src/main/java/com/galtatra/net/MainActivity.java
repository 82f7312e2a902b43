package com.galtatra.net;

import android.graphics.Color;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMainBinding;
import com.galtatra.net.fragment.Home_Fragment;
import com.galtatra.net.fragment.Mine_Fragment;
import com.galtatra.net.mvp.model.bean.AppVersionBean;
import com.galtatra.net.mvp.model.bean.IndexBean;
import com.galtatra.net.mvp.presenter.ShowPresenter;
import com.galtatra.net.mvp.view.IShowView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.her.uploadapk.DownloadManager;
import com.her.uploadapk.UpdateConfiguration;
import com.tamsiree.rxkit.RxAppTool;
import com.tamsiree.rxkit.RxSPTool;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements IShowView, View.OnClickListener, BottomNavigationView.OnNavigationItemSelectedListener {
    private int page = 1;
    private ShowPresenter showPresenter;
    private DownloadManager manager;

    private int tabIndex = 0;
    private Home_Fragment homeFragment;
    private Mine_Fragment mineFragment;
    /**
     * Tab fragments indexed by navigation position; filled by initfragment and read by
     * showFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment now visible in fl_home, or null before the first showFragment; used to hide the
     * old tab and to skip re-showing the same one.
     */
    private Fragment currentFragment = null;


    private String phone="400  000  0000";
    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        showPresenter = new ShowPresenter();
        showPresenter.setView(this);
        mBinding.bnvTabHome.setItemIconTintList(null);
        mBinding.bnvTabHome.setOnNavigationItemSelectedListener(this);
        // This runs before initfragment. If selecting the first item reaches
        // onNavigationItemSelected here, showFragment finds the list empty and returns. The first
        // tab is actually shown from initDatas.
        mBinding.bnvTabHome.setSelectedItemId(mBinding.bnvTabHome.getMenu().getItem(0).getItemId());
        initfragment();
    }

    private void initfragment() {
        Log.e("----dianji1","----");
        // After a recreation the fragment manager has already restored the tabs; reuse them and
        // hide them so that showFragment decides which one is visible.
        FragmentTransaction restoreTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Home_Fragment) {
                if (homeFragment == null) {
                    homeFragment = (Home_Fragment) restored;
                }
                restoreTransaction.hide(restored);
            } else if (restored instanceof Mine_Fragment) {
                if (mineFragment == null) {
                    mineFragment = (Mine_Fragment) restored;
                }
                restoreTransaction.hide(restored);
            }
        }
        restoreTransaction.commit();
        // New fragments are made only for tabs the fragment manager did not restore, so a
        // recreated activity does not get a second copy of a tab.
        if (homeFragment == null) {
            homeFragment = new Home_Fragment();
        }
        if (mineFragment == null) {
            mineFragment = new Mine_Fragment();
        }

        // Clearing first keeps exactly two entries if this runs again, with home at 0 and mine at
        // 1.
        if (fragments != null || fragments.size() > 0) {
            fragments.clear();
        }
        fragments.add(homeFragment);
        fragments.add(mineFragment);
    }

    @Override
    protected void initDatas() {

        showFragment(0);
        showPresenter.getVersion(1);
        showPresenter.getindex();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onFiled(String msg) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    int result = grantResults[0];
                }
                return;
            default:
        }
    }

    @Override
    public void onstartUpdate(AppVersionBean bean) {
        Log.e("----0",""+bean.getInfo().getVersion_code());
        // version_code is a string that is parsed, and a non-numeric value throws
        // NumberFormatException. Only a strictly newer code starts the update: against an
        // installed 26, a server "27" starts it and "26" does nothing.
        if (Integer.parseInt(bean.getInfo().getVersion_code()) > RxAppTool.getAppVersionCode(this)) {
            startUpdate(bean.getInfo());
        }
    }

    @Override
    public void onindex(IndexBean indexBean) {
        phone=indexBean.getInfo().getTel();
        RxSPTool.putString(this, "BIND_PHONE", indexBean.getInfo().getTel());
        RxSPTool.putString(this, "COPYRIGTH",indexBean.getInfo().getCopyright());
    }

    public void startUpdate(AppVersionBean.InfoBean infoBean) {
        // Only an upgrade value of 1 forces the update; any other value, such as 0, leaves it
        // optional.
        boolean isForceUpdate = infoBean.getUpgrade() == 1;

        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(false)
                //设置对话框强制更新时进度条和文字的颜色
                .setDialogProgressBarColor(Color.parseColor("#E743DA"))
                //设置按钮的文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否提示后台下载toast
                .setShowBgdToast(false)
                //设置强制更新
                .setForcedUpgrade(isForceUpdate);
        manager = DownloadManager.getInstance(this);
        // The APK version code is parsed from the same string checked in onstartUpdate; the URL,
        // name, size and description come straight from the server info.
        manager.setApkName("砂石网app.apk")
                .setApkUrl(infoBean.getUrl())
                .setSmallIcon(R.mipmap.sh_logo)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(Integer.parseInt(infoBean.getVersion_code()))
                .setApkVersionName(infoBean.getVersion_name())
                .setApkSize(infoBean.getSize())
                .setApkDescription(infoBean.getRemark())
                .download();

    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each known tab records its index and swaps the visible fragment. Returning true lets the
        // navigation view mark the item selected; an unknown id returns false and leaves the
        // selection as it was.
        switch (item.getItemId()) {
            case R.id.tab_home:
                tabIndex = 0;
                hideFragments();
                showFragment(0);
                return true;
            case R.id.tab_mine:
                tabIndex = 1;
                hideFragments();
                showFragment(1);
                return true;

        }
        return false;
    }

    /**
     * Switches tabs in one transaction: it hides the current fragment, then adds the target to
     * fl_home on its first showing or shows it again later. For example, showFragment(0) first
     * adds home; choosing mine hides home and adds mine; going back hides mine and shows home. An
     * empty list or an already current target returns early, and an index outside 0..1 throws from
     * List.get.
     */
    public void showFragment(int index) {
        if (fragments == null || fragments.size() <= 0)
            return;
        Fragment showFragment = fragments.get(index);
        if (showFragment == null) {
            return;
        } else {
            if (currentFragment == showFragment) {
                return;
            }
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        currentFragment = showFragment;
        if (!currentFragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_home, currentFragment);
        } else {
            fragmentTransaction.show(currentFragment);
        }
        fragmentTransaction.commit();
    }

    private void hideFragments() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }

    }
}
