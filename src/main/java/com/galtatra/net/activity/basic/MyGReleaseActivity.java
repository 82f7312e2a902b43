/*
 * Shows the user's own listings as a paged list with pull-to-refresh and load-more, fetched for
 * the stored USERID. Each reply is appended to factorysBean, which the adapter displays directly,
 * so every full reload first clears it and resets page to 1. Item buttons open a delete
 * confirmation or the edit screen, and the title button opens the create screen. Returning from
 * either screen with RESULT_OK, or a finished delete, reloads the list from page 1.
 */
package com.galtatra.net.activity.basic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.factory.StoneEnteredActivity;
import com.galtatra.net.adapter.MyFactoryGReListAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyGreleaseBinding;
import com.galtatra.net.dialog.NoAndOkDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyFactoryListBean;
import com.galtatra.net.mvp.presenter.MyFactoryListPresenter;
import com.galtatra.net.mvp.view.MyFactoryView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MyGReleaseActivity extends BaseActivity<ActivityMyGreleaseBinding> implements MyFactoryView, View.OnClickListener {

    private MyFactoryListPresenter myFactoryListPresenter;
    private MyFactoryGReListAdapter myFactoryListAdapter;

    private List<MyFactoryListBean.InfoDTO.FactoryDTO> factorysBean = new ArrayList<>();
    /**
     * Page last requested. Load-more raises it, and refresh, reloads and deletes set it back to 1.
     */
    private int page = 1;
    private int shopid;

    @Override
    protected ActivityMyGreleaseBinding getViewBinding() {
        return ActivityMyGreleaseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemItem.tvTitleTitle.setText("我的砂石料");
        mBinding.itemItem.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.itemItem.tvEditTitle.setText("砂石料发布");
        mBinding.itemItem.ivBackTitle.setOnClickListener(this);
        mBinding.itemItem.tvEditTitle.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        myFactoryListPresenter = new MyFactoryListPresenter();
        myFactoryListPresenter.setView(this);
        initdata();
        // The loading dialog is dismissed in onSuccess, onFile or onFiledNo.
        showDialogLoading();
        initRefreah();
        initLoad();
    }

    private void initdata() {
        myFactoryListPresenter.myFactorylist(page, RxSPTool.getString(this,"USERID"));
    }

    private void initLoad() {
        // The next page is requested, and onSuccess appends it to the items already shown.
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout1 -> {
            page++;
            myFactoryListPresenter.myFactorylist(page, RxSPTool.getString(this,"USERID"));
            Log.e("page", page + "");
        });
    }

    private void initRefreah() {
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The list is cleared and the adapter notified before the request, so the old rows go
            // away while page 1 loads.
            page = 1;
            factorysBean.clear();
            if (myFactoryListAdapter != null) {
                myFactoryListAdapter.notifyDataSetChanged();
            }
            myFactoryListPresenter.myFactorylist(page, RxSPTool.getString(this,"USERID"));
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit_title:
                // Request code 1 is the create screen; a RESULT_OK from it reloads the list from
                // page 1.
                jumpToPage(StoneEnteredActivity.class, true, 1);
                break;
            case R.id.iv_back_title:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 (create) and request 2 (edit) both lead to the same full reload.
        if (resultCode==RESULT_OK){
            if (requestCode==1){
                page = 1;
                factorysBean.clear();
                myFactoryListPresenter.myFactorylist(page, RxSPTool.getString(this,"USERID"));
            }else if (requestCode==2){
                page = 1;
                factorysBean.clear();
                myFactoryListPresenter.myFactorylist(page, RxSPTool.getString(this,"USERID"));
            }
        }
    }

    @Override
    public void onSuccess(MyFactoryListBean myFactoryListBean) {
        cancelDialogLoading();
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        // Appended, not replaced, so load-more pages add onto earlier ones; full reloads clear the
        // list before requesting.
        factorysBean.addAll(myFactoryListBean.getInfo().getFactory());

        int size = factorysBean.size();
        Log.e("size", size + "");
        // The whole refresh layout is hidden when there are no items at all.
        if (size < 1) {
            mBinding.smartRefresh.setVisibility(View.GONE);
        } else {
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }

        // The adapter is created once over factorysBean. Later replies only notify it, because
        // they have already changed that list.
        if (ObjectUtils.isEmpty(myFactoryListAdapter)) {
            myFactoryListAdapter = new MyFactoryGReListAdapter(R.layout.factory_myregist_item, factorysBean);
            mBinding.myFactorylistrec.setLayoutManager(new LinearLayoutManager(this));
            mBinding.myFactorylistrec.setAdapter(myFactoryListAdapter);
        } else {
            myFactoryListAdapter.notifyDataSetChanged();
        }

        // The listener reads factorysBean at click time, so positions refer to the list as it is
        // now.
        myFactoryListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.xg_btn:
                        deleteview(factorysBean.get(position).getId());
                        break;
                    case R.id.bj_btn:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", factorysBean.get(position).getId() + "");
                        // Request code 2 leads to a reload when the editor returns RESULT_OK.
                        jumpToPage(MyGReleDetailActivity.class, true, bundle,2);
                        break;
                }
            }
        });

    }

    @Override
    public void ondeletefac(BaseBean data) {
        RxToast.warning("删除成功");
        page = 1;
        factorysBean.clear();
        myFactoryListPresenter.myFactorylist(page, RxSPTool.getString(this,"USERID"));
    }

    @Override
    public void onFile(String s) {
        cancelDialogLoading();
        if (factorysBean.size() <= 0) {
            mBinding.smartRefresh.setVisibility(View.GONE);
        }
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(s);
    }

    @Override
    public void onFiledNo(String s) {
        cancelDialogLoading();
        if (factorysBean.size() < 1) {
            mBinding.smartRefresh.setVisibility(View.GONE);
        } else {
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // The failed page is undone so the next load-more asks for it again. For example, if
        // loading page 3 fails, page goes back to 2, and the next pull requests 3.
        if (page > 1) {
            page--;
        }
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(s);
    }

    private void deleteview(int id) {
        shopid = id;
        String userid = RxSPTool.getString(this,"USERID");
        // The dialog reports its choice through the "callBack" extra. "ok" sends the delete, and
        // "close" only shows a toast.
        NoAndOkDialog noAndOkDialog = new NoAndOkDialog(this, new TJCallBack() {
            @Override
            public void callBack(Intent intend) {
                String string = intend.getStringExtra("callBack");
                if (string.equals("ok")) {
                    myFactoryListPresenter.mydeletefac(userid, id + "");
                } else if (string.equals("close")) {
                    RxToast.warning("取消删除" + id);
                }
            }
        });
        noAndOkDialog.show();
    }


}
