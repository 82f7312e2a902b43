/*
 * Shows the cars of the user stored under "USERID" as a paged list, where each car can be edited,
 * deleted or used to open GrabSingleActivity. Requests go through CarListPresenter, and results
 * come back through the CarListView callbacks. The page counter and dataList are shared state.
 * Refresh, delete and a returning RESULT_OK reset to page 1 and clear the list, load-more raises
 * the page, and each success appends its cars. The adapter holds this same dataList instance, so
 * changes appear after notifyDataSetChanged.
 */
package com.galtatra.net.activity.factory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.galtatra.net.R;
import com.galtatra.net.adapter.CarListAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityCarListBinding;
import com.galtatra.net.dialog.NoAndOkDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CarListBean;
import com.galtatra.net.mvp.presenter.CarListPresenter;
import com.galtatra.net.mvp.view.CarListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class CarListActivity extends BaseActivity<ActivityCarListBinding> implements View.OnClickListener, CarListView {
    /**
     * One-based page number sent with every carList request. Load-more raises it before asking,
     * and onFiledNo lowers it again.
     */
    private int page = 1;
    private CarListAdapter carListAdapter;
    /**
     * Backing list passed by reference to CarListAdapter. Item-click positions index into it, so
     * it must stay in step with what the adapter shows.
     */
    private List<CarListBean.InfoDTO.CarDTO> dataList = new ArrayList<>();
    private CarListPresenter carListPresenter;

    @Override
    protected ActivityCarListBinding getViewBinding() {
        return ActivityCarListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.mygreeItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.mygreeItem.tvTitleTitle.setText("我的车辆");
        mBinding.mygreeItem.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.mygreeItem.tvEditTitle.setText("车辆发布");
        mBinding.mygreeItem.tvEditTitle.setOnClickListener(this);
        mBinding.mygreeItem.ivBackTitle.setOnClickListener(this);
        carListPresenter = new CarListPresenter();
        carListPresenter.setView(this);
        // First fetch of page 1. The listeners set in initDatas drive the loads after it.
        carListPresenter.carList(RxSPTool.getString(this, "USERID"), page);
    }

    @Override
    protected void initDatas() {
        initLoad();
        initRefreah();

    }

    private void initLoad() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                carListPresenter.carList(RxSPTool.getString(CarListActivity.this, "USERID"), page);
            }
        });
    }

    private void initRefreah() {
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the list and reloads the first page.
                page = 1;
                dataList.clear();
                if (carListAdapter != null) {
                    carListAdapter.notifyDataSetChanged();
                }
                carListPresenter.carList(RxSPTool.getString(CarListActivity.this, "USERID"), page);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_edit_title:
                jumpToPage(VehicleActivity.class, true, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 1 comes back from VehicleActivity (publish) and code 2 from
            // VehicleEditActivity (edit). Both reload from page 1 only when the result is
            // RESULT_OK.
            if (requestCode == 1) {
                page = 1;
                dataList.clear();
                carListPresenter.carList(RxSPTool.getString(CarListActivity.this, "USERID"), page);
            } else if (requestCode == 2) {
                page = 1;
                dataList.clear();
                carListPresenter.carList(RxSPTool.getString(CarListActivity.this, "USERID"), page);
            }
        }


    }

    @Override
    public void carListSuccess(CarListBean carListBean) {
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        // Appends rather than replaces, so any caller that wants a fresh list clears dataList
        // before asking for page 1.
        List<CarListBean.InfoDTO.CarDTO> car = carListBean.getInfo().getCar();
        dataList.addAll(car);
        if (dataList.size()<1){
            mBinding.smartRefresh.setVisibility(View.GONE);
        }else {
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // The adapter and layout manager are created only on the first success. Later results
        // reuse that adapter and only notify it.
        if (ObjectUtils.isEmpty(carListAdapter)) {
            carListAdapter = new CarListAdapter(dataList);
            mBinding.carListRcv.setLayoutManager(new LinearLayoutManager(this));
            mBinding.carListRcv.setAdapter(carListAdapter);
        } else {
            carListAdapter.notifyDataSetChanged();
        }
        // The child-click listener is set again on every success. Every case looks up the tapped
        // car by its position in dataList.
        carListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delete:
                    deleteview(dataList.get(position).getId());
                    break;
                case R.id.tv_compile:
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + dataList.get(position).getId());
                    // Opens edit with request code 2, so onActivityResult reloads the list once
                    // that screen returns RESULT_OK.
                    jumpToPage(VehicleEditActivity.class, true, bundle, 2);
                    break;
                case R.id.tv_qiangdan:
                    Bundle bundlea = new Bundle();
                    bundlea.putString("title", "" + dataList.get(position).getCartype());
                    bundlea.putString("car_id", dataList.get(position).getId());
                    // Passes the car type as the title together with the car id, and does not wait
                    // for a result.
                    jumpToPage(GrabSingleActivity.class, bundlea);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Asks for confirmation first. The dialog reports the choice in the "callBack" string extra:
     * "ok" sends the delete request, and "close" only shows a cancel toast with the id.
     */
    private void deleteview(String carId) {
        new NoAndOkDialog(this, new TJCallBack() {
            @Override
            public void callBack(Intent taskCallBackIntent) {
                String callBack = taskCallBackIntent.getStringExtra("callBack");
                if (callBack.equals("ok")) {
                    carListPresenter.cardelete(carId, RxSPTool.getString(CarListActivity.this, "USERID"));

                } else if (callBack.equals("close")) {
                    RxToast.warning("取消删除" + carId);
                }
            }
        }).show();
    }

    @Override
    public void carDelete(BaseBean carDeleteBean) {
        RxToast.warning("删除成功");
        // Reloads from page 1 with an empty list.
        page = 1;
        dataList.clear();
        carListPresenter.carList(RxSPTool.getString(CarListActivity.this, "USERID"), page);
    }

    @Override
    public void onFiledNo(String failedMeesage) {
        cancelDialogLoading();
        // Visibility follows the same empty-list rule as carListSuccess.
        if (dataList.size()<1){
            mBinding.smartRefresh.setVisibility(View.GONE);
        }else {
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // Undoes the page++ from load-more so the next attempt asks for the same page. For
        // example, a failed fetch of page 3 leaves page at 2, and the next load-more requests page
        // 3 again.
        page--;
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(failedMeesage);
    }

    @Override
    public void onFile(String failedMeesage) {
        cancelDialogLoading();
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(failedMeesage);
    }
}
