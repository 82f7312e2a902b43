/*
 * Shows each message with its title, time and content, and gives the card a grey background when
 * the status is 1 and white otherwise.
 */
package com.galtatra.net.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.MyMessageBean;

import java.util.List;

public class MyMessageAdapter extends BaseQuickAdapter<MyMessageBean.InfoDTO.CarDTO, BaseViewHolder> {
    public MyMessageAdapter(int layoutResId, List<MyMessageBean.InfoDTO.CarDTO> data) {
        super(layoutResId,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyMessageBean.InfoDTO.CarDTO item) {
        // Both branches set the colour because a recycled card keeps the previous message's
        // background.
        if (item.getStatus()==1){
            helper.setBackgroundColor(R.id.item_card, Color.parseColor("#FFDDDDDD"));
        }else {
            helper.setBackgroundColor(R.id.item_card, Color.parseColor("#FFFFFF"));
        }
        helper.setText(R.id.mess_title,item.getTitle());
        helper.setText(R.id.mess_time,item.getAddtime());
        // Each <br> in the content is removed rather than turned into a line break, so a<br>b
        // shows as ab.
        helper.setText(R.id.mess_content,item.getContent().replace("<br>",""));
    }
}
