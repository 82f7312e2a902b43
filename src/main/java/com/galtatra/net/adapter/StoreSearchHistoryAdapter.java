/*
 * Shows each TextBean's name in the tv_history_itemStoreSearch text view of a caller-chosen
 * layout, one row per entry.
 */
package com.galtatra.net.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.TextBean;

import java.util.ArrayList;

public class StoreSearchHistoryAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    public StoreSearchHistoryAdapter(int layoutResId, ArrayList<TextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TextBean item) {
        helper.setText(R.id.tv_history_itemStoreSearch, item.getName());
    }
}
