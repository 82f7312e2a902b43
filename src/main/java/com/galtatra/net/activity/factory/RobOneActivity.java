/*
 * Shows a paged order list filtered by the "title" extra as car type, for the stored "USERID".
 * Each row's tv_qian button sends an accept request with the row id and the "car_id" extra. Paging
 * works through page, refresh and load-more, while the loadingMore flag marks an in-flight
 * load-more. After a successful accept the list is emptied and reloaded from page 1.
 */
package com.galtatra.net.activity.factory;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.galtatra.net.R;
import com.galtatra.net.adapter.RobOneAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityRobOneBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.RobListBean;
import com.galtatra.net.mvp.presenter.RobOnePresenter;
import com.galtatra.net.mvp.view.RobOneView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取的列表
 */
public class RobOneActivity extends BaseActivity<ActivityRobOneBinding> implements RobOneView ,View.OnClickListener {
    private RobOneAdapter robOneAdapter;
    private RobOnePresenter robOnePresenter;

    private int page =1;
    /**
     * Set only by load-more and cleared on any success or failure, so onFiled can tell a failed
     * load-more from a failed first load or refresh. A failed page 2 load-more sets page back to
     * 1.
     */
    private boolean loadingMore = false;
    private List<RobListBean.Info.ListItem> dataList = new ArrayList<>();
    private String cartype,car_id;
    @Override
    protected ActivityRobOneBinding getViewBinding() {

        return ActivityRobOneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.vertivalIte.ivBackTitle.setOnClickListener(this);
        mBinding.vertivalIte.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.vertivalIte.tvTitleTitle.setText("接单列表");

        cartype = getIntent().getStringExtra("title");
        car_id = getIntent().getStringExtra("car_id");
        robOnePresenter = new RobOnePresenter();
        robOnePresenter.setView(this);
        // The first page is requested here, and the response arrives in robListSuccess or onFiled.
        robOnePresenter.getList(page,cartype, RxSPTool.getString(RobOneActivity.this,"USERID"));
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
            loadingMore = true;
            robOnePresenter.getList(page,cartype, RxSPTool.getString(RobOneActivity.this,"USERID"));
        });
    }

    //下拉刷新：清空列表并重新请求第一页
    private void initRefreah() {
        mBinding.smartRefresh.setOnRefreshListener(layout -> {
            page =1;
            // Emptying before the request keeps page 1 from being appended to the old rows; the
            // adapter is null until the first success.
            dataList.clear();
            if (robOneAdapter != null) {
                robOneAdapter.notifyDataSetChanged();
            }
            robOnePresenter.getList(page,cartype, RxSPTool.getString(RobOneActivity.this,"USERID"));

        });
    }


    //列表加载成功
    @Override
    public void robListSuccess(RobListBean pickListBean) {
        loadingMore = false;
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        List<RobListBean.Info.ListItem> list = pickListBean.getInfo().getList();
        dataList.addAll(list);
        // With no rows at all, the refresh layout is hidden.
        if (dataList.size() < 1) {
            mBinding.smartRefresh.setVisibility(View.GONE);
        } else {
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // The adapter is built over dataList on the first success and only notified afterwards.
        if (ObjectUtils.isEmpty(robOneAdapter)) {
            robOneAdapter = new RobOneAdapter(dataList);
            mBinding.revRob.setLayoutManager(new LinearLayoutManager(RobOneActivity.this));
            mBinding.revRob.setAdapter(robOneAdapter);
        } else {
            robOneAdapter.notifyDataSetChanged();
        }
        // The listener is reset on each success; position indexes dataList.
        robOneAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_qian:
                    // The accept request carries the user id, the row's id and the car id from the
                    // intent; the result arrives in robOneSuccess.
                    robOnePresenter.getqian(RxSPTool.getString(RobOneActivity.this, "USERID"),dataList.get(position).getId(),car_id);
                    break;
            }
        });

    }

    @Override
    public void robOneSuccess(BaseBean t) {
        RxToast.warning(t.getMessage());
        // After an accept, the list is emptied and page 1 is requested; the page field is reset.
        page = 1;
        dataList.clear();
        robOnePresenter.getList(1,cartype, RxSPTool.getString(RobOneActivity.this,"USERID"));
        // The adapter is non-null here because accept clicks only come from the listener set after
        // it was built, and notifying shows the emptied list until page 1 returns.
        robOneAdapter.notifyDataSetChanged();
    }

    //失败
    @Override
    public void onFiled(String errorMsg) {
        // Failure ends the refresh and load-more indicators and undoes a failed load-more page step; no message is shown.
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it closes the screen.
        switch (v.getId()){
            case R.id.iv_back_title:
                finish();
                break;
        }
    }
}
