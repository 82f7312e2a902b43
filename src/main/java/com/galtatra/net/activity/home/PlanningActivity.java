/*
 * Sets up a static page: initViews wires the title and buttons, and initDatas reads the phone and
 * fills a list of fixed labels. The phone button opens CallPhoneDialog and, when it answers with
 * callPhone, the dialer; the save button reuses WxShareActivity.saveImage on this page's code
 * image.
 */
package com.galtatra.net.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityPlanningBinding;
import com.galtatra.net.databinding.ItemPlantBinding;
import com.galtatra.net.dialog.CallPhoneDialog;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.Arrays;
import java.util.List;

/**
 * 商务合作 (Home's swch): the lines of business a partner can join, the service phone (BIND_PHONE,
 * stored from index) to call, and the service WeChat code to save.
 */
public class PlanningActivity extends BaseActivity<ActivityPlanningBinding> implements View.OnClickListener {
    /**
     * A fixed list of four labels shown in this order; no item click is set, so rows only display.
     */
    private final List<String> plants = Arrays.asList("砂厂入驻", "车辆入驻", "商混站入驻", "垫资代发");
    private String phone;

    @Override
    protected ActivityPlanningBinding getViewBinding() {
        return ActivityPlanningBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.plantItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.plantItem.tvTitleTitle.setText("商务合作");
        mBinding.plantItem.ivBackTitle.setOnClickListener(this);
        mBinding.bdPhone.setOnClickListener(this);
        mBinding.bcBtn.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        // Read once when the page opens; if nothing was stored, the phone button warns instead of
        // opening the dialog.
        phone = RxSPTool.getString(this, "BIND_PHONE");
        mBinding.bdPhone.setText("客服电话：" + phone);
        mBinding.recPlant.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recPlant.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_plant, plants) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Each row is bound to the plain item layout and only its text is set.
                ItemPlantBinding.bind(helper.itemView).itemAddressTv.setText(item);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.bd_phone:
                if (RxDataTool.isNullString(phone)) {
                    RxToast.warning("获取客服信息失败");
                    return;
                }
                new CallPhoneDialog(this, phone, intent -> {
                    if (intent.getStringExtra("callBack").contains("callPhone")) {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL opens the dialer with the number filled in and leaves the
                        // call to the user, so no call permission is needed.
                        dialIntent.setData(Uri.parse("tel:" + phone));
                        startActivity(dialIntent);
                    }
                }).show();
                break;
            case R.id.bc_btn:
                // saveImage is package-private and static in WxShareActivity, which shares this
                // package, so both pages save the same way.
                WxShareActivity.saveImage(this, mBinding.wxshareIcon);
                break;
        }
    }
}
