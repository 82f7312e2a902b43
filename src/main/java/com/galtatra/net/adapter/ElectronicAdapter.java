/*
 * Lists documents by file name only, one item_electronic_list row per InfoDTO, with the layout
 * fixed in the constructor and no click targets registered.
 */
package com.galtatra.net.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.DocomentBean;

import java.util.List;

public class ElectronicAdapter extends BaseQuickAdapter<DocomentBean.InfoDTO, BaseViewHolder> {
    public ElectronicAdapter( List<DocomentBean.InfoDTO> data) {
        super(R.layout.item_electronic_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocomentBean.InfoDTO item) {
        helper.setText(R.id.textview,item.getFilename());
    }
}
