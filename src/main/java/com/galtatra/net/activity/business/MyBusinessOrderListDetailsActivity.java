/*
 * Shows the details of one order, identified by the "id" intent extra, and lets the user void that
 * order. initViews wires the title bar and the delete button, then asks
 * MyBusinessOrderListDetailPresenter for the details. The presenter answers through onSuccess,
 * onFile or onError. Pressing delete opens a NoAndOkDialog, and confirming it sends a repeal
 * request. That request's success callback, onsuccrepeal, fetches the details again so the status
 * label shows the change. The id read in initViews is reused by every later request.
 */
package com.galtatra.net.activity.business;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.adapter.BusinessListAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityBusinessOrderListDetailBinding;
import com.galtatra.net.dialog.NoAndOkDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BusinessOrderDetailBean;
import com.galtatra.net.mvp.model.bean.MyBusiessOrderBean;
import com.galtatra.net.mvp.presenter.MyBusinessOrderListDetailPresenter;
import com.galtatra.net.mvp.view.MyBusinessOrderDetailView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessOrderListDetailsActivity extends BaseActivity<ActivityBusinessOrderListDetailBinding> implements View.OnClickListener, MyBusinessOrderDetailView {
    private String id;
    private int page = 1;
    private BusinessListAdapter myFactoryListAdapter;
    private List<MyBusiessOrderBean.InfoBean.ListBean> factorysBean = new ArrayList<>();
    private MyBusinessOrderListDetailPresenter orderDetailPresenter;

    @Override
    protected ActivityBusinessOrderListDetailBinding getViewBinding() {
        return ActivityBusinessOrderListDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The id is read only once here, and both the detail request and the repeal request reuse
        // it; if the extra is absent, getStringExtra leaves it null for all of them.
        id = getIntent().getStringExtra("id");
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvTitleTitle.setText("商混站订单详情");
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);

        orderDetailPresenter = new MyBusinessOrderListDetailPresenter();
        orderDetailPresenter.setView(this);
        // The detail request starts as soon as the views are wired, using the user id stored under
        // the key "USERID" and read through RxSPTool.
        orderDetailPresenter.getBusinessOrderList(RxSPTool.getString(this, "USERID"), id);
    }

    @Override
    protected void initDatas() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_delete:
                // Nothing is sent to the server until the dialog answers; it reports the user's
                // choice in the "callBack" extra of an Intent.
                new NoAndOkDialog(MyBusinessOrderListDetailsActivity.this, new TJCallBack() {
                    @Override
                    public void callBack(Intent intent) {
                        String callBack = intent.getStringExtra("callBack");
                        // Only "ok" sends the repeal request, and "close" just shows a warning
                        // toast; any other value does nothing.
                        if (callBack.equals("ok")){
                            orderDetailPresenter.getrepeal(RxSPTool.getString(MyBusinessOrderListDetailsActivity.this, "USERID"), id);
                        }else if(callBack.equals("close")){
                            RxToast.warning("取消废弃订单");
                        }
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(BusinessOrderDetailBean businessOrderDetailBean) {
        // Concatenating with "" turns whatever each getter returns into text, so a null value
        // shows as "null" and a number is never passed to setText as a resource id.
        mBinding.itemTitle.setText("" + businessOrderDetailBean.getInfo().getTitle());
        mBinding.itemTime.setText("" + businessOrderDetailBean.getInfo().getAddtime());
        // Units are appended to the raw values as they come from the bean, with no formatting or
        // rounding.
        mBinding.itemNum.setText(businessOrderDetailBean.getInfo().getTotalnum() + "吨");
        mBinding.itemOnprice.setText(businessOrderDetailBean.getInfo().getOneprice() + "元/吨");
        mBinding.itemInvoice.setText("" + businessOrderDetailBean.getInfo().getInvoice());
        mBinding.itemPrice.setText(businessOrderDetailBean.getInfo().getPrice() + "元");
        mBinding.acAddress.setText("" + businessOrderDetailBean.getInfo().getOriaddress());
        mBinding.ovAddress.setText("" + businessOrderDetailBean.getInfo().getDesaddress());
        // Status codes 0 to 5 each get a fixed label and text color, with 2 and 3 sharing the same
        // green; any other code falls to a fallback label in near-black rgb(3, 3, 3).
        switch (businessOrderDetailBean.getInfo().getStatus()) {
            case 0:
                mBinding.pageStauts.setText("未审核");
                mBinding.pageStauts.setTextColor(Color.rgb(41, 127, 247));
                break;
            case 1:
                mBinding.pageStauts.setText("抢单中");
                mBinding.pageStauts.setTextColor(Color.rgb(252, 128, 49));
                break;
            case 2:
                mBinding.pageStauts.setText("已抢单");
                mBinding.pageStauts.setTextColor(Color.rgb(42, 187, 142));
                break;
            case 3:
                mBinding.pageStauts.setText("交接中");
                mBinding.pageStauts.setTextColor(Color.rgb(42, 187, 142));
                break;
            case 4:
                mBinding.pageStauts.setText("已作废");
                mBinding.pageStauts.setTextColor(Color.rgb(255, 64, 64));
                break;
            case 5:
                mBinding.pageStauts.setText("已完成");
                mBinding.pageStauts.setTextColor(Color.rgb(235, 42, 58));
                break;
            default:
                mBinding.pageStauts.setText("未知");
                mBinding.pageStauts.setTextColor(Color.rgb(3, 3, 3));
                break;
        }
    }

    @Override
    public void onFile(String msg) {
        RxToast.showToast("" + msg);
    }

    @Override
    public void onError(String msg) {
        // Unlike onFile, this path also calls the base class's cancelDialogLoading before showing
        // the message.
        cancelDialogLoading();
        RxToast.showToast(msg);
    }

    @Override
    public void onsuccrepeal(BaseBean baseBean) {
        RxToast.showToast(""+baseBean.getMessage());
        Log.e("---",""+baseBean.getMessage());
        // After a successful repeal the server message is shown and logged, then the details are
        // requested again so every field, including the status, is redrawn from the new reply.
        orderDetailPresenter.getBusinessOrderList(RxSPTool.getString(MyBusinessOrderListDetailsActivity.this, "USERID"), id);
    }
}
