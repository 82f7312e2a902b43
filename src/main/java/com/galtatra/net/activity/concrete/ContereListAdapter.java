/*
 * Binds each concrete station to a list row: the product name, the price, a distance label, the
 * city address and an image loaded with Glide. The title view is sized to one or two lines from
 * the trimmed title length, and the distance label's wording depends on the range of the distance.
 */
package com.galtatra.net.activity.concrete;

import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ContereListAdapter extends BaseQuickAdapter<ConcreteListBean.InfoDTO.StationDTO, BaseViewHolder> {

    public ContereListAdapter(int layoutResId, @Nullable List<ConcreteListBean.InfoDTO.StationDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConcreteListBean.InfoDTO.StationDTO item) {
        // The trimmed length decides the line count. A 16-character title gets 2 lines and a
        // 15-character one gets 1, but the text set below is the untrimmed title with its prefix.
        int length = item.getTitle().trim().length();
        TextView   viewById = helper.getView(R.id.item_pm);
        if (length > 15) {
            viewById.setLines(2);
        } else {
            viewById.setLines(1);
        }
        helper.setText(R.id.item_pm, "品名:  " + item.getTitle());
        helper.setText(R.id.item_ccj, item.getMoney());
        double juli = item.getJuli();
        Log.e("距离",juli+"");
        // Distances under 100 show a fixed text, 100 to 999 whole metres. Otherwise the value is
        // cut to an int and divided by 1000, e.g. 2500.7 gives 2500/1000 = "2公里".
        if (juli<1000){
            if (juli<100){
                helper.setText(R.id.item_yj,"小于100米");
            }else {
                helper.setText(R.id.item_yj,(int)juli+"米");
            }
        }else {
            helper.setText(R.id.item_yj,(int)juli/1000+"公里");
        }

        helper.setText(R.id.item_address, "地址:  " + item.getCity());
        RoundedImageView   imageView=helper.getView(R.id.item_image);
        // Glide loads the station image from the item's image value into the rounded view, tied to
        // the adapter's context.
        Glide.with(mContext).load(item.getImage()).into(imageView);
    }
}
