/*
 * Loads the current user's releases page by page through MyReleasePresenter and shows them in a
 * RecyclerView inside a SmartRefreshLayout. initViews sends the first request for page 1, using
 * the stored user id and -1. Pull-to-refresh resets to page 1 and clears the rows, and load-more
 * moves to the next page. The presenter answers through myReleaseScuess, onFiled or onFiledNo.
 * These append rows to factorysBean, stop the refresh and load-more animations, and step the page
 * counter back when a request yields nothing.
 */
package com.galtatra.net.activity.basic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.adapter.RecyReleaseAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyReleaseBinding;
import com.galtatra.net.mvp.model.bean.MyReleaseBean;
import com.galtatra.net.mvp.presenter.MyReleasePresenter;
import com.galtatra.net.mvp.view.MyRelease;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseActivity extends BaseActivity<ActivityMyReleaseBinding> implements View.OnClickListener, MyRelease {
    /**
     * The 1-based page last requested; callbacks step it back when that page fails, so the next
     * load-more asks for it again.
     */
    private int page = 1;
    /**
     * Every row loaded so far across pages; the adapter is built over this same list, so changing
     * it and notifying the adapter is how the screen updates.
     */
    private List<MyReleaseBean.InfoDTO.ListDTO> factorysBean = new ArrayList<>();
    /**
     * Stays null until the first successful response creates it.
     */
    private RecyReleaseAdapter recyListAdapter;
    private MyReleasePresenter myReleasePresenter;
    @Override
    protected void initDatas() {

    }

    @Override
    protected ActivityMyReleaseBinding getViewBinding() {
        return ActivityMyReleaseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        myReleasePresenter=new MyReleasePresenter();
        // The view must be set before the first request below so the callbacks have a target.
        myReleasePresenter.setView(this);
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvTitleTitle.setText("购买订单");
        // The initial request; the user id is read from shared preferences each time and -1 is
        // sent on every request.
        myReleasePresenter.MyRelease( page, RxSPTool.getString(this, "USERID"), -1);
        showDialogLoading();
        initRefreah();
        initLoad();
    }

    private void initLoad() {
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The counter moves before the request, e.g. from 2 to 3; if page 3 fails, the
            // callbacks set it back to 2.
            page++;
            myReleasePresenter.MyRelease( page, RxSPTool.getString(this, "USERID"), -1);
        });
    }

    private void initRefreah() {
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {

            page = 1;
            myReleasePresenter.MyRelease( page, RxSPTool.getString(this, "USERID"), -1);
            // Rows are cleared right after sending the request, not in the callback, so the page 1
            // response is appended to an empty list; the null check covers a refresh before any
            // adapter exists.
            factorysBean.clear();
            if (recyListAdapter != null) {
                recyListAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
        }
    }


    @Override
    public void myReleaseScuess(MyReleaseBean myReleaseBean) {
        cancelDialogLoading();
        int lisize=myReleaseBean.getInfo().getList().size();
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        // For status 1018 the counter steps back, e.g. from 3 to 2, and the rows in the response
        // are neither appended nor used to change visibility.
        if("1018".equals(myReleaseBean.getStatus())){
            page--;
            return;
        }
        // An empty page hides the whole refresh layout, list included, when no rows are shown.
        if(lisize<1 && factorysBean.isEmpty()){
            mBinding.smartRefresh.setVisibility(View.GONE);
        }else{
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // Rows are appended whatever the page, so a refresh relies on the clear done in its
        // listener to avoid duplicates.
        factorysBean.addAll(myReleaseBean.getInfo().getList());
        // The first success builds the adapter over factorysBean with a vertical linear layout;
        // later ones only notify it.
        if (ObjectUtils.isEmpty(recyListAdapter)) {
            recyListAdapter = new RecyReleaseAdapter(R.layout.item_release, factorysBean);
            mBinding.releaseRcy.setLayoutManager( new LinearLayoutManager(this));
            mBinding.releaseRcy.setAdapter( recyListAdapter);
        } else {
            recyListAdapter.notifyDataSetChanged();
        }

        // Set again on each success, replacing the earlier listener; position indexes factorysBean
        // because the adapter shows that list.
        recyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",""+factorysBean.get(position).getId());
                jumpToPage(MyReleaseDetailActivity.class,bundle);
            }
        });

    }

    @Override
    public void onFiled(String msg) {
        cancelDialogLoading();
        // Only a later page is rolled back; page 1 stays 1 so a retry asks for it again.
        if (page > 1) {
            page--;
        }
        if(factorysBean.size()<=0){
            mBinding.smartRefresh.setVisibility(View.GONE);
        }
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(msg);
    }

    @Override
    public void onFiledNo(String msg) {
        // Only on page 1 is the message shown. On later pages the counter steps back.
        cancelDialogLoading();
        if (page == 1) {
            mBinding.smartRefresh.finishRefresh();
            mBinding.smartRefresh.finishLoadMore();
            RxToast.warning(msg);
        } else {
            // E.g. a failed request for page 3 sets page to 2, so the next load-more asks for 3
            // again.
            page--;
            mBinding.smartRefresh.finishLoadMore();
        }

    }
}
