/*
 * Shows the current user's grab-list records as a paged list with pull-to-refresh and load-more.
 * `initViews` creates the presenter, registers this fragment as its view and requests page 1 for
 * the user id stored under "USERID". The refresh and load-more listeners change `page` and request
 * again. Every reply lands in `onSuccess`, which appends to `dataList` and builds or refreshes the
 * adapter, or in `onFiled`, which rolls the page back. `dataList` is the state shared by the
 * adapter feed, the refresh reset and the item-click lookup.
 */
package com.galtatra.net.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.basic.MyReleaseDetailActivity;
import com.galtatra.net.adapter.MyGrobListAdapter;
import com.galtatra.net.base.BaseFragment;
import com.galtatra.net.databinding.FragmentCarOpenBinding;
import com.galtatra.net.mvp.model.bean.MyGrobListBean;
import com.galtatra.net.mvp.presenter.MyGrabListPresenter;
import com.galtatra.net.mvp.view.MyGrobListView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class CarOpenFragment extends BaseFragment<FragmentCarOpenBinding> implements View.OnClickListener, MyGrobListView {
    /**
     * Page number sent with every request: starts at 1, goes up on load-more, is reset by refresh
     * and goes back down when a load fails.
     */
    private int page = 1;
    private MyGrabListPresenter carListPresenter;
    private MyGrobListAdapter carListAdapter;
    /**
     * Accumulates rows across pages; it is handed to the adapter on the first success, and each
     * later change is followed by `notifyDataSetChanged`.
     */
    private List<MyGrobListBean.Info.ListItem> dataList = new ArrayList<>();

    /**
     * Builds the fragment with a boolean stored in its arguments under the key "isDebit".
     */
    public static CarOpenFragment getInstance(boolean isDebit) {
        CarOpenFragment carOpenFragment = new CarOpenFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDebit", isDebit);
        carOpenFragment.setArguments(bundle);
        return carOpenFragment;
    }

    @Override
    protected void initViews() {

        carListPresenter = new MyGrabListPresenter();
        carListPresenter.setView(this);
        // The first page is requested here, before `initDatas` attaches the refresh and load-more
        // listeners.
        carListPresenter.getMyGrobList(page, RxSPTool.getString(getContext(), "USERID"));
    }

    @Override
    protected void initDatas() {
        initLoad();
        initRefreah();
    }

    private void initLoad() {
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // After pages 1 and 2 have loaded, `page` becomes 3 and that page's rows are appended
            // in `onSuccess`.
            page++;
            carListPresenter.getMyGrobList(page, RxSPTool.getString(getContext(), "USERID"));
        });
    }

    private void initRefreah() {
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // The list must be emptied first because `onSuccess` only appends; the adapter is null
            // when no request has succeeded yet.
            dataList.clear();
            if (carListAdapter != null) {
                carListAdapter.notifyDataSetChanged();
            }
            carListPresenter.getMyGrobList(page, RxSPTool.getString(getContext(), "USERID"));
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onSuccess(MyGrobListBean bean) {
        // Both are finished because one reply can answer either a refresh or a load-more.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        List<MyGrobListBean.Info.ListItem> list = bean.getInfo().getList();
        // Rows are appended, so an empty load-more page keeps the earlier rows. The layout is
        // hidden only when the total is still zero.
        dataList.addAll(list);
        if (dataList.size() < 1) {
            //显示空数据
            binding.smartRefresh.setVisibility(View.GONE);
        } else {
            //数据不为空
            binding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // The first non-failing reply creates the adapter and layout manager; later replies only
        // notify the existing adapter.
        if (ObjectUtils.isEmpty(carListAdapter)) {
            carListAdapter = new MyGrobListAdapter(R.layout.car_open_item, dataList);
            binding.grobListRcv.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.grobListRcv.setAdapter(carListAdapter);
        } else {
            carListAdapter.notifyDataSetChanged();
        }
        carListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes `dataList` directly, and the id is turned into a string by
                // concatenation.
                bundle.putString("id", dataList.get(position).getId() + "");
                jumpToPage(MyReleaseDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onFiled(String message) {
        cancelDialogLoading();
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        // Undoes a failed load-more's increment. For example, if page 3 fails it goes back to 2,
        // so the next load-more asks for 3 again. Page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
        RxToast.warning(message);
    }
}
