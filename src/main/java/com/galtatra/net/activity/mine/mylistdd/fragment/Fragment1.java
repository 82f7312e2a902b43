/*
 * Displays a paged list fetched through MyReleasePresenter for the stored "USERID" value. Every
 * request passes -1 as its third argument, and tapping a row opens MyReleaseDetailActivity with
 * that row's id. initViews requests page 1 and wires the SmartRefresh listeners: refresh restarts
 * at page 1 with an emptied list, and load-more asks for the next page. Replies arrive through the
 * MyRelease callbacks. These stop both animations, append rows to the list the adapter shares, and
 * step page back when a request fails or returns status "1018".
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
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class Fragment1 extends BaseFragment<MyorderfragmentBinding> implements View.OnClickListener, MyRelease {
    private MyReleasePresenter myReleasePresenter;
    /**
     * 1-based number of the latest requested page. Load-more raises it before the request, and the
     * failure and "1018" paths lower it again so the next load-more asks for the same page.
     */
    private int page = 1;
    private RecyReleaseAdapter recyListAdapter;
    /**
     * Rows from every page so far. The adapter is built on this same list, so it is only changed
     * in place with clear and addAll.
     */
    private List<MyReleaseBean.InfoDTO.ListDTO> factorysBean = new ArrayList();

    public static Fragment1 getInstance(boolean isDebit) {
        Fragment1 fragment = new Fragment1();
        Bundle bundle = new Bundle();
        // Stores the flag in the arguments bundle under the key "isDebit".
        bundle.putBoolean("isDebit", isDebit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        myReleasePresenter = new MyReleasePresenter();
        myReleasePresenter.setView(this);
        myReleasePresenter.MyRelease(page, RxSPTool.getString(getActivity(), "USERID"), -1);
        showDialogLoading();
        initRefreah();
        initLoad();

    }

    private void initLoad() {
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            myReleasePresenter.MyRelease(page, RxSPTool.getString(getActivity(), "USERID"), -1);
        });
    }

    private void initRefreah() {
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            myReleasePresenter.MyRelease(page, RxSPTool.getString(getActivity(), "USERID"), -1);
            // Clearing means the page-1 reply is appended to an empty list rather than after the
            // old rows.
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
        // The size is read before the status check, so even a "1018" reply must carry a non-null
        // info and list.
        int size = bean.getInfo().getList().size();
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        // Status "1018" leaves the rows untouched and undoes the page step. For example, page 3
        // after a load-more goes back to 2.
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
        // The adapter and layout manager are set up once, on the first reply. Later replies only
        // notify the existing adapter.
        if (ObjectUtils.isEmpty(recyListAdapter)) {
            recyListAdapter = new RecyReleaseAdapter(R.layout.item_release, factorysBean);
            binding.releaseRcy.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.releaseRcy.setAdapter(recyListAdapter);
        } else {
            recyListAdapter.notifyDataSetChanged();
        }

        // The listener is set again on every reply and looks up the row by position in
        // factorysBean.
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
        // Keeps page at least 1, so a failed page-1 request leaves it at 1.
        if (page > 1) {
            page--;
        }
        // Hides the list only when nothing has loaded yet.
        if (factorysBean.size() <= 0) {
            binding.smartRefresh.setVisibility(View.GONE);
        }
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        RxToast.warning(msg);
    }

    @Override
    public void onFiledNo(String msg) {
        cancelDialogLoading();
        page--;
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        RxToast.warning(msg);
    }
}
