/*
 * Loads the order named by the "id" extra through GrobSingDetailPresenter and fills the screen in
 * onSuccessTran. The delete button opens a confirm dialog; on "ok" the presenter voids the order,
 * and onsuccrepeal shows the server's message and loads the detail again. The presenter answers
 * through the GrobSingDetailView methods below, and both error callbacks only show the message.
 */
package com.galtatra.net.activity.factory;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityGrobSingDetailBinding;
import com.galtatra.net.dialog.NoAndOkDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.GrabSingDetailBean;
import com.galtatra.net.mvp.model.bean.VehicleBean;
import com.galtatra.net.mvp.presenter.GrobSingDetailPresenter;
import com.galtatra.net.mvp.view.GrobSingDetailView;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

/**
 * Shows one grabbed transport order, chosen by the "id" extra, and lets the user void it.
 */
public class GroSingDetailActivity extends BaseActivity<ActivityGrobSingDetailBinding> implements View.OnClickListener, GrobSingDetailView {
    /**
     * Created and bound to this view in initViews before its first request, so every answer has a
     * screen to return to.
     */
    private GrobSingDetailPresenter grobSingDetailPresenter;
    /**
     * Read once in initViews and reused for both the load and the void request; null if the extra
     * was not passed.
     */
    private String id;

    @Override
    protected ActivityGrobSingDetailBinding getViewBinding() {
        return ActivityGrobSingDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        grobSingDetailPresenter = new GrobSingDetailPresenter();
        grobSingDetailPresenter.setView(this);

        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvTitleTitle.setText("运输订单详情");
        mBinding.tvDelete.setOnClickListener(this);

        id = getIntent().getStringExtra("id");
        // The load takes the order id first and the user id second, the reverse of getrepeal
        // below.
        grobSingDetailPresenter.getMyGrobListTran(id, RxSPTool.getString(this, "USERID"));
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
                // The dialog reports the choice in the "callBack" extra: "ok" voids the order,
                // "close" only warns that nothing was voided.
                new NoAndOkDialog(GroSingDetailActivity.this, new TJCallBack() {
                    @Override
                    public void callBack(Intent intent) {
                        String content = intent.getStringExtra("callBack");
                        if (content.equals("ok")) {
                            // repeal takes the user id first, then the order id, as its other
                            // callers pass them.
                            grobSingDetailPresenter.getrepeal(RxSPTool.getString(GroSingDetailActivity.this, "USERID"), id);
                        } else if (content.equals("close")) {
                            RxToast.warning("取消废弃订单");
                        }
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onSuccessTran(GrabSingDetailBean bean) {
        // Prefixing "" turns each value into text for setText; amounts get their unit appended, so
        // a totalnum of 30 shows as "30吨" and a freight of 120 as "120元".
        mBinding.itemTitle.setText("" + bean.getInfo().getTitle());
        mBinding.itemTime.setText("" + bean.getInfo().getAddtime());
        mBinding.itemNum.setText(bean.getInfo().getTotalnum() + "吨");
        mBinding.itemOnprice.setText(bean.getInfo().getFreight() + "元");
        mBinding.itemInvoice.setText("" + bean.getInfo().getInvoice());
        mBinding.itemPrice.setText(bean.getInfo().getPrice() + "元");
        mBinding.itemAddress.setText("" + bean.getInfo().getDesaddress());

        // The same status labels and colours as the grab list rows.
        switch (bean.getInfo().getStatus()) {
            // Statuses 2 and 3 share one green; any status outside 0 to 5 shows 未知 in near-black.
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
        }
    }

    @Override
    public void onsuccrepeal(BaseBean bean) {
        RxToast.showToast("" + bean.getMessage());
        // Reloads the detail so the status shows the server's state after voiding.
        grobSingDetailPresenter.getMyGrobListTran(id, RxSPTool.getString(this, "USERID"));
    }

    /**
     * Required by GrobSingDetailView; this screen takes no action on vehicle data.
     */
    @Override
    public void onSuccess(VehicleBean data) {

    }

    /**
     * Both failure callbacks show the message, and onFile also logs it. Neither changes the
     * screen, so an earlier successful load stays visible.
     */
    @Override
    public void onFiled(String msg) {
        RxToast.showToast("" + msg);
    }

    @Override
    public void onFile(String msg) {
        RxToast.showToast("" + msg);
        Log.e("抢单详情onfile---", "" + msg);
    }
}
