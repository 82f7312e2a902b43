/*
 * Binds each order row of the list screen from its ListDTO. It also registers three child views
 * whose taps go to the activity's item-child listener.
 */
package com.galtatra.net.activity.transpor.savelist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;

import java.util.List;

public class TransporAdapter extends BaseQuickAdapter<TransListBean.InfoDTO.ListDTO, BaseViewHolder> {
    public TransporAdapter(int layoutResId, List<TransListBean.InfoDTO.ListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransListBean.InfoDTO.ListDTO item) {
        helper.setText(R.id.tr_name, item.getTitle());
        helper.setText(R.id.tr_price, item.getPrice() + "");
        helper.setText(R.id.tr_time, item.getAddtime() + "");
        helper.setText(R.id.tr_addres_com, item.getOriaddress());
        helper.setText(R.id.tr_addres_down, item.getDesaddress());


        // 状态 4 表示订单已作废

        if (item.getStatus() == 4) {
            helper.setText(R.id.tv_delete, "已作废");
        } else {
            helper.setText(R.id.tv_delete, "废弃");
        }


        // Without these registrations, taps on the edit, delete and row views would not reach
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_compile);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.all_item);

    }
}
