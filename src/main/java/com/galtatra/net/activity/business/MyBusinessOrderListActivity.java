/*
 * Shows the user's station orders in a paged list with pull-to-refresh, and opens the detail
 * screen for a tapped order. initViews requests page 1. Load-more raises the page counter and
 * requests the next page, while refresh clears the list and starts again from page 1. Every reply
 * is appended in onSuccess to factorysBean, which the adapter shares, and onError rolls the
 * counter back.
 */
package com.galtatra.net.activity.business;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.galtatra.net.R;
import com.galtatra.net.adapter.BusinessListAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityBusinessOrderListBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyBusiessOrderBean;
import com.galtatra.net.mvp.presenter.MyBusinessOrderListPresenter;
import com.galtatra.net.mvp.view.MyBusinessOrderView;
import com.tamsiree.rxkit.RxSPTool;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessOrderListActivity extends BaseActivity<ActivityBusinessOrderListBinding> implements View.OnClickListener, MyBusinessOrderView {
    /**
     * Page number of the latest request. It starts at 1 and is raised before each load-more
     * request.
     */
    private int page = 1;
    /**
     * Rows from all loaded pages in arrival order; the adapter is built on this list.
     */
    private List<MyBusiessOrderBean.InfoBean.ListBean> factorysBean = new ArrayList<>();
    private BusinessListAdapter businessListAdapter;
    private MyBusinessOrderListPresenter orderListPresenter;

    @Override
    protected ActivityBusinessOrderListBinding getViewBinding() {
        return ActivityBusinessOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemItem.tvTitleTitle.setText("商混站订单");
        mBinding.itemItem.ivBackTitle.setOnClickListener(this);
        orderListPresenter = new MyBusinessOrderListPresenter();
        orderListPresenter.setView(this);
        orderListPresenter.getBusinessOrderList(page, RxSPTool.getString(this, "USERID"));
        // The loading dialog is closed by onSuccess or onError.
        showDialogLoading();
        initRefreah();
        initLoad();
    }

    private void initLoad() {
        // The pre-increment raises the counter before the request, so the page sent is the next
        // one.
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> orderListPresenter.getBusinessOrderList(++page, RxSPTool.getString(this, "USERID")));
    }

    private void initRefreah() {
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The list is cleared and reloaded from page 1.
            page = 1;
            // Clearing before the request keeps rows from the old load from mixing with the new
            // page 1.
            factorysBean.clear();
            if (businessListAdapter != null) {
                businessListAdapter.notifyDataSetChanged();
            }
            orderListPresenter.getBusinessOrderList(page, RxSPTool.getString(this, "USERID"));
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back_title) {
            finish();
        }
    }

    @Override
    public void onSuccess(MyBusiessOrderBean myOrderBean) {
        cancelDialogLoading();
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        factorysBean.addAll(myOrderBean.getInfo().getList());
        int size = factorysBean.size();
        Log.e("size", "" + size);
        // With no rows the refresh layout is hidden; a later reply with rows shows it again.
        if (size < 1) {
            mBinding.smartRefresh.setVisibility(View.GONE);
        } else {
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // The adapter is created on the first reply and reused afterwards, because it holds
        // factorysBean.
        if (ObjectUtils.isEmpty(businessListAdapter)) {
            businessListAdapter = new BusinessListAdapter(R.layout.business_item, factorysBean);
            mBinding.rcvBusiness.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rcvBusiness.setAdapter(businessListAdapter);
        } else {
            businessListAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every reply. It reads the row at the tapped index from
        // factorysBean and passes that row's id as a string.
        businessListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", factorysBean.get(i).getId() + "");
            jumpToPage(MyBusinessOrderListDetailsActivity.class, bundle);
        });
    }

    @Override
    public void onSqSuccess(BaseBean baseBean) {

        // Stops both indicators and redraws without changing the list contents.
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        businessListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String s) {
        // Only load-more advances past page 1, so step back to retry the failed page.
        if (page > 1) {
            page--;
        }
        // Both indicators are finished whichever request failed.
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        cancelDialogLoading();

    }

    @Override
    protected void initDatas() {

    }
}
