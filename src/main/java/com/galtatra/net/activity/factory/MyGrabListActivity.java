/*
 * Shows a paged list of grab orders for the user id stored under "USERID" in shared preferences.
 * Page 1 is requested when the views are set up, and the refresh and load-more listeners
 * re-request by changing page. The presenter answers through onSuccess or onFiled. onSuccess
 * appends each page to dataList and builds the adapter over it the first time, only notifying it
 * afterwards. Tapping a row opens MyGrabListDetailActivity with that row's id and total number.
 */
package com.galtatra.net.activity.factory;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.galtatra.net.R;
import com.galtatra.net.adapter.MyGrobListAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyGrobListBinding;
import com.galtatra.net.mvp.model.bean.MyGrobListBean;
import com.galtatra.net.mvp.presenter.MyGrabListPresenter;
import com.galtatra.net.mvp.view.MyGrobListView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢单列表
 */
public class MyGrabListActivity extends BaseActivity<ActivityMyGrobListBinding> implements View.OnClickListener, MyGrobListView {
    private MyGrobListAdapter grabListAdapter;
    private MyGrabListPresenter grabListPresenter;
    /**
     * The page number starts at 1. Load-more increments it before requesting, and onFiled steps it
     * back when it is above 1, so a failed page is asked for again next time: a failed page 3
     * leaves 2, and the next load-more requests 3.
     */
    private int page = 1;
    /**
     * Rows accumulated across pages; only a pull-to-refresh empties it.
     */
    private List<MyGrobListBean.Info.ListItem> dataList = new ArrayList<>();

    @Override
    protected ActivityMyGrobListBinding getViewBinding() {
        return ActivityMyGrobListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.mygreeItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.mygreeItem.tvTitleTitle.setText("抢单列表");
        mBinding.mygreeItem.tvEditTitle.setOnClickListener(this);
        mBinding.mygreeItem.ivBackTitle.setOnClickListener(this);

        grabListPresenter = new MyGrabListPresenter();
        grabListPresenter.setView(this);
        grabListPresenter.getMyGrobList(page, RxSPTool.getString(MyGrabListActivity.this, "USERID"));

    }

    @Override
    protected void initDatas() {
        initLoad(); //加载更多
        initRefreah(); //下拉刷新

    }


    //加载更多
    private void initLoad() {
        mBinding.smartRefresh.setOnLoadMoreListener(layout -> {
            page++;
            grabListPresenter.getMyGrobList(page, RxSPTool.getString(MyGrabListActivity.this, "USERID"));
        });
    }

    //下拉刷新：清空后从第一页重新加载
    private void initRefreah() {
        mBinding.smartRefresh.setOnRefreshListener(layout -> {
            page = 1;
            // Clearing before the request keeps the reloaded page 1 from being appended after the
            // old rows; the null check covers a refresh before any success has built the adapter.
            dataList.clear();
            if (grabListAdapter != null) {
                grabListAdapter.notifyDataSetChanged();
            }
            grabListPresenter.getMyGrobList(page, RxSPTool.getString(MyGrabListActivity.this, "USERID"));

        });
    }



    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;

        }
    }



    //抢单列表数据成功的数据
    @Override
    public void onSuccess(MyGrobListBean pickListBean) {
        // Both indicators are finished because either a refresh or a load-more may have started
        // this request.
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        List<MyGrobListBean.Info.ListItem> list = pickListBean.getInfo().getList();
        // New rows are appended, so a refresh relies on the earlier clear to avoid duplicates.
        dataList.addAll(list);
        // When no rows are held at all, for example page 1 returning zero items, the whole refresh
        // layout is hidden.
        if (dataList.size() < 1) {
            mBinding.smartRefresh.setVisibility(View.GONE);
        } else {
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // ObjectUtils.isEmpty is true for a null reference, so the adapter and layout manager are
        // set up only on the first success.
        if (ObjectUtils.isEmpty(grabListAdapter)) {
            grabListAdapter = new MyGrobListAdapter(R.layout.item_grob_list, dataList);
            mBinding.grobListRcv.setLayoutManager(new LinearLayoutManager(MyGrabListActivity.this));
            mBinding.grobListRcv.setAdapter(grabListAdapter);
        } else {
            grabListAdapter.notifyDataSetChanged();
        }
        // The listener is set again on each success; position indexes dataList, and both values
        // are sent as strings under the extra keys the detail screen reads.
        grabListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", dataList.get(position).getId()+"");
            bundle.putString("numAll",  dataList.get(position).getTotalnum() +"");
            jumpToPage(MyGrabListDetailActivity.class, bundle);
            RxToast.warning("11111");
        });
    }


    @Override
    public void onFiled(String errorMsg) {
        cancelDialogLoading();
        // Page 1 is never decremented, so a failed first load or refresh keeps page at 1.
        if (page > 1) {
            page--;
        }
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(errorMsg);
    }


}
