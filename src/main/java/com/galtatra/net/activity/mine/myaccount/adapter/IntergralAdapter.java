/*
 * Shows each option of a list as a row of item_intergral_list: its money value after a currency
 * sign and its integral value with a unit suffix.
 */
package com.galtatra.net.activity.mine.myaccount.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.activity.abx.bean.IntegralIndexBean;

import java.util.List;

public class IntergralAdapter extends BaseQuickAdapter<IntegralIndexBean.InfoDTO, BaseViewHolder> {
    public IntergralAdapter(@Nullable List<IntegralIndexBean.InfoDTO> data) {
        super(R.layout.item_intergral_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IntegralIndexBean.InfoDTO item) {
        // For money 30 and integral 300 the row reads "¥  30" and "300土币".
        helper.setText(R.id.money, "¥  "+item.getMoney());
        helper.setText(R.id.tb_money, item.getIntegral()+"土币");
    }
}
