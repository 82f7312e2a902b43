/*
 * Shows a paged list of electronic contract templates for the stored user and opens the one tapped
 * in PDFActivity. Each request goes through ElectronicListPresenter.docoment with the USERID
 * preference and the offset held in size, and the answer comes back to docomentSuccess or onFiled.
 * Load-more raises size by 10 before asking, and refresh sets it back to 0. The success callback
 * uses size to choose between replacing and appending, and the failure callback steps size back so
 * the failed page can be asked for again.
 */
package com.galtatra.net.activity.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.galtatra.net.R;
import com.galtatra.net.activity.electronic.PDFActivity;
import com.galtatra.net.adapter.ElectronicAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityElectronicListBinding;
import com.galtatra.net.mvp.model.bean.DocomentBean;
import com.galtatra.net.mvp.presenter.ElectronicListPresenter;
import com.galtatra.net.mvp.view.ElectronicListView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class ElectronicListActivity extends BaseActivity<ActivityElectronicListBinding> implements View.OnClickListener, ElectronicListView {

    private ElectronicListPresenter electronicListPresenter;
    private ElectronicAdapter electronicAdapter;
    /**
     * Offset sent with each request, moving in steps of 10; 0 means the first page, and only at 0
     * does docomentSuccess clear the list before adding.
     */
    private int size = 0;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is notified, so
     * it must keep the same instance.
     */
    private List<DocomentBean.InfoDTO> list = new ArrayList<>();

    @Override
    protected ActivityElectronicListBinding getViewBinding() {
        return ActivityElectronicListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemTranspor.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemTranspor.tvTitleTitle.setText("电子合同模版列表");
        mBinding.itemTranspor.ivBackTitle.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        electronicListPresenter = new ElectronicListPresenter();
        electronicListPresenter.setView(this);
        // Loads the first page at offset 0 once the presenter has its view.
        electronicListPresenter.docoment(RxSPTool.getString(this, "USERID"), size);
        initRefreah();
        initLoad();
    }

    private void initLoad() {
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The offset moves before the request, e.g. 0 to 10 for the second page; onFiled
            // undoes this step if the request fails.
            size += 10;
            electronicListPresenter.docoment(RxSPTool.getString(this, "USERID"), size);
        });
    }

    private void initRefreah() {
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // a refresh starts again from the first page, so the list gets replaced
            size = 0;
            electronicListPresenter.docoment(RxSPTool.getString(this, "USERID"), 0);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_title) {
            finish();
        }
    }

    @Override
    public void docomentSuccess(DocomentBean bean) {
        // Both indicators are stopped because this one callback serves refresh and load-more
        // alike.
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        if (size == 0) {
            list.clear();
        }
        list.addAll(bean.getInfo());
        // The adapter is built on the first result and reused afterwards, so later pages only
        // trigger notifyDataSetChanged on the same list.
        if (ObjectUtils.isEmpty(electronicAdapter)) {
            electronicAdapter = new ElectronicAdapter(list);
            mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerview.setAdapter(electronicAdapter);

        } else {
            electronicAdapter.notifyDataSetChanged();

        }
        electronicAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes the shared list the adapter shows, so it points at the tapped
            // row's bean.
            bundle.putString("id", list.get(position).getId());
            bundle.putString("title", list.get(position).getFilename());
            bundle.putString("url", list.get(position).getFile());
            bundle.putString("type", list.get(position).getRecipientType());
            jumpToPage(PDFActivity.class, bundle);
        });
    }

    @Override
    public void onFiled(String msg) {
        // A missing-template reply is shown as a gentler no-new-templates message; any other text
        // is shown as received.
        if (msg.equals("模板不存在")) {
            RxToast.showToast("暂无最新模板");

        } else {
            RxToast.showToast(msg);

        }
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        // Rolls back the load-more step so the next attempt asks for the same page, e.g. a failure
        // at 20 leaves size at 10 and the next load-more asks for 20 again; at 0 it stays 0.
        if (size >= 10) {
            size -= 10;
        }
        Log.e("-size-", size + "");


    }
}
