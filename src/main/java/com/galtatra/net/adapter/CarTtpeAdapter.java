/*
 * Shows each car-type entry as its title, with an image that Glide loads into iv_logo; the caller
 * chooses the row layout.
 */
package com.galtatra.net.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.activity.transpor.save.CarTypeImageBean;

import java.util.List;

public class CarTtpeAdapter extends BaseQuickAdapter<CarTypeImageBean.InfoBean, BaseViewHolder> {
    public CarTtpeAdapter(int layout, List<CarTypeImageBean.InfoBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarTypeImageBean.InfoBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        ImageView image = helper.getView(R.id.iv_logo);
        // Glide loads asynchronously, and on a recycled row it replaces the previous item's image
        // request on the same view.
        Glide.with(mContext).load(item.getImage()).into(image);
    }
}
