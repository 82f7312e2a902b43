/*
 * Shows a paged list fetched through MyReleasePresenter for the stored "USERID" value, with 3 as
 * the third argument of each request. A tapped row opens MyReleaseDetailActivity with its id.
 * initViews requests page 1 and attaches the refresh and load-more listeners; refresh clears the
 * rows and starts over, and load-more moves to the next page. The MyRelease callbacks close both
 * SmartRefresh animations and append rows to the list shared with the adapter. When a request
 * fails or replies "1018", they step page back.
 */
package com.galtatra.net.activity.mine.mylistdd.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.basic.MyReleaseDetailActivity;
import com.galtatra.net.adapter.RecyReleaseAdapter;
import com.galtatra.net.base.BaseFragment;
import com.galtatra.net.databinding.MyorderfragmentBinding;
import com.galtatra.net.mvp.model.bean.MyReleaseBean;
import com.galtatra.net.mvp.presenter.MyReleasePresenter;
import com.galtatra.net.mvp.view.MyRelease;
import com.tamsiree.rxkit.RxSPTool;

import java.util.ArrayList;
import java.util.List;

public class Fragment4 extends BaseFragment<MyorderfragmentBinding> implements View.OnClickListener, MyRelease {
    private MyReleasePresenter myReleasePresenter;
    /**
     * 1-based page of the latest request. It is raised before a load-more and lowered when that
     * request fails or returns "1018".
     */
    private int page = 1;
    private RecyReleaseAdapter recyListAdapter;
    /**
     * Shared by reference with the adapter, so it is only cleared or appended to, never
     * reassigned.
     */
    private List<MyReleaseBean.InfoDTO.ListDTO> factorysBean = new ArrayList();

    @Override
    protected void initViews() {
        myReleasePresenter = new MyReleasePresenter();
        myReleasePresenter.setView(this);
        myReleasePresenter.MyRelease(page, RxSPTool.getString(getActivity(), "USERID"),3);
        showDialogLoading();
        initRefreah();
        initLoad();

    }

    private void initLoad() {
        // The page moves forward before the reply is known. For example, a load-more from page 1
        // requests page 2 straight away.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            myReleasePresenter.MyRelease(page, RxSPTool.getString(getActivity(), "USERID"),3);
        });
    }

    private void initRefreah() {
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            myReleasePresenter.MyRelease(page, RxSPTool.getString(getActivity(), "USERID"),3);
            factorysBean.clear();
            if (recyListAdapter != null) {
                recyListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void myReleaseScuess(MyReleaseBean bean) {
        cancelDialogLoading();
        // Assumes info and list are non-null, since this runs before the status check.
        int size = bean.getInfo().getList().size();
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        // A "1018" reply adds nothing and returns page to its previous value, for example from 2
        // to 1.
        if ("1018".equals(bean.getStatus())) {
            page--;
            return;
        }
        // An empty reply hides the list only when no rows are shown.
        if (size < 1 && factorysBean.isEmpty()) {
            binding.smartRefresh.setVisibility(View.GONE);
        } else {
            binding.smartRefresh.setVisibility(View.VISIBLE);
        }

        factorysBean.addAll(bean.getInfo().getList());
        // The adapter is created on the first reply; after that, the rows already appended are
        // shown through notifyDataSetChanged.
        if (ObjectUtils.isEmpty(recyListAdapter)) {
            recyListAdapter = new RecyReleaseAdapter(R.layout.item_release, factorysBean);
            binding.releaseRcy.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.releaseRcy.setAdapter(recyListAdapter);
        } else {
            recyListAdapter.notifyDataSetChanged();
        }

        // Set on every reply, and the row is looked up by the clicked position in factorysBean.
        recyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", factorysBean.get(position).getId() + "");
                jumpToPage(MyReleaseDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onFiled(String msg) {
        cancelDialogLoading();
        // The lower bound keeps a failed page-1 request at page 1.
        if (page > 1) {
            page--;
        }
        // Hides the list only when nothing has loaded yet.
        if (factorysBean.size() <= 0) {
            binding.smartRefresh.setVisibility(View.GONE);
        }
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }

    @Override
    public void onFiledNo(String msg) {
        cancelDialogLoading();
        // Always decrements, so a failed page-1 request here leaves page at 0.
        page--;
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }
}
