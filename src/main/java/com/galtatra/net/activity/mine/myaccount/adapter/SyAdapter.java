/*
 * Binds each record to a sylist_item row: time, signed amount, info text and the balance from the
 * integral field, with amounts suffixed by 土币.
 */
package com.galtatra.net.activity.mine.myaccount.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.activity.mine.myaccount.bean.SyBean;

import java.util.List;

public class SyAdapter extends BaseQuickAdapter<SyBean.InfoBean, BaseViewHolder> {
    public SyAdapter(@Nullable List<SyBean.InfoBean> data) {
        super(R.layout.sylist_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SyBean.InfoBean item) {
        helper.setText(R.id.tv_time, "" + item.getAdd_time());
        // is_fee 1 gets a plus sign and any other value a minus; real_money 20 with is_fee 1 reads
        // "+20土币", and with is_fee 0 reads "-20土币".
        if (item.getIs_fee()!=1) {
            helper.setText(R.id.yj_price,"-"+ new Integer(item.getReal_money())+"土币");
        }else {
            helper.setText(R.id.yj_price,"+"+ new Integer(item.getReal_money())+"土币");
        }
        helper.setText(R.id.xj_price, "" + item.getInfo());
        helper.setText(R.id.tv_type, "余额： " + item.getIntegral()+"土币");
    }
}
