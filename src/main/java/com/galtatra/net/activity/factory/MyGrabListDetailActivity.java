/*
 * Lets the user attach up to five photos to a grabbed order and submit a net weight for it. It
 * reads the "id" and "numAll" extras, shows numAll, and keeps two parallel lists. databean feeds
 * the three-column grid, holding finished images, then "上传中" placeholders, then a trailing
 * "default" add tile. dataBeans holds only images whose upload succeeded. Picking a photo uploads
 * the file through the presenter's getbasic and inserts a placeholder; onupload copies finished
 * entries over the front of the grid list, and onFiled drops a placeholder. Submitting sends the
 * user id, order id, first grid image and the typed weight.
 */
package com.galtatra.net.activity.factory;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.adapter.VehImageAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyGrobLisDetailtBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.MyGrobListBean;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.galtatra.net.mvp.presenter.MyGrabListDetailPresenter;
import com.galtatra.net.mvp.view.MyGrobListDetailView;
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
import java.util.List;

/**
 * 抢单详情：上传图片并提交净重
 */
public class MyGrabListDetailActivity extends BaseActivity<ActivityMyGrobLisDetailtBinding> implements View.OnClickListener, MyGrobListDetailView {
    private MyGrabListDetailPresenter grabListDetailPresenter;
    private int page = 1;
    private List<MyGrobListBean.Info.ListItem> dataList = new ArrayList<>();
    private VehImageAdapter vehImageAdapter;
    /**
     * Successful uploads in arrival order; its size is also the count of leading grid positions
     * that hold finished images.
     */
    private ArrayList<TextBean> dataBeans;
    private String id, numAll;
    /**
     * Grid items; the first dataBeans.size() entries mirror dataBeans, and the last entry is the
     * add tile.
     */
    private ArrayList<TextBean> databean;

    @Override
    protected ActivityMyGrobLisDetailtBinding getViewBinding() {
        return ActivityMyGrobLisDetailtBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.mygreeItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.mygreeItem.tvTitleTitle.setText("抢单列表");
        mBinding.mygreeItem.tvEditTitle.setOnClickListener(this);
        mBinding.mygreeItem.ivBackTitle.setOnClickListener(this);
        mBinding.tvDetailsCommint.setOnClickListener(this);

        grabListDetailPresenter = new MyGrabListDetailPresenter();
        grabListDetailPresenter.setView(this);

    }

    @Override
    protected void initDatas() {
        id = getIntent().getStringExtra("id");
        numAll = getIntent().getStringExtra("numAll");
        mBinding.tvTon.setText(numAll);
            dataBeans = new ArrayList<>();

        databean = new ArrayList<>();
        // The grid starts with only the add tile, so one cell is shown.
        databean.add(new TextBean("default", ""));
        vehImageAdapter = new VehImageAdapter(R.layout.item_feedback_img, databean);
        mBinding.stibRec.setLayoutManager(new GridLayoutManager(this, 3));
        vehImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_dele_itemFeed:
                        // Only finished positions can be deleted. Removing the same index from
                        // both lists keeps them aligned. With two finished images and a
                        // placeholder at index 2, deleting index 2 fails the check (2 > 2 is
                        // false) and shows the wait toast.
                        if (dataBeans.size() > position) {
                            databean.remove(position);
                            dataBeans.remove(position);
                            vehImageAdapter.notifyDataSetChanged();
                        } else {
                            RxToast.warning("请等待上传完毕");
                        }

                        break;
                    case R.id.iv_img_itemFeed:
                        // Six entries means five images or placeholders plus the add tile, so a
                        // further pick is refused.
                        if (databean.size() == 6) {
                            RxToast.showToast("最多上传五张图片");
                        } else {
                            initImageData();
                        }

                        break;
                }
            }
        });

        mBinding.stibRec.setAdapter(vehImageAdapter);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_details_commint:
                // Placeholders do not count; at least one upload must have succeeded.
                if (dataBeans.size()<1){
                    RxToast.warning("至少上传一张图片");
                    return;
                }else {
                    String  netWeight = mBinding.etTon.getText().toString();
                    // Only an empty field is rejected; the text is sent as typed.
                    if (netWeight.equals("")){
                        RxToast.warning("请输入净重");
                        return;
                    }
                    // Only the first grid entry's image is sent; the earlier check guarantees that
                    // entry is a finished upload.
                    grabListDetailPresenter.getMyGrobList( RxSPTool.getString(MyGrabListDetailActivity.this, "USERID"),id,databean.get(0).getImage(),netWeight);

                }
                break;
            case R.id.iv_back_title:
                finish();
                break;

        }
    }


    //提交成功
    @Override
    public void onSuccess(BaseBean pickListBean) {
        // A successful submit closes the screen and returns to the list.
        finish();
    }

    //选择图片上传
    @Override
    public void onupload(CommitBean commitBean) {
        // The loop rewrites the first dataBeans.size() grid positions. With one finished image and
        // two placeholders, the new result makes dataBeans size 2 and overwrites grid index 1, the
        // earlier placeholder.
        dataBeans.add(new TextBean("--", commitBean.getInfo())); //上传成功的路径
        for (int i = 0; i < dataBeans.size(); i++) {
            databean.set(i, dataBeans.get(i));
        }
        vehImageAdapter.notifyDataSetChanged();
        RxToast.warning("图片上传成功");

    }

    @Override
    public void onFiled(String errorMsg) {
        cancelDialogLoading();
        // Drops the oldest "上传中" placeholder, which sits right after the finished images.
        if (databean.size() - 1 > dataBeans.size()) {
            // Index dataBeans.size() is the first placeholder. With dataBeans [A] and grid [A, P,
            // default], the check gives 2 > 1 and index 1 is removed; with no placeholder nothing
            // changes.
            databean.remove(dataBeans.size());
            vehImageAdapter.notifyDataSetChanged();
        }

        RxToast.warning(errorMsg);
    }


    //图片选择器
    private void initImageData() {
        // The picker allows a single image per call; the result comes back through forResult.
        PictureSelector.create(MyGrabListDetailActivity.this)
                .openGallery(SelectMimeType.ofImage()) //只选图片
                .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)  //主题样式
                .setImageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .setInjectLayoutResourceListener(null) //不注入自定义布局
                .setSelectionMode(SelectModeConfig.SINGLE) //单选
                .setLanguage(LanguageConfig.SYSTEM_LANGUAGE) //语言
                .isDisplayTimeAxis(true) //图片列表中是否显示拍照时间轴
                .isOnlyObtainSandboxDir(false) //是否只获取沙盒目录的数据
                .isPageStrategy(true) //是否开启分页策略
                .isOriginalControl(false) //是否传入原图控制参数
                .isDisplayCamera(true)  //是否显示拍照按钮
                .isOpenClickSound(false) //是否开启点击声音
                .isFastSlidingSelect(true) //是否支持滑动多选
                .isWithSelectVideoImage(false) //图片和视频是否可以同选
                .isPreviewFullScreenMode(true)  //预览图片是否全屏模式
                .isPreviewZoomEffect(true) //预览图片是否有缩放效果
                .isPreviewImage(false) //是否可预览图片
                .isPreviewVideo(true)  //是否可预览视频
                .isPreviewAudio(true) //是否可预览音频
                .isMaxSelectEnabledMask(true) //选择数到了时候，是否开启禁选蒙层
                .setMaxSelectNum(1) //最大选择数量
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION) //列表动画效果
                .isGif(false)  //是否显示gif
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The file at the picked item's real path is uploaded, while the grid
                        // shows its available path.
                        File file = new File(result.get(0).getRealPath());
                        Log.e("file", file + "");
                        grabListDetailPresenter.getbasic(file);
                        // The add tile is removed, the placeholder appended and the tile re-added,
                        // so the tile stays last.
                        databean.remove(databean.size() - 1);
                        databean.add(new TextBean("上传中", result.get(0).getAvailablePath()));
                        databean.add(new TextBean("default"));
                        vehImageAdapter.notifyDataSetChanged();
                    }

                    // Cancelling leaves both lists unchanged.
                    @Override
                    public void onCancel() {
                    }
                });
    }
}
