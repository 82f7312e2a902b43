/*
 * Shows factory entries as rows with the name, money text, city and a Glide-loaded image, with the
 * yj and add_shop views hidden and no child click targets registered.
 */
package com.galtatra.net.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.MyFactoryListBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyFactoryListAdapter extends BaseQuickAdapter<MyFactoryListBean.InfoDTO.FactoryDTO, BaseViewHolder> {
    public MyFactoryListAdapter(int layoutResId, List<MyFactoryListBean.InfoDTO.FactoryDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFactoryListBean.InfoDTO.FactoryDTO item) {
        // The line count follows the trimmed title length: above 15 characters gives two lines and
        // anything else one, so a 15-character title stays on one line.
        int trim = item.getTitle().trim().length();
        TextView itemPm = helper.getView(R.id.item_pm);
        if (trim >15) {
            itemPm.setLines(2);
        } else {
            itemPm.setLines(1);
        }
        helper.setText(R.id.item_pm, "品名:  "+item.getTitle());
        helper.setText(R.id.item_ccj,item.getMoney());
        // Both views are hidden on every bind, so they stay hidden whatever the layout declares.
        helper.setVisible(R.id.yj,false);
        helper.setVisible(R.id.add_shop,false);
        helper.setText(R.id.item_address, "地址:  "+ item.getCity());
        RoundedImageView image = helper.getView(R.id.item_image);
        Glide.with(mContext).load(item.getImage()).into(image);
    }
}
