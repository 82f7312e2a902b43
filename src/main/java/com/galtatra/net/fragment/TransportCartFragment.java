/*
 * Lists the current user's grab orders page by page in a pull-to-refresh RecyclerView. initViews
 * binds TransportCartPresenter and requests page 1, and initDatas attaches the load-more and
 * refresh listeners. Replies arrive either in onSuccess, which appends rows to dataList, or in
 * onFiled, which rolls back the page counter.
 */
package com.galtatra.net.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.galtatra.net.R;
import com.galtatra.net.activity.factory.GroSingDetailActivity;
import com.galtatra.net.adapter.MyGrobListAdapter;
import com.galtatra.net.base.BaseFragment;
import com.galtatra.net.databinding.FragmentTransportCarBinding;
import com.galtatra.net.mvp.model.bean.MyGrobListBean;
import com.galtatra.net.mvp.presenter.TransportCartPresenter;
import com.galtatra.net.mvp.view.TransportCartView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class TransportCartFragment extends BaseFragment<FragmentTransportCarBinding> implements TransportCartView {
    private TransportCartPresenter transportCartPresenter;
    private MyGrobListAdapter carListAdapter;
    /**
     * Page last requested; load-more increments it before asking, so it names the page in flight.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter by reference, so changes made to it in place plus
     * notifyDataSetChanged update the screen.
     */
    private List<MyGrobListBean.Info.ListItem> dataList = new ArrayList<>();

    @Override
    protected void initViews() {
        transportCartPresenter = new TransportCartPresenter();
        transportCartPresenter.setView(this);
        transportCartPresenter.getMyGrobList(page, RxSPTool.getString(getContext(), "USERID"));

    }

    @Override
    protected void initDatas() {
        initLoad();
        initRefreah();
    }

    private void initLoad() {
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; onFiled decrements it again, so a failed page is
            // asked for again on the next pull.
            page++;
            transportCartPresenter.getMyGrobList(page, RxSPTool.getString(getContext(), "USERID"));
        });
    }

    private void initRefreah() {
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh starts again at page 1 and clears the list first, so onSuccess does not
            // append page 1 after the old rows.
            page = 1;
            dataList.clear();
            if (carListAdapter != null) {
                carListAdapter.notifyDataSetChanged();
            }
            transportCartPresenter.getMyGrobList(page, RxSPTool.getString(getContext(), "USERID"));
        });
    }

    @Override
    public void onSuccess(MyGrobListBean data) {
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        List<MyGrobListBean.Info.ListItem> list = data.getInfo().getList();
        // Rows are always appended, and a page-1 refresh relies on the refresh listener having
        // cleared the list. Example: after pages 1 and 2 of ten rows each, dataList holds 20.
        dataList.addAll(list);
        // An empty combined list hides the whole refresh layout rather than showing an empty
        // RecyclerView.
        if (dataList.size() < 1) {
            binding.smartRefresh.setVisibility(View.GONE);
        } else {
            binding.smartRefresh.setVisibility(View.VISIBLE);
        }

        // The adapter and layout manager are created on the first reply and reused afterwards.
        if (ObjectUtils.isEmpty(carListAdapter)) {
            carListAdapter = new MyGrobListAdapter(R.layout.tran_sport_item, dataList);
            binding.grobListRcv.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.grobListRcv.setAdapter(carListAdapter);
        } else {
            carListAdapter.notifyDataSetChanged();
        }
        // The click listener is set again on every reply. It reads the id from dataList at the
        // tapped position and opens the detail screen with type "tran".
        carListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", dataList.get(position).getId() + "");
            bundle.putString("type", "tran");
            jumpToPage(GroSingDetailActivity.class, bundle);
        });
    }

    @Override
    public void onFiled(String errorInfo) {
        // Both refresh states are finished whichever kind of request failed, so the spinner cannot
        // stay up.
        cancelDialogLoading();
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        // Example: a failed load of page 3 sets page back to 2, so the next load-more asks for 3
        // again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        RxToast.warning(errorInfo);
    }
}
