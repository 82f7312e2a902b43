/*
 * Binds each string of the list to the single text view of a row; the caller picks the row layout
 * through the constructor and supplies the list of terms.
 */
package com.galtatra.net.activity.factory.sousuo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;

import java.util.ArrayList;

public class HotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotAdapter(int layoutResId, ArrayList<String> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_history_itemStoreSearch, item);
    }
}
