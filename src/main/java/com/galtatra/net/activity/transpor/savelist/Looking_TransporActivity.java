/*
 * Lists the user's published transport orders in pages and lets each row be edited, voided or
 * opened. The first request, refresh and load-more all go through one TransporPresenter, and
 * carListSuccess appends each reply's rows to factorysBean, the list the adapter shows. Full
 * reloads clear factorysBean and reset page to 1 before the reply appends. Full reloads follow a
 * refresh, a successful void, or an edit returning RESULT_OK.
 */
package com.galtatra.net.activity.transpor.savelist;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.transpor.carsave.CarSaveActivity;
import com.galtatra.net.activity.transpor.save.Save_Car_Activity;
import com.galtatra.net.activity.transpor.savedetail.TranSporDetailActivity;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityLookingTransporBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 运输订单列表
 */

public class Looking_TransporActivity extends BaseActivity<ActivityLookingTransporBinding> implements View.OnClickListener, TransporView {

    private TransporPresenter transporPresenter;
    private String userid;
    /**
     * Next page to request, starting at 1. Load-more raises it before asking, and onFiledNo lowers
     * it when that request fails.
     */
    private int page = 1;
    /**
     * Holds every row loaded so far. The adapter is built over this same list, so the list is
     * changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<TransListBean.InfoDTO.ListDTO> factorysBean = new ArrayList<TransListBean.InfoDTO.ListDTO>();

    private TransporAdapter transporAdapter;

    @Override
    protected ActivityLookingTransporBinding getViewBinding() {
        return ActivityLookingTransporBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemTranspor.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemTranspor.tvTitleTitle.setText("我发布的订单");
        mBinding.itemTranspor.ivBackTitle.setOnClickListener(this);
        mBinding.itemTranspor.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.itemTranspor.tvEditTitle.setText("我要找运输车");
        mBinding.itemTranspor.tvEditTitle.setOnClickListener(this);

    }

    @Override
    protected void initDatas() {
        showDialogLoading();
        transporPresenter = new TransporPresenter();
        transporPresenter.setView(this);
        userid = RxSPTool.getString(this, "USERID");
        transporPresenter.getorderlist(page, userid, "-1");
        initRefreah();
        initLoad();
    }

    private void initLoad() {

        mBinding.transporSmr.setOnLoadMoreListener(refreshLayout -> {
            // Example: with pages 1 and 2 shown, page becomes 3 and only page 3 is requested; its
            // rows are then appended in carListSuccess.
            page++;

            transporPresenter.getorderlist(page, userid, "-1");
        });
    }

    private void initRefreah() {
        // A refresh reloads from scratch at page 1. Clearing after the request is sent still
        // works, because the response arrives on the main thread after this listener returns.
        mBinding.transporSmr.setOnRefreshListener(refreshLayout -> {
            page = 1;
            transporPresenter.getorderlist(page, userid, "-1");
            factorysBean.clear();
            if (transporAdapter != null) {
                transporAdapter.notifyDataSetChanged();
            }

        });
    }


    @Override
    public void onClick(View v) {

        int ivid = v.getId();
        if (ivid == R.id.iv_back_title) {
            finish();
        } else if (ivid == R.id.tv_edit_title) {
            jumpToPage(Save_Car_Activity.class);
        }

    }


    /**
     * Runs for statuses 9999 and 1015. An empty page hides the list only when no earlier pages
     * loaded rows.
     */
    @Override
    public void carListSuccess(TransListBean transListBean) {
        cancelDialogLoading();
        int size;
        size = transListBean.getInfo().getList().size();
        Log.e("size", "" + size);
        if (size < 1 && factorysBean.isEmpty()) {
            mBinding.transporSmr.setVisibility(View.GONE);
        } else {
            mBinding.transporSmr.setVisibility(View.VISIBLE);

        }
        mBinding.transporSmr.finishRefresh();
        mBinding.transporSmr.finishLoadMore();

        Log.e("---", factorysBean.size() + "");
        // Rows are appended after the visibility check, so factorysBean.isEmpty() above still
        // reflects only the rows from earlier pages.
        factorysBean.addAll(transListBean.getInfo().getList());


        // The adapter and layout manager are set up on the first reply only; later replies just
        // notify the existing adapter that the list has grown.
        if (ObjectUtils.isEmpty(transporAdapter)) {
            transporAdapter = new TransporAdapter(R.layout.tansporlist_item, factorysBean);
            mBinding.transporRec.setLayoutManager(new LinearLayoutManager(this));
            mBinding.transporRec.setAdapter(transporAdapter);
        } else {
            transporAdapter.notifyDataSetChanged();
        }


        // The listener is set again on each reply and reads rows from factorysBean by position.
        transporAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();

                if (viewId == R.id.tv_compile) {

                    Bundle bundle = new Bundle();
                    bundle.putString("id", factorysBean.get(position).getId() + "");
                    // Request code 2 is the value onActivityResult checks to reload the list after
                    // editing.
                    jumpToPage(CarSaveActivity.class, bundle, true, 2);

                } else if (viewId == R.id.tv_delete) {

                    // Status 4 rows only show a toast. Other rows send a void request, and its
                    // success triggers onsuccrepeal.
                    if (factorysBean.get(position).getStatus() == 4) {
                        RxToast.showToast("订单已废弃");
                    } else {
                        transporPresenter.getrepeal(userid, factorysBean.get(position).getId() + "");
                    }
                } else if (viewId == R.id.all_item) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", factorysBean.get(position).getId() + "");
                    // The "id" key matches the extra that TranSporDetailActivity reads.
                    jumpToPage(TranSporDetailActivity.class, bundle);
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A RESULT_OK from the edit screen drops all rows and reloads from page 1.
            if (requestCode == 2) {
                factorysBean.clear();
                page = 1;
                transporPresenter.getorderlist(page, userid, "-1");
                showDialogLoading();
            }
        }
    }


    @Override
    public void onFiledNo(String l) {
        cancelDialogLoading();
        // Undoing the increment lets the next load-more ask for the same page again. For example,
        // a failed page 3 leaves page at 2.
        page--;
        mBinding.transporSmr.finishRefresh();
        mBinding.transporSmr.finishLoadMore();
        RxToast.warning(l);
    }

    @Override
    public void onFile(String l) {
        cancelDialogLoading();
        // Unlike onFiledNo, page is left as is. The list hides only when no rows are loaded.
        if (factorysBean.size() <= 0) {
            mBinding.transporSmr.setVisibility(View.GONE);
        }
        mBinding.transporSmr.finishRefresh();
        mBinding.transporSmr.finishLoadMore();
        RxToast.warning(l);
    }

    @Override
    public void onsuccrepeal(BaseBean fileBean) {

        // After a void succeeds, the whole list is rebuilt from page 1 so the row's new status is
        // shown.
        factorysBean.clear();
        page = 1;
        transporPresenter.getorderlist(page, userid, "-1");
        showDialogLoading();

    }


}
