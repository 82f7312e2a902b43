/*
 * Shows the current user's paged list of station entries. A presenter fetches them and answers
 * through onSuccess, onDelete, onFiledNo or onError. The page counter and the factorysBean list
 * carry state between these calls. Refresh, delete and a returning add or detail screen reset page
 * to 1 and clear the list before refetching, while load-more increments page before asking. Every
 * request passes the user id read from shared preferences under "USERID".
 */
package com.galtatra.net.activity.business;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.adapter.BusinessStationAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityBusinessStationBinding;
import com.galtatra.net.dialog.NoAndOkDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BusinessListBean;
import com.galtatra.net.mvp.presenter.BusinessStationPresenter;
import com.galtatra.net.mvp.view.BusinessStationView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class BusinessStationActivity extends BaseActivity<ActivityBusinessStationBinding> implements View.OnClickListener, BusinessStationView {

    /**
     * One-based number of the last requested page; load-more raises it before the request and
     * onFiledNo lowers it again.
     */
    private int page = 1;
    private BusinessStationPresenter businessStationPresenter;
    /**
     * Backing list given to the adapter, so appending or clearing here and then notifying the
     * adapter changes the rows shown.
     */
    private List<BusinessListBean.Info.Station> factorysBean = new ArrayList<>();
    private BusinessStationAdapter stationAdapter;

    @Override
    protected ActivityBusinessStationBinding getViewBinding() {
        return ActivityBusinessStationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {

        mBinding.itemItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemItem.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.itemItem.tvTitleTitle.setText("我的混凝土");
        mBinding.itemItem.tvEditTitle .setText("混凝土发布");
        mBinding.itemItem. ivBackTitle.setOnClickListener(this);
        mBinding.itemItem.tvEditTitle.setOnClickListener(this);


        businessStationPresenter = new BusinessStationPresenter();
        businessStationPresenter.setView(this);
        // The loading dialog opened here is closed by onSuccess, onFiledNo or onError once the
        // first request answers.
        showDialogLoading();
        initRefreah();
        initLoad();
    }

    @Override
    protected void initDatas() {
        businessStationPresenter.getBusinessList(page, RxSPTool.getString(BusinessStationActivity.this, "USERID"));
    }

    private void initLoad() {
        // Because of the pre-increment, a load-more from page 1 asks for page 2.
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> businessStationPresenter.getBusinessList(++page,
                RxSPTool.getString(BusinessStationActivity.this, "USERID")));
    }

    private void initRefreah() {
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clearing first stops the fresh page 1 from being appended after the old rows, and
            // the notify drops the old rows from view while the request runs.
            factorysBean.clear();
            if (stationAdapter != null) {
                stationAdapter.notifyDataSetChanged();
            }
            businessStationPresenter.getBusinessList(page,
                    RxSPTool.getString(BusinessStationActivity.this, "USERID"));
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back_title) {
            finish();

        } else if (i == R.id.tv_edit_title) {  //添加发布
            // Request code 1 routes the result to onActivityResult, which reloads the list when
            // this screen returns RESULT_OK.
            jumpToPage(BusinessAddActivity.class, true, 1);

        }
    }

    @Override
    public void onSuccess(BusinessListBean businessListBean) {
        cancelDialogLoading();
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        // Results are appended, not replaced; callers clear the list beforehand when a fresh first
        // page is wanted.
        factorysBean.addAll(businessListBean.getInfo().getStation());
        int size =factorysBean.size();

        Log.e("size", size + "");
        // With no rows loaded the whole refresh layout is hidden; any row makes it visible again.
        if (size < 1) {
            mBinding.smartRefresh.setVisibility(View.GONE);
        }else {
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }

        // The adapter is built once, on the first success, around factorysBean; later successes
        // only notify it.
        if (ObjectUtils.isEmpty(stationAdapter)) {
            stationAdapter = new BusinessStationAdapter(R.layout.factory_myregist_item, factorysBean);
            mBinding.rcvBusiness.setLayoutManager(new LinearLayoutManager(BusinessStationActivity.this));
            mBinding.rcvBusiness.setAdapter(stationAdapter);
        } else {
            stationAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every success; position indexes factorysBean, so position 2
        // is the third loaded entry.
        stationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.bj_btn) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", factorysBean.get(position).getId() + "");
                    jumpToPage(BusinessStationDetailActivity.class, true, bundle, 1);
                } else if (i == R.id.xg_btn) {
                    // Deletion goes through a confirmation dialog rather than calling the
                    // presenter directly.
                    deleteview(factorysBean.get(position).getId());


                }
            }
        });
    }

    @Override
    public void onDelete(BaseBean baseBean) {
        RxToast.warning("删除成功");

        // After a delete the list is rebuilt from page 1; that request's callback closes any
        // loading state.
        page = 1;
        factorysBean.clear();
        businessStationPresenter.getBusinessList(page,
                RxSPTool.getString(BusinessStationActivity.this, "USERID"));

    }

    @Override
    public void onFiledNo(String msg) {
        cancelDialogLoading();
        if (factorysBean.size()<1){

            mBinding.smartRefresh.setVisibility(View.GONE);
        }else {
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // Undoes the increment of a failed load-more, e.g. a failed request for page 3 leaves page
        // at 2 so the next load-more asks for page 3 again.
        page--;
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(msg);

    }

    @Override
    public void onError(String msg) {
        cancelDialogLoading();
        // Unlike onFiledNo, page is not stepped back here and the layout is only hidden, never
        // made visible.
        if (factorysBean.size()<=0){
            mBinding.smartRefresh.setVisibility(View.GONE);
        }
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(msg);

    }

    /**
     * i is the id of the entry to delete, passed to the presenter together with the stored user
     * id.
     */
    private void deleteview(int i) {
        String userid = RxSPTool.getString(BusinessStationActivity.this, "USERID");
        NoAndOkDialog noAndOkDialog = new NoAndOkDialog(BusinessStationActivity.this, new TJCallBack() {
            @Override
            public void callBack(Intent callBackIntent) {
                String callbackInfo = callBackIntent.getStringExtra("callBack");
                // "ok" sends the delete and "close" only shows a toast; any other callback value
                // does nothing.
                if (callbackInfo.equals("ok")) {
                    businessStationPresenter.mydeletefac(userid,i);
                } else if (callbackInfo.equals("close")) {
                    RxToast.warning("取消删除"+i);

                }
            }
        });
        noAndOkDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add screen and the detail screen are opened with request code 1, so either one
        // returning RESULT_OK reloads the list from page 1.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                page = 1;
                factorysBean.clear();
                businessStationPresenter.getBusinessList(page,
                        RxSPTool.getString(BusinessStationActivity.this, "USERID"));
            }
        }
    }
}
