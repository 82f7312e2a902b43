/*
 * Shows each AdressNameBean's name in an item_adress row and reports taps on the name or on the
 * delete icon to the host list.
 */
package com.galtatra.net.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.AdressNameBean;

import java.util.List;

public class AdressNameAdapter extends BaseQuickAdapter<AdressNameBean, BaseViewHolder> {

    public AdressNameAdapter(List<AdressNameBean> list) {
        super(R.layout.item_adress, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AdressNameBean item) {

        holder.setText(R.id.tv_name, item.getName());
        // Both child ids go to the adapter's item-child click listener, and the host tells the two
        // taps apart by view id.
        holder.addOnClickListener(R.id.iv_dele_itemFeed);
        holder.addOnClickListener(R.id.tv_name);
    }
}
