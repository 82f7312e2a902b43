/*
 * Base for activities whose layout comes from a view binding built by the subclass. onCreate
 * builds the binding, sets its root as content and registers the activity with RxActivityTool. It
 * then calls initViews before initDatas, so both hooks can rely on mBinding. The class also holds
 * one lazily created loading dialog shared by the show and cancel methods. The jumpToPage
 * overloads all funnel into a single Intent-building method.
 */
package com.galtatra.net.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.galtatra.net.R;
import com.galtatra.net.utils.StatusBarUtil;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxui.view.dialog.RxDialogShapeLoading;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    private RxDialogShapeLoading dialogLoading;
    public B mBinding;
    private long lastTimeMillis;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        RxActivityTool.addActivity(this);
        initViews();
        initDatas();
        StatusBarUtil.transparencyBar(this,false);
    }

    protected abstract B getViewBinding();
    protected abstract void initViews();
    protected abstract void initDatas();

    /**
     * The dialog is created on first use and reused afterwards. It is made non-cancelable so a
     * back press cannot close it. Calling this while it is already showing does nothing.
     */
    public void showDialogLoading(){
        if(dialogLoading == null){
            dialogLoading = new RxDialogShapeLoading(this);
        }
        if(!dialogLoading.isShowing()){
            dialogLoading.setCancelable(false);
            dialogLoading.show();
        }
    }

    public void cancelDialogLoading() {
        if(dialogLoading != null && dialogLoading.isShowing()){
            dialogLoading.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 页面跳转工具 1
     */
    public void jumpToPage(Class<?> cls, Bundle bundle, boolean isForResult, int requestCode) {
        // A null target class returns silently. A target whose simple name is LoginActivity gets
        // the bottom-to-top animation, applied right after the start call as
        // overridePendingTransition requires.
        if (cls == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        if (isForResult) {
            startActivityForResult(intent, requestCode);
            if ("LoginActivity".equals(cls.getSimpleName())) {
                overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom);
            }
        } else {
            startActivity(intent);
            if ("LoginActivity".equals(cls.getSimpleName())) {
                overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom);
            }
        }
    }

    /**
     * 页面跳转工具 2
     */
    public void jumpToPage(Class<?> cls) {
        jumpToPage(cls, null, false, 0);
    }

    /**
     * 页面跳转工具 3
     */
    public void jumpToPage(Class<?> cls, Bundle bundle) {
        jumpToPage(cls, bundle, false, 0);
    }

    /**
     * 页面跳转工具 4
     */
    public void jumpToPage(Class<?> cls, boolean isForResult, int requestCode) {
        jumpToPage(cls, null, isForResult, requestCode);
    }


    /**
     * 页面跳转工具 5
     */
    public void jumpToPage(Class<?> cls, boolean isForResult, Bundle bundle, int requestCode) {
        // Takes isForResult before bundle, the reverse of the main overload's order.
        jumpToPage(cls, bundle, isForResult, requestCode);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is cancelled on destroy and the binding dropped, so mBinding is null
        // from here on.
        cancelDialogLoading();
        mBinding = null;
    }
}
