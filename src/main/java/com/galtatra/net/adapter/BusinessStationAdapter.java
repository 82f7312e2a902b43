/*
 * Binds each station into a row with its name, money text, city and a Glide-loaded image, and
 * passes taps on its two buttons to the host's item-child click listener.
 */
package com.galtatra.net.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.BusinessListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BusinessStationAdapter extends BaseQuickAdapter<BusinessListBean.Info.Station, BaseViewHolder> {
    public BusinessStationAdapter(int layoutResId, List<BusinessListBean.Info.Station> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessListBean.Info.Station item) {
        // A trimmed title longer than 15 characters gets two lines and any other gets one, so a
        // 16-character title gets 2 lines and a 15-character title gets 1. Both branches set the
        // line count because a recycled row keeps the previous item's value.
        int trim = item.getTitle().trim().length();
        TextView itemPm = helper.getView(R.id.item_pm);
        if (trim >15) {
            itemPm.setLines(2);
        } else {
            itemPm.setLines(1);
        }
        helper.setText(R.id.item_pm, "品名:  "+item.getTitle());
        helper.setText(R.id.item_ccj, item.getMoney());
        helper.setText(R.id.item_address, "地址:  "+ item.getCity());
        RoundedImageView image = helper.getView(R.id.item_image);
        helper.addOnClickListener(R.id.xg_btn);
        helper.addOnClickListener(R.id.bj_btn);
        Glide.with(mContext).load(item.getImage()).into(image);

    }
}
