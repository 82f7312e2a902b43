/*
 * Shows a paged list of orders for one car type, fetched through RobOnePresenter and drawn in a
 * RecyclerView inside a SmartRefreshLayout. initViews reads the "carid" and "title" arguments and
 * asks for page 1, and initDatas wires pull-to-refresh and load-more to the same getList call with
 * the stored user id. Each successful page is appended to dataList, which the adapter holds
 * directly, so anything that reloads from page 1 must clear it first. Tapping tv_qian on a row
 * sends that row's id with car_id, and a successful reply reloads the list from page 1.
 */
package com.galtatra.net.fragment.carindex;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.galtatra.net.R;
import com.galtatra.net.adapter.RobOneAdapter;
import com.galtatra.net.base.BaseFragment;
import com.galtatra.net.databinding.FragmentDinasBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.RobListBean;
import com.galtatra.net.mvp.presenter.RobOnePresenter;
import com.galtatra.net.mvp.view.RobOneView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：订单抢单第一个界面
 */
public class DinasFragment extends BaseFragment<FragmentDinasBinding> implements RobOneView {

    /**
     * Number of the last page requested; load-more raises it before the request and onFiled lowers
     * it again if that request fails.
     */
    private int page = 1;
    /**
     * Set only by load-more, so onFiled can tell a failed page step from a failed refresh or first
     * load and undo only the former.
     */
    private boolean loadingMore = false;
    /**
     * Passed by reference to the adapter, so adding to or clearing this list changes what the
     * adapter shows once it is notified.
     */
    private List<RobListBean.Info.ListItem> dataList = new ArrayList<>();
    private RobOneAdapter robOneAdapter;
    private RobOnePresenter robOnePresenter;
    private String cartype;
    private String car_id;

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // car_id is used only in the tv_qian request; cartype goes with every list request.
        car_id = arguments.getString("carid");
        cartype = arguments.getString("title");
        Log.e("id",car_id+"---");
        robOnePresenter = new RobOnePresenter();
        robOnePresenter.setView(this);
        // Results arrive later in robListSuccess or onFiled; the list view is not set up until the
        // first success.
        robOnePresenter.getList(page,cartype,RxSPTool.getString(getContext(),"USERID"));
    }

    @Override
    protected void initDatas() {
        initLoad();
        initRefreah();
    }

    private void initLoad() {
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: with pages 1 and 2 shown, page is 2, so this asks for page 3; if that
            // fails, onFiled puts it back to 2.
            page++;
            loadingMore = true;
            robOnePresenter.getList(page,cartype,RxSPTool.getString(getContext(),"USERID"));
        });
    }

    private void initRefreah() {
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh starts again at page 1 and clears the list first, so the page 1 result
            // replaces the rows instead of being appended.
            page = 1;
            dataList.clear();
            if (robOneAdapter != null) {
                robOneAdapter.notifyDataSetChanged();
            }
            robOnePresenter.getList(page,cartype, RxSPTool.getString(getContext(),"USERID"));
        });
    }

    @Override
    public void robListSuccess(RobListBean bean) {
        loadingMore = false;
        // Both indicators are stopped because the call may have come from a refresh, a load-more
        // or the first load.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
        List<RobListBean.Info.ListItem> list = bean.getInfo().getList();
        // A refresh cleared the list beforehand, so page 1 replaces the rows; a load-more adds its
        // rows after the earlier ones, and an empty page leaves the list unchanged.
        dataList.addAll(list);
        // The whole refresh layout is hidden only when no rows exist at all, e.g. when page 1
        // comes back empty.
        if (dataList.size()<1){
            binding.smartRefresh.setVisibility(View.GONE);
        }else {
            binding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // The adapter and layout manager are created on the first result only; later results just
        // notify, since the adapter already holds dataList.
        if (ObjectUtils.isEmpty(robOneAdapter)){
            robOneAdapter = new RobOneAdapter(dataList);
            binding.revRob.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.revRob.setAdapter(robOneAdapter);
        }else {
            robOneAdapter.notifyDataSetChanged();
        }
        // Set again after every successful load, replacing the earlier listener; position indexes
        // dataList directly because the adapter shows that same list.
        robOneAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_qian){
                robOnePresenter.getqian(RxSPTool.getString(getContext(),"USERID"),dataList.get(position).getId(),car_id);
            }
        });
    }

    @Override
    public void robOneSuccess(BaseBean bean) {
        RxToast.warning(bean.getMessage());
        // The list is cleared and page reset so that the page 1 reload replaces the rows instead
        // of being appended.
        dataList.clear();
        page = 1;
        robOnePresenter.getList(page,cartype,RxSPTool.getString(getContext(),"USERID"));
        // Notifying straight away removes the old rows before the new page arrives.
        robOneAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFiled(String message) {
        // Concatenating with an empty string turns a null message into the text "null".
        RxToast.showToast(""+message);
        // A failed load-more gives its page step back.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }


}
