/*
 * Binds each BaseItemBean to a row of the given layout, putting its name in item_name and loading
 * its image into item_logo with Glide.
 */
package com.galtatra.net.activity.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.BaseItemBean;

import java.util.List;

public class Home_Item_Adapter extends BaseQuickAdapter<BaseItemBean, BaseViewHolder> {


    public Home_Item_Adapter(int layoutResId, List<BaseItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseItemBean item) {
        helper.setText(R.id.item_name, item.getName());
        ImageView img = helper.getView(R.id.item_logo);
        // mContext comes from BaseQuickAdapter, and Glide fills the view when the load completes.
        Glide.with(mContext).load(item.getImgage()).into(img);
    }
}
