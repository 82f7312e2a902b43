/*
 * Supplies banner pages for ImageBean items, each showing one PhotoView inflated from
 * banner_layouta. createView must run before onBind, which loads the item's image into that view.
 * setCallBack must be called before a tap, because the click listener reads the callback field
 * directly.
 */
package com.galtatra.net.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.ImageBean;
import com.github.chrisbanes.photoview.PhotoView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class HomeBannerHolderA implements MZViewHolder<ImageBean> {
    private PhotoView photeview;
    private AdapterCallBack adapterCallBack;

    /*
     * 创建页面item控件
     *
     * @param context 上下文
     * @return 创建的控件
     * */
    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_layouta, null);
        photeview = view.findViewById(R.id.image_pho);
        return view;
    }

    /**
     * 页面控件数据加载
     *
     * @param context  上下文
     * @param position 当前数据所在位置
     * @param data     数据
     */
    @Override
    public void onBind(Context context, int position, ImageBean data) {
        // Only the image address is loaded; unlike the rounded-image holders, no placeholder,
        // fallback or error drawables are configured.
        Glide.with(context)
                .load(data.getImage())
                .into(photeview);

        // A tap reports this bind's position and item along with the PhotoView itself.
        photeview.setOnClickListener(v -> adapterCallBack.callBack(position, data, photeview));
    }

    public interface AdapterCallBack {
        void callBack(int position, ImageBean datas, PhotoView imageView);
    }

    public void setCallBack(AdapterCallBack adapterCallBack) {
        this.adapterCallBack = adapterCallBack;
    }
}
