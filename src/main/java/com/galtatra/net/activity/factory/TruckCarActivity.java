/*
 * Runs a form that collects a number from a text field and one uploaded image, then submits them
 * with an id from the launching Intent through TruckCarPresenter. The image picker opens as the
 * screen sets up, and each picked image is uploaded at once. Upload results come back through
 * onupload or onError and fill grid tiles in arrival order. On success the presenter calls
 * onSuccess, which closes the screen.
 */
package com.galtatra.net.activity.factory;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.adapter.VehImageAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityTruckCarBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.galtatra.net.mvp.presenter.TruckCarPresenter;
import com.galtatra.net.mvp.view.TruckCarView;
import com.galtatra.net.utils.GlideEngine;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as the view for TruckCarPresenter and as the click listener for the back and submit
 * buttons.
 */
public class TruckCarActivity extends BaseActivity<ActivityTruckCarBinding> implements View.OnClickListener,TruckCarView {
    /**
     * Upload results in arrival order; an entry with an empty image marks a failed upload.
     */
    private ArrayList<TextBean> dataBeans;
    /**
     * List shown by the photo grid: image tiles followed by one trailing "default" add tile.
     */
    private ArrayList<TextBean> databean;
    private TruckCarPresenter truckCarPresenter;
    private VehImageAdapter vehImageAdapter;
    /**
     * Read from the launching Intent's "id" extra and sent unchanged as the first submit argument;
     * it is null if the extra is absent.
     */
    private String id;

    @Override
    protected ActivityTruckCarBinding getViewBinding() {
        return ActivityTruckCarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        //商混站入驻
        mBinding.grobDetailItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.grobDetailItem.tvTitleTitle.setText("商混站入驻");
        mBinding.grobDetailItem.ivBackTitle.setOnClickListener(this);
        id = getIntent().getStringExtra("id");
        (mBinding.tvCommoit).setOnClickListener(this);
        truckCarPresenter=new TruckCarPresenter();
        truckCarPresenter.setView(this);
        // Opens the picker right away, before the user taps the add tile.
        initImageData();

    }

    @Override
    protected void initDatas() {
        dataBeans = new ArrayList<>();
        databean = new ArrayList<>();
        databean.add(new TextBean("default", ""));
        vehImageAdapter = new VehImageAdapter(R.layout.item_feedback_img, databean);
        mBinding.stibRec.setLayoutManager(new GridLayoutManager(this, 3));
        //adapter中内置点击监听事件
        vehImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            //view为adapter对应条目中的点击控件
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_img_itemFeed:
                        // The grid can still grow to five images through repeated single picks,
                        // even though only the first result is submitted.
                        if (databean.size() == 6) {
                            RxToast.showToast("最多上传五张图片");
                        } else {
                            initImageData();
                        }
                        break;
                    case R.id.iv_dele_itemFeed: //删除功能
                        // Deletion is allowed only for tiles with an upload result, and the same
                        // index goes from both lists so they stay aligned.
                        if (dataBeans.size() > position) {
                            databean.remove(position);
                            dataBeans.remove(position);
                            vehImageAdapter.notifyDataSetChanged();
                        } else {
                            RxToast.warning("请等待上传完毕");
                        }
                        break;
                }
            }
        });
        mBinding.stibRec.setAdapter(vehImageAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_commoit:
                String number = mBinding.etEdittext.getText().toString();
                // Checks run in order: empty number, no upload result yet, then a failed first
                // upload.
                if(number.equals("")){
                    RxToast.warning("数量不能为空");
                }else if (dataBeans.isEmpty()) {
                    RxToast.warning("请等待上传完毕");
                }else if (TextUtils.isEmpty(dataBeans.get(0).getImage())) {
                    RxToast.warning("图片上传失败请重新上传");
                }else {
                    // Only the first upload result is sent, with the stored user id and the typed
                    // number.
                    truckCarPresenter.getMyGrobListTran(id,RxSPTool.getString(this, "USERID") ,dataBeans.get(0).getImage(),number);
                }

                break;

        }
    }

    private void initImageData() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setInjectLayoutResourceListener(null)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
                .isDisplayTimeAxis(true)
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
                .setMaxSelectNum(1)
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The upload starts at once; its result later fills the tile at index
                        // dataBeans.size().
                        File file = new File(result.get(0).getRealPath());
                        Log.e("file", file + "");
                        truckCarPresenter.getbasic(file);
                        // Replaces the add tile with an uploading tile for the local file, then
                        // adds the add tile back at the end.
                        databean.remove(databean.size() - 1);
                        databean.add(new TextBean("上传中", result.get(0).getAvailablePath()));
                        databean.add(new TextBean("default"));
                        vehImageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // A successful submit only closes the screen; no result is set for the caller.
        finish();
    }

    @Override
    public void onupload(CommitBean bean) {
        // Appends the server value and copies every result over the leading tiles, so with one
        // result tile 0 shows it.
        dataBeans.add(new TextBean("--", bean.getInfo()));
        for (int i = 0; i < dataBeans.size(); i++) {
            databean.set(i, dataBeans.get(i));
        }
        vehImageAdapter.notifyDataSetChanged();
        RxToast.warning("图片上传成功");
    }

    @Override
    public void onError(String result) {
        // A timeout or other failure of a pending upload appends an empty-image entry so later
        // results keep their slot index.
        if (result.equals("timeout") || (!result.equals("类型不对") && databean.size() - 1 > dataBeans.size())) {
            dataBeans.add(new TextBean("上传失败", ""));
            for (int i = 0; i < dataBeans.size(); i++) {
                databean.set(i, dataBeans.get(i));
            }
            vehImageAdapter.notifyDataSetChanged();
            RxToast.warning("图片上传失败请重新上传");
        } else if (result.equals("类型不对")) {
            // Drops the tile just before the add tile and leaves dataBeans as it is.
            databean.remove(databean.size() - 2);
            vehImageAdapter.notifyDataSetChanged();
            RxToast.showToast("图片类型不支持请重新上传");
        }
        // The raw error text is shown in every case, even when neither branch changed the grid.
        RxToast.warning("" + result);
    }



}
