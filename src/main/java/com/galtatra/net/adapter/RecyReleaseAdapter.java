/*
 * Binds each released order into a row. A status code picks the status text and its color. Title,
 * destination address and add time are then filled in, along with quantity and price, which get
 * ton and yuan suffixes.
 */
package com.galtatra.net.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.MyReleaseBean;

import java.util.List;

public class RecyReleaseAdapter extends BaseQuickAdapter<MyReleaseBean.InfoDTO.ListDTO, BaseViewHolder> {

    public RecyReleaseAdapter(int layoutResId, @Nullable List<MyReleaseBean.InfoDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyReleaseBean.InfoDTO.ListDTO item) {
        // Codes 0 through 5 each have their own label and color, though codes 2 and 3 share one
        // color. Any other code, including negative ones, falls to the default label in rgb(3, 3,
        // 3). Every branch sets both text and color, so a recycled row never keeps an earlier
        // item's status color.
        int status = item.getStatus();
        switch (status) {
            case 0: {
                helper.setText(R.id.page_stauts, "未审核");
                helper.setTextColor(R.id.page_stauts, Color.rgb(41, 127, 247));
            }
            break;
            case 1: {
                helper.setText(R.id.page_stauts, "抢单中");
                helper.setTextColor(R.id.page_stauts, Color.rgb(252, 128, 49));
            }
            break;
            case 2: {
                helper.setText(R.id.page_stauts, "已抢单");
                helper.setTextColor(R.id.page_stauts, Color.rgb(42, 187, 142));
            }
            break;
            case 3: {
                helper.setText(R.id.page_stauts, "交接中");
                helper.setTextColor(R.id.page_stauts, Color.rgb(42, 187, 142));
            }
            break;
            case 4: {
                helper.setText(R.id.page_stauts, "已作废");
                helper.setTextColor(R.id.page_stauts, Color.rgb(255, 64, 64));
            }
            break;
            case 5: {
                helper.setText(R.id.page_stauts, "已完成");
                helper.setTextColor(R.id.page_stauts, Color.rgb(235, 42, 58));
            }
            break;
            default: {
                helper.setText(R.id.page_stauts, "未知");
                helper.setTextColor(R.id.page_stauts, Color.rgb(3, 3, 3));
            }
            break;
        }

        // Numeric fields become text by string concatenation with their unit suffix, so a total of
        // 12 shows as 12 followed by the ton character.
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_num, item.getTotalnum() + "吨");
        helper.setText(R.id.item_address, item.getDesaddress());
        helper.setText(R.id.item_time, item.getAddtime());
        helper.setText(R.id.item_price, item.getPrice() + "元");

    }

}
