/*
 * Fills each row of a record list from one item: amount with a currency suffix, add time, a
 * payment label chosen by type code and a result label chosen by status code.
 */
package com.galtatra.net.activity.mine.myaccount.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.activity.mine.myaccount.bean.CzBean;

import java.util.List;

public class CzAdapter extends BaseQuickAdapter<CzBean.InfoBean, BaseViewHolder> {

    public CzAdapter(@Nullable List<CzBean.InfoBean> data) {
        super(R.layout.czlist_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CzBean.InfoBean item) {
        helper.setText(R.id.yj_price, item.getReal_money() + "元");
        helper.setText(R.id.tv_time, "" + item.getAdd_time());
        // Only type 2 gets the second label; type 1 and any other value, such as 0 or 3, share the
        // first.
        if (item.getType() == 1) {
            helper.setText(R.id.xj_price, "微信支付");
        } else if (item.getType() == 2) {
            helper.setText(R.id.xj_price, "支付宝支付");
        } else {
            helper.setText(R.id.xj_price, "微信支付");
        }
        // Only status 1 counts as success.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_type, "充值成功");
        } else {
            helper.setText(R.id.tv_type, "充值失败");
        }

    }
}
