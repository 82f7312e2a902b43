/*
 * Fills one row per ListItem with a status label coloured by its numeric status, followed by the
 * title, total amount, destination address, time and price. It uses the same status table as the
 * business order list.
 */
package com.galtatra.net.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.MyGrobListBean;

import java.util.List;

public class MyGrobListAdapter extends BaseQuickAdapter<MyGrobListBean.Info.ListItem, BaseViewHolder> {


    public MyGrobListAdapter(int layoutResId, List<MyGrobListBean.Info.ListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGrobListBean.Info.ListItem item) {
        // Codes 0 to 5 map to fixed labels and colours, with 2 and 3 sharing the green
        // rgb(42,187,142). Any other code, such as 7, shows 未知 in rgb(3,3,3). For instance, status
        // 1 shows 抢单中 in orange rgb(252,128,49).
        switch (item.getStatus()){
            case 0:
                helper.setText(R.id.page_stauts,"未审核");
                helper.setTextColor(R.id.page_stauts,Color.rgb(41,127,247));
                break;
            case 1:
                helper.setText(R.id.page_stauts,"抢单中");
                helper.setTextColor(R.id.page_stauts,Color.rgb(252,128,49));
                break;
            case 2:
                helper.setText(R.id.page_stauts,"已抢单");
                helper.setTextColor(R.id.page_stauts,Color.rgb(42,187,142));
                break;
            case 3:
                helper.setText(R.id.page_stauts,"交接中");
                helper.setTextColor(R.id.page_stauts,Color.rgb(42,187,142));
                break;
            case 4:
                helper.setText(R.id.page_stauts,"已作废");
                helper.setTextColor(R.id.page_stauts,Color.rgb(255,64,64));
                break;
            case 5:
                helper.setText(R.id.page_stauts,"已完成");
                helper.setTextColor(R.id.page_stauts,Color.rgb(235,42,58));
                break;
            default:
                helper.setText(R.id.page_stauts,"未知");
                helper.setTextColor(R.id.page_stauts,Color.rgb(3,3,3));
                break;
        }

        helper.setText(R.id.item_title,item.getTitle());
        // Units are appended as text: a total of 12 reads 12吨 and a price of 800 reads 800元.
        helper.setText(R.id.item_num,item.getTotalnum()+"吨");
        helper.setText(R.id.item_address,item.getDesaddress());
        helper.setText(R.id.item_time,item.getAddtime());
        helper.setText(R.id.item_price,item.getPrice()+"元");



    }
}
