/*
 * Binds items into the fixed item_rob layout: title, price with a yuan suffix, destination
 * address, add time and total quantity. It also registers tv_qian for child clicks.
 */
package com.galtatra.net.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.RobListBean;

import java.util.List;

public class RobOneAdapter extends BaseQuickAdapter<RobListBean.Info.ListItem, BaseViewHolder> {
    public RobOneAdapter(@Nullable List<RobListBean.Info.ListItem> data) {
        super(R.layout.item_rob,data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, RobListBean.Info.ListItem item) {
        // Appending an empty string turns each value into text, so a null field shows as the word
        // null.
        helper.setText(R.id.tv_title,item.getTitle()+"");
        helper.setText(R.id.tv_money,item.getPrice()+"元");
        helper.setText(R.id.tv_kilome,item.getDesaddress()+"");
        helper.setText(R.id.tv_time,item.getAddtime()+"");
        helper.setText(R.id.totalnum,item.getTotalnum()+"");
        // Taps on this view go to the adapter's item-child click listener, not the row click
        // listener.
        helper.addOnClickListener(R.id.tv_qian);
    }
}
