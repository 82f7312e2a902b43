/*
 * Shows the detail of one published sand and gravel order, picked by the "id" intent extra, and
 * lets the user void it. initViews creates the presenter and sends the detail request. The
 * presenter then calls myReleaseDetailScuess, which fills the text fields and the status label.
 * The delete button opens a confirm dialog, and confirming sends getrepeal. On success,
 * onsuccrepeal sends the detail request again so the status shown comes from the server.
 */
package com.galtatra.net.activity.basic;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.adapter.RecyReleaseAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyReleaseDetailBinding;
import com.galtatra.net.dialog.NoAndOkDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.MyReleaseBean;
import com.galtatra.net.mvp.model.bean.MyReleaseDetailBean;
import com.galtatra.net.mvp.presenter.MyReleaseDetailPresenter;
import com.galtatra.net.mvp.view.MyReleaseDetail;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseDetailActivity extends BaseActivity<ActivityMyReleaseDetailBinding> implements View.OnClickListener, MyReleaseDetail {


    private int page = 1;
    private RecyReleaseAdapter recyListAdapter;

    private MyReleaseDetailPresenter myReleasePresenter;
    private List<MyReleaseBean.InfoDTO.ListDTO> factorysBean = new ArrayList<>();

    /**
     * Order id read from the launching intent; the detail request, the void request and the reload
     * after voiding all reuse it.
     */
    private String id;

    @Override
    protected ActivityMyReleaseDetailBinding getViewBinding() {
        return ActivityMyReleaseDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        myReleasePresenter = new MyReleaseDetailPresenter();
        // The presenter holds this activity as its view, so its results come back through the
        // callbacks below.
        myReleasePresenter.setView(this);

        mBinding.itemThe.ivBackTitle.setOnClickListener(this);

        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.tvDelete.setOnClickListener(this);

        mBinding.itemThe.tvTitleTitle.setText("砂石订单详情");
        id = getIntent().getStringExtra("id");

        // Argument order matters: the detail request, like getrepeal below, takes the order id
        // first and the user id second.
        myReleasePresenter.MyRelease(id, RxSPTool.getString(this, "USERID"));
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

                new NoAndOkDialog(MyReleaseDetailActivity.this, new TJCallBack() {
                    @Override
                    public void callBack(Intent intent) {
                        String content = intent.getStringExtra("callBack");
                        if (content.equals("ok")) {
                            myReleasePresenter.getrepeal(id, RxSPTool.getString(MyReleaseDetailActivity.this, "USERID"));
                        } else if (content.equals("close")) {
                            RxToast.warning("取消废弃订单");

                        }
                    }
                }).show();

                break;
        }

    }

    @Override
    public void myReleaseDetailScuess(MyReleaseDetailBean bean) {

        // The empty-string prefix turns each value into a String, so a null field shows the
        // literal text null instead of failing.
        mBinding.itemTitle.setText("" + bean.getInfo().getTitle());

        mBinding.itemTime.setText("" + bean.getInfo().getAddtime());
        mBinding.itemNum.setText(bean.getInfo().getTotalnum() + "吨");

        mBinding.itemOnprice.setText(bean.getInfo().getFreight() + "元");
        mBinding.itemInvoice.setText("" + bean.getInfo().getInvoice());

        mBinding.itemPrice.setText(bean.getInfo().getPrice() + "元");
        mBinding.itemAddress.setText("" + bean.getInfo().getDesaddress());


        // Maps status codes 0 to 5 to a label and a colour; any other code falls to the default
        // label in near-black. For example, status 4 shows the voided label in red, rgb(255, 64,
        // 64).
        switch (bean.getInfo().getStatus()) {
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
                // Finished orders use a red close to the voided one; only codes 2 and 3 share the
                // exact same green.
                mBinding.pageStauts.setTextColor(Color.rgb(235, 42, 58));
                break;
            default:
                mBinding.pageStauts.setText("未知");
                mBinding.pageStauts.setTextColor(Color.rgb(3, 3, 3));

        }


    }


    @Override
    public void onFile(String message) {

        // Request failures are shown to the user and logged under the same text.
        RxToast.showToast("" + message);
        Log.e("找砂石料onfile---", "" + message);
    }

    @Override
    public void onsuccrepeal(BaseBean bean) {
        RxToast.showToast("" + bean.getMessage());
        Log.e("找砂石料---", "" + bean.getMessage());
        // Reloads the detail after a successful void so the status label is filled again from the
        // server's answer.
        myReleasePresenter.MyRelease(id, RxSPTool.getString(this, "USERID"));

    }

    @Override
    public void onFiled(String message) {
    }
}
