/*
 * Shows a full-screen image viewer: the image named by the "url" extra is loaded into two image
 * views, and the "listurl" list of ImageBean items is shown as banner pages. initViews reads both
 * extras and must run before initDatas, which builds the banner from the stored list. Tapping the
 * close icon finishes the activity, and so does the callback on any banner page.
 */
package com.galtatra.net.activity.factory;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtatra.net.R;
import com.galtatra.net.adapter.HomeBannerHolderA;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityBigImageBinding;
import com.galtatra.net.mvp.model.bean.ImageBean;
import com.galtatra.net.utils.GlideEngine;
import com.github.chrisbanes.photoview.PhotoView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

/**
 * 大图浏览
 */
public class BigImageActivity extends BaseActivity<ActivityBigImageBinding> {
    /**
     * Filled from the "listurl" parcelable extra in initViews and then handed to the banner as its
     * page data in initDatas.
     */
    private ArrayList<ImageBean>listurl;

    @Override
    protected ActivityBigImageBinding getViewBinding() {
        return ActivityBigImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {

        listurl = getIntent().getParcelableArrayListExtra("listurl");
        // Reading element 0 needs the extra to be present and to hold at least one item.
        Log.e("listurl",""+listurl.get(0).getImage());
        String url=getIntent().getStringExtra("url");
        GlideEngine.createGlideEngine().loadImage(this,url,mBinding.ivBig);
        Glide.with(this).load(url).into(mBinding.ivBiga);
        mBinding.ivX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initDatas() {


        mBinding.bannera.setIndicatorRes(R.drawable.o_black,R.drawable.o_orange);

        mBinding.bannera.setPages(listurl, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                HomeBannerHolderA homeBannerHolderA=new HomeBannerHolderA();
                homeBannerHolderA.setCallBack(new HomeBannerHolderA.AdapterCallBack() {
                    @Override
                    public void callBack(int position, ImageBean imageDTO, PhotoView imageView) {
                        finish();
                    }
                });
                return homeBannerHolderA;
            }
        });

    }



}
