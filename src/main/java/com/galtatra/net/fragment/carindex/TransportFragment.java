/*
 * Shows the second order list for one car type, using RobCarPresenter with the same layout,
 * adapter and paging as the first list. initViews stores the "carid" and "title" arguments and
 * requests page 1, and initDatas then attaches refresh and load-more handlers. Successful pages
 * are appended to dataList, which the adapter reads directly, so each reload from page 1 clears
 * that list first. The tv_qian button on a row sends the row id with car_id, and a success reply
 * reloads from page 1.
 */
package com.galtatra.net.fragment.carindex;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.galtatra.net.R;
import com.galtatra.net.adapter.RobOneAdapter;
import com.galtatra.net.base.BaseFragment;
import com.galtatra.net.databinding.FragmentDinasBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.RobListBean;
import com.galtatra.net.mvp.presenter.RobCarPresenter;
import com.galtatra.net.mvp.view.RobOneView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：抢订单第二个界面
 */
public class TransportFragment extends BaseFragment<FragmentDinasBinding> implements RobOneView {

    /**
     * Last page requested; raised before a load-more request and lowered again if that request
     * fails.
     */
    private int page = 1;
    /**
     * Marks a pending load-more, so only that kind of failure steps the page back.
     */
    private boolean loadingMore = false;
    /**
     * Shared by reference with the adapter, which reads it after each notify call.
     */
    private List<RobListBean.Info.ListItem> dataList = new ArrayList<>();
    private RobOneAdapter robOneAdapter;
    private RobCarPresenter robCarPresenter;
    private String cartype;
    private String car_id;

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        car_id = arguments.getString("carid");
        cartype = arguments.getString("title");
        robCarPresenter = new RobCarPresenter();
        robCarPresenter.setView(this);
        // The first page request; the RecyclerView gets its adapter only when this or a later
        // request succeeds.
        robCarPresenter.getList(page,cartype,RxSPTool.getString(getContext(),"USERID"));
    }

    @Override
    protected void initDatas() {
        initLoad();
        initRefreah();
    }

    private void initLoad() {
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: after page 3 is shown, this requests page 4, and a failure sets page back
            // to 3.
            page++;
            loadingMore = true;
            robCarPresenter.getList(page,cartype,RxSPTool.getString(getContext(),"USERID"));
        });
    }

    private void initRefreah() {
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh starts again at page 1 and clears the list first, so the result replaces
            // the rows rather than adding to them.
            page = 1;
            dataList.clear();
            if (robOneAdapter != null) {
                robOneAdapter.notifyDataSetChanged();
            }
            robCarPresenter.getList(page,cartype, RxSPTool.getString(getContext(),"USERID"));
        });
    }

    @Override
    public void robListSuccess(RobListBean bean) {
        loadingMore = false;
        // Both indicators are stopped because either gesture, or the first load, may have started
        // this request.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        List<RobListBean.Info.ListItem> list = bean.getInfo().getList();
        // Rows are appended; after a refresh the list is already empty, so page 1 replaces what
        // was shown, and an empty page adds nothing.
        dataList.addAll(list);
        // With no rows at all the refresh layout is hidden, e.g. after an empty first page.
        if (dataList.size()<1){
            binding.smartRefresh.setVisibility(View.GONE);
        }else {
            binding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // Adapter and layout manager are set up once; later pages only notify, as the adapter
        // already reads dataList.
        if (ObjectUtils.isEmpty(robOneAdapter)){
            robOneAdapter = new RobOneAdapter(dataList);
            binding.revRob.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.revRob.setAdapter(robOneAdapter);
        }else {
            robOneAdapter.notifyDataSetChanged();
        }
        // Replaced on each successful load; position maps straight into dataList since the adapter
        // shows that list.
        robOneAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_qian){
                robCarPresenter.getqian(RxSPTool.getString(getContext(),"USERID"),dataList.get(position).getId(),car_id);
            }
        });
    }

    @Override
    public void robOneSuccess(BaseBean bean) {
        RxToast.warning(bean.getMessage());
        // Clearing and resetting page makes the reload below replace the rows rather than add to
        // them.
        dataList.clear();
        page = 1;
        robCarPresenter.getList(1,cartype,RxSPTool.getString(getContext(),"USERID"));
        // Notifying at once empties the shown list until the new page arrives.
        robOneAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFiled(String message) {
        // Failures only stop the refresh and load indicators here. Nothing is shown to the user.
        // A failed load-more gives its page step back.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }


}
