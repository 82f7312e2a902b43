/*
 * Shows each car's type, city, width, height and image in an item_car_list row, and sends taps on
 * four child views, one of them the whole row container, to the host's item-child click listener.
 */
package com.galtatra.net.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.CarListBean;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarListBean.InfoDTO.CarDTO, BaseViewHolder> {
    public CarListAdapter(List<CarListBean.InfoDTO.CarDTO> data) {
        super(R.layout.item_car_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListBean.InfoDTO.CarDTO item) {
        helper.setText(R.id.tv_title,item.getCartype());
        helper.setText(R.id.item_address,item.getCity());
        // Width and height are joined into one line with a fixed gap; a width of 2 and a height of
        // 3 give 宽：2    高：3.
        helper.setText(R.id.tv_with_height,"宽："+item.getWidth()+"    "+"高："+item.getHigh());
        ImageView image = helper.getView(R.id.item_image);
        // The image loads asynchronously through Glide using the adapter's context.
        Glide.with(mContext).load(item.getImage()).into(image);
        helper.addOnClickListener(R.id.tv_compile);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.tv_qiangdan);
    }
}
