/*
 * Binds each factory entry into a list row: the title and city behind fixed labels, the money
 * text, a distance label worked out from the item's distance, and the item's image loaded by
 * Glide.
 */
package com.galtatra.net.adapter;

import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.FactorysBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecyListAdapter extends BaseQuickAdapter<FactorysBean.InfoBean.FactoryBean, BaseViewHolder> {

    public RecyListAdapter(int layoutResId, @Nullable List<FactorysBean.InfoBean.FactoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FactorysBean.InfoBean.FactoryBean item) {

        // The trimmed title length picks the name view's line count: over 15 characters gives two
        // lines, otherwise one. Both cases are set because rows are recycled.
        int length = item.getTitle().trim().length();

        TextView item_pm = helper.getView(R.id.item_pm);
        if (length > 15) {
            item_pm.setLines(2);
        } else {
            item_pm.setLines(1);
        }
        helper.setText(R.id.item_pm, "品名:  " + item.getTitle());
        helper.setText(R.id.item_ccj, item.getMoney());
        double juli = item.getJuli();
        Log.e("距离", juli + "");
        // Distance is treated as meters. 50 shows the under-100 label, and 350.6 is cast to 350
        // meters. 2500.7 is cast to 2500 and then integer-divided to 2, so kilometers are
        // truncated, not rounded.
        if (juli < 1000) {
            if (juli < 100) {
                helper.setText(R.id.item_yj, "小于100米");
            } else {
                helper.setText(R.id.item_yj, (int) juli + "米");
            }
        } else {
            helper.setText(R.id.item_yj, (int) juli / 1000 + "公里");
        }
        helper.setText(R.id.item_address, "地址:  " + item.getCity());
        RoundedImageView item_image = helper.getView(R.id.item_image);
        Glide.with(mContext).load(item.getImage()).into(item_image);
    }
}
