/*
 * Binds each list item to an item_jw_list row, writing its name, type and price as text.
 */
package com.galtatra.net.activity.mine.myaccount.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.activity.mine.myaccount.bean.JwBean;

import java.util.List;

public class JwAdapter extends BaseQuickAdapter<JwBean, BaseViewHolder> {
    public JwAdapter(List<JwBean> data) {
        super(R.layout.item_jw_list,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JwBean item) {
        // Prefixing an empty string makes every value text, so null shows as "null" and numbers
        // are never read as resource ids.
        helper.setText(R.id.name,""+item.getName());
        helper.setText(R.id.type,""+item.getType());
        helper.setText(R.id.price,""+item.getPrice());
    }
}
