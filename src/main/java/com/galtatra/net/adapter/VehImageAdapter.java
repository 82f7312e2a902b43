/*
 * Renders image slots, with each TextBean's name acting as a marker. The literal default shows a
 * fixed add-image picture. Two dashes show the loaded image with only a delete button. The
 * upload-failure text shows a fixed image with that text as caption. Any other name becomes the
 * caption over its loaded image.
 */
package com.galtatra.net.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class VehImageAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    public VehImageAdapter(int layoutResId, ArrayList<TextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TextBean item) {
        RoundedImageView iv_img_itemFeed =  helper.getView(R.id.iv_img_itemFeed);
        // Only the default slot registers a click on the picture itself and hides both overlays.
        // The other branches register clicks on the delete icon instead. Every branch sets the
        // visibility of both the delete icon and the caption, so a recycled row cannot keep an
        // earlier slot's overlay state.
        if(item.getName().equals("default")){
            Glide.with(mContext).load(R.mipmap.ic_issue_old_goods_addimg).into(iv_img_itemFeed);
            helper.addOnClickListener(R.id.iv_img_itemFeed);
            helper.setVisible(R.id.iv_dele_itemFeed,false);
            helper.setVisible(R.id.bag_han,false);
        }else if(item.getName().equals("--")){
            helper.setVisible(R.id.bag_han,false);
            helper.setVisible(R.id.iv_dele_itemFeed,true);
            Glide.with(mContext).load(item.getImage()).into(iv_img_itemFeed);
            helper.addOnClickListener(R.id.iv_dele_itemFeed);
        }else if(item.getName().equals("上传失败")){
            helper.setText(R.id.bag_han,item.getName());
            helper.setVisible(R.id.iv_dele_itemFeed,true);
            Glide.with(mContext).load(R.mipmap.arrow_right_grey).into(iv_img_itemFeed);
            helper.addOnClickListener(R.id.iv_dele_itemFeed);
            helper.setVisible(R.id.bag_han,true);
        }else{
            helper.setText(R.id.bag_han,item.getName());
            helper.setVisible(R.id.iv_dele_itemFeed,true);
            Glide.with(mContext).load(item.getImage()).into(iv_img_itemFeed);
            helper.addOnClickListener(R.id.iv_dele_itemFeed);
            helper.setVisible(R.id.bag_han,true);
        }
    }
}
