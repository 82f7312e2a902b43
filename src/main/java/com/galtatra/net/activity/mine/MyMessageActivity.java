/*
 * Lists the user's site messages with pull-to-refresh and load-more paging. Every successful page
 * response is appended to one list, carBean; the adapter is created on the first response and only
 * notified afterwards. page holds the last requested page: load-more raises it, while refresh and
 * a RESULT_OK return from the detail screen reset it to 1 and clear the list. Tapping a row
 * reports it as read through the presenter and opens MessageDetailActivity with the row's id.
 */
package com.galtatra.net.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.adapter.MyMessageAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyMessageBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyMessageBean;
import com.galtatra.net.mvp.presenter.MyMessagePresenter;
import com.galtatra.net.mvp.view.MyMessageView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity<ActivityMyMessageBinding> implements MyMessageView, View.OnClickListener {
    private MyMessagePresenter myMessagePresenter;
    /**
     * Shared backing list: the adapter is built on this same list, so clearing or appending here
     * followed by a notify updates the rows.
     */
    private List<MyMessageBean.InfoDTO.CarDTO> carBean =new ArrayList<>();
    /**
     * 1-based page of the last request; onFiledNo lowers it on status 1018 so the next load-more
     * asks for the same page again.
     */
    private int page=1;
    private MyMessageAdapter myMessageAdapter;
    private String userid;
    @Override
    protected ActivityMyMessageBinding getViewBinding() {
        return ActivityMyMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.myMess.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.myMess.tvTitleTitle.setText("站内信息");
        mBinding.myMess.ivBackTitle.setOnClickListener(this);
        // The loading dialog opened here is closed in onmyinfo when the first page arrives.
        showDialogLoading();
        myMessagePresenter = new MyMessagePresenter();
        myMessagePresenter.setView(this);
        userid = RxSPTool.getString(this, "USERID");
        myMessagePresenter.getmine(userid,page);

    }

    @Override
    protected void initDatas() {
        cancelDialogLoading();
        initLoad();
        initRefreah();
    }

    private void initLoad() {

        // page is raised before the request, e.g. from 2 to 3, and a 1018 reply rolls it back to
        // 2.
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page+=1;
            myMessagePresenter.getmine(userid,page);
        });
    }
    private void initRefreah() {
        // Refresh clears the list and reloads page 1, resetting page so that load-more
        // continues from there.
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            page=1;
            myMessagePresenter.getmine(userid,1);
            // Old rows are cleared and the adapter notified so page 1 is not appended after stale
            // entries.
            carBean.clear();
            if (myMessageAdapter!=null){
                myMessageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode== RESULT_OK){
            // Request code 1 is the one the row click passes to jumpToPage, so returning from the
            // detail screen with RESULT_OK reloads from page 1.
            if (requestCode==1){
                page=1;
                carBean.clear();
                if (myMessageAdapter!=null){
                    myMessageAdapter.notifyDataSetChanged();
                }
                myMessagePresenter.getmine(userid,1);
            }
        }
    }

    @Override
    public void onmyinfo(MyMessageBean myMessageBean) {
        cancelDialogLoading();
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        // Appends rather than replaces, so refresh and the detail-return path clear carBean before
        // their request.
        carBean.addAll(myMessageBean.getInfo().getCar());
        if (ObjectUtils.isEmpty(myMessageAdapter)){
            myMessageAdapter = new MyMessageAdapter(R.layout.myessage_item,carBean);
            mBinding.messageRec.setLayoutManager(new LinearLayoutManager(this));
            mBinding.messageRec.setAdapter(myMessageAdapter);
        }else {
            myMessageAdapter.notifyDataSetChanged();
        }
        // Set again on every response, replacing the previous listener; position indexes carBean
        // because the adapter displays that list.
        myMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the message read and opens the detail screen without waiting; onMyread
                // ignores the reply.
                myMessagePresenter.getread(carBean.get(position).getId()+"",RxSPTool.getString(MyMessageActivity.this, "USERID"));
                Bundle bundle = new Bundle();
                bundle.putString("id",carBean.get(position).getId()+"");
                jumpToPage(MessageDetailActivity.class,true,bundle,1);
            }
        });

    }

    @Override
    public void onFiled(String msg) {
        // The list is hidden only when nothing has loaded yet; otherwise the current rows stay and
        // only the spinners stop.
        if (carBean.size()<=0){
            mBinding.smartRefresh.setVisibility(View.GONE);
        }
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(msg);
    }

    @Override
    public void onFiledNo(MyMessageBean myMessageBean) {
        // Status 1015 hides the list, 1018 undoes the page increment and stops the spinners, and
        // any other status only shows the server message below.
        switch (myMessageBean.getStatus()){
            case "1015":
                mBinding.smartRefresh.setVisibility(View.GONE);
                break;
            case "1018":
                page-=1;
                mBinding.smartRefresh.finishRefresh();
                mBinding.smartRefresh.finishLoadMore();
                break;

        }

        RxToast.warning(myMessageBean.getMessage());
    }

    @Override
    public void onMyread(BaseBean baseBean) {

    }

    @Override
    public void onClick(View v) {
        // Back finishes without setting a result.
        if (v.getId()==R.id.iv_back_title){
            finish();
        }
    }
}
