/*
 * Supplies the page views of a banner. createView inflates banner_layout for each page and keeps
 * its rounded image view, and onBind loads the BannerBean's URL into that view and reports taps
 * through AdapterCallBack. createView must run before onBind. setCallBack must be called before
 * any page is tapped, because the click listener reads the callback field directly.
 */
package com.galtatra.net.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtatra.net.R;
import com.galtatra.net.mvp.model.bean.BannerBean;
import com.github.chrisbanes.photoview.PhotoView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class HomeBannerHolder implements MZViewHolder<BannerBean> {
    private RoundedImageView mImageView;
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
        View view = LayoutInflater.from(context).inflate(R.layout.banner_layout, null);
        mImageView = view.findViewById(R.id.iv_details);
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
    public void onBind(Context context, int position, BannerBean data) {
        // The same drawable is shown while loading, when the URL is null and when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.bag_err_a)
                .fallback(R.mipmap.bag_err_a)
                .error(R.mipmap.bag_err_a);

        Glide.with(context).load(data.getUrl()).apply(options).into(mImageView);

        // The lambda captures this bind's position and data, so a tap reports the item currently
        // shown on this page together with its view.
        mImageView.setOnClickListener(v -> adapterCallBack.callBack(position, data, mImageView));
    }

    public interface AdapterCallBack {
        void callBack(int position, BannerBean datas, RoundedImageView imageView);
    }

    public void setCallBack(AdapterCallBack adapterCallBack) {
        this.adapterCallBack = adapterCallBack;
    }
}
