/*
 * Opens the PictureSelector image gallery as soon as the views are set up and lets the user pick
 * up to five images in multi-select mode. Thumbnails load through GlideEngine. The chosen media
 * list is only logged, a cancel does nothing, and the activity loads no other data.
 */
package com.galtatra.net.activity;

import android.util.Log;

import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityGaoDeBinding;
import com.galtatra.net.utils.GlideEngine;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.language.LanguageConfig;

import java.util.ArrayList;

public class GaoDeActivity extends BaseActivity<ActivityGaoDeBinding> {


    @Override
    protected ActivityGaoDeBinding getViewBinding() {
        return ActivityGaoDeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The camera entry is shown and GIFs are excluded. Single-image preview is off, while
        // video and audio preview stay on. Once five items are chosen, the rest are masked as
        // unselectable, and the list loads in pages with a time axis.
        PictureSelector.create(GaoDeActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setInjectLayoutResourceListener(null)
                // multiple selection
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                // system language
                .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
                .isDisplayTimeAxis(true)//时间
                .isOnlyObtainSandboxDir(false)
                .isPageStrategy(true)
                .isOriginalControl(false)
                .isDisplayCamera(true)
                .isOpenClickSound(false)
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(false)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(false)
                .isPreviewVideo(true)
                .isPreviewAudio(true)
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(5)
                // default list animation
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The selection goes no further than this log call.
                        Log.e("---",result.toString());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
