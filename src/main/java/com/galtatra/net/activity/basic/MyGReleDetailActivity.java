/*
 * Edits one of the user's existing listings: it loads the record by the id it was started with,
 * lets the user change text fields, images, the pickup address and the delivery areas, and then
 * sends the whole record back through the presenter. Two image lists stay in step. databean drives
 * the grid and can hold upload placeholders and a trailing add tile, while dataBeans holds only
 * the server URLs that have finished uploading. Address and delivery-area picks arrive through
 * onActivityResult. A successful save returns RESULT_OK to the caller and closes the screen.
 */
package com.galtatra.net.activity.basic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.factory.MapViewActivity;
import com.galtatra.net.adapter.AdressNameAdapter;
import com.galtatra.net.adapter.VehImageAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyGreleDetailBinding;
import com.galtatra.net.mvp.model.bean.AdressNameBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.MyGreeDeBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.galtatra.net.mvp.presenter.MyGreeDePresenter;
import com.galtatra.net.mvp.view.MyGreeDeView;
import com.galtatra.net.utilactivity.CityActivity;
import com.galtatra.net.utils.GlideEngine;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyGReleDetailActivity extends BaseActivity<ActivityMyGreleDetailBinding> implements MyGreeDeView, View.OnClickListener {
    private MyGreeDePresenter myGreeDePresenter;
    private VehImageAdapter vehImageAdapter;
    /**
     * Grid contents: uploaded images first, then any "上传中" placeholders for uploads still running,
     * then one "default" add tile at the end.
     */
    private ArrayList<TextBean> databean;
    /**
     * Server image URLs that have finished uploading, in grid order; publishing reads exactly the
     * first five of these.
     */
    private ArrayList<TextBean> dataBeans;
    private String id;

    private AdressNameAdapter adressNameAdapter;
    /**
     * Delivery areas shown in rcvAddress; their ids are joined into startLine when publishing.
     */
    private List<AdressNameBean> adressNameBeans;
    /**
     * destination holds "longitude,latitude" and is assigned only when the map picker returns a
     * result.
     */
    private String address, destination, city;
    private String startLine = "";

    @Override
    protected ActivityMyGreleDetailBinding getViewBinding() {
        return ActivityMyGreleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Record id to edit; it is used both for the detail request and as the first argument when
        // publishing.
        id = getIntent().getStringExtra("id");
        Log.e("传值id", id);
        mBinding.mygreeItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.mygreeItem.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.mygreeItem.tvEditTitle.setText("发布");
        mBinding.mygreeItem.tvTitleTitle.setText("砂石料编辑");
        mBinding.mygreeItem.tvEditTitle.setOnClickListener(this);
        mBinding.mygreeItem.ivBackTitle.setOnClickListener(this);
        mBinding.tvDetailsCommint.setOnClickListener(this);

        //地址选择
        mBinding.tvAddress.setOnClickListener(this);
        //配送
        mBinding.tvCarStart.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        myGreeDePresenter = new MyGreeDePresenter();
        myGreeDePresenter.setView(this);
        // The reply arrives in onSuccess, which fills the form and both image lists.
        myGreeDePresenter.getMyGreeDetail(RxSPTool.getString(this, "USERID"), id);
        databean = new ArrayList<>();
        dataBeans = new ArrayList<>();
        adressNameBeans = new ArrayList<>();
        // The delivery-area adapter is built here, before the detail reply, so onSuccess can
        // append to adressNameBeans and just notify it.
        cityAdater();
    }

    private void cityAdater() {
        adressNameAdapter = new AdressNameAdapter(adressNameBeans);
        mBinding.rcvAddress.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rcvAddress.setAdapter(adressNameAdapter);
        adressNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removing by position keeps the grid and adressNameBeans aligned, because the
                // adapter was given this same list.
                if (view.getId() == R.id.iv_dele_itemFeed) {
                    adressNameBeans.remove(position);
                    adressNameAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_edit_title:
                // Reset before joining so that a second tap on publish does not append the ids a
                // second time.
                startLine = "";
                // Joins the area ids with commas and no trailing separator, for example ids "3"
                // and "7" give "3,7".
                for (int i = 0; i < adressNameBeans.size(); i++) {
                    if (i == 0) {
                        startLine = startLine + adressNameBeans.get(i).getId();
                    } else {
                        startLine = startLine + "," + adressNameBeans.get(i).getId();
                    }
                }
                Log.e("AAAAA", startLine);
                // Checks run in order and only the first failure is shown; the image check makes
                // sure dataBeans.get(0) to get(4) below exist, and it also blocks publishing while
                // an upload is still pending.
                if (startLine.equals("")) {
                    RxToast.warning("配送范围不能为空");
                } else if (dataBeans.size() < 5) {
                    RxToast.warning("图片上传中或图片不够五张");
                } else if (RxDataTool.isNullString(mBinding.tvAddress.getText().toString())) {
                    RxToast.warning("请选择地址");
                } else if (RxDataTool.isNullString(mBinding.etTitle.getText().toString())) {
                    RxToast.warning("请输入品名");
                } else if (RxDataTool.isNullString(mBinding.spec.getText().toString())) {
                    RxToast.warning("请输入商品描述");
                } else if (RxDataTool.isNullString(mBinding.etMoney.getText().toString())) {
                    RxToast.warning("请输入价格");
                } else {
                    String userPhone = RxSPTool.getString(this, "USERPHONE");
                    String userId = RxSPTool.getString(this, "USERID");
                    // The city and address come from the visible fields, while the coordinates
                    // come from destination, which only the map picker sets.
                    myGreeDePresenter.senCommit(id, userId, mBinding.etTitle.getText().toString(), mBinding.spec.getText().toString(), mBinding.etMoney.getText().toString(), userPhone, mBinding.addressCity.getText().toString(), mBinding.tvAddress.getText().toString(), destination, dataBeans.get(0).getImage(), dataBeans.get(1).getImage(), dataBeans.get(2).getImage(), dataBeans.get(3).getImage(), dataBeans.get(4).getImage(), startLine);
                }

                break;

            //地址选择
            case R.id.tv_address:
                Bundle bundle = new Bundle();
                bundle.putString("name", "yxx");
                // Request code 1 sends the picked location to the first branch of
                // onActivityResult.
                jumpToPage(MapViewActivity.class, true, bundle, 1);
                break;

            //配送
            case R.id.tv_car_start:
                // Request code 3 adds one delivery area per pick, so several picks build up the
                // list.
                jumpToPage(CityActivity.class, true, 3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the map picker; request 3 is CityActivity.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The map picker returns everything inside a bundle stored under "bund".
                Bundle extra = data.getBundleExtra("bund");
                address = extra.getString("name");
                String longitude = extra.getString("longitude");
                String latitude = extra.getString("latitude");
                city = extra.getString("city");

                mBinding.tvAddress.setText(address);
                // For example, longitude "113.26" and latitude "23.13" give "113.26,23.13".
                destination = longitude + "," + latitude;
                mBinding.addressCity.setText(city);
                Log.e("---", "dizhi ==" + city);
            } else if (requestCode == 3) {
                Bundle extra = data.getBundleExtra("delivery");
                String str = extra.getString("name");
                String type = extra.getString("type");
                // The returned type is stored as the area id, and that id is what publishing joins
                // into startLine.
                adressNameBeans.add(new AdressNameBean(type + "", str));
                adressNameAdapter.notifyDataSetChanged();
            }

        }
    }


    /**
     * Called with the loaded record. It fills the form, builds both image lists from the five
     * image fields, and then adds the stored delivery areas.
     */
    @Override
    public void onSuccess(MyGreeDeBean myGreeDeBean) {

        mBinding.tvAddress.setText(myGreeDeBean.getInfo().getAddress() + "");
        mBinding.addressCity.setText(myGreeDeBean.getInfo().getCity() + "");
        mBinding.etMoney.setText(myGreeDeBean.getInfo().getMoney() + "");
        mBinding.spec.setText(myGreeDeBean.getInfo().getSpec());
        mBinding.etTitle.setText(myGreeDeBean.getInfo().getTitle() + "");


        Log.e("获取编辑信息", myGreeDeBean.getMessage());

        // The "--" label marks a finished image, unlike the "上传中" placeholders added in
        // initImageData.
        databean.add(new TextBean("--", myGreeDeBean.getInfo().getImage()));
        databean.add(new TextBean("--", myGreeDeBean.getInfo().getImage1()));
        databean.add(new TextBean("--", myGreeDeBean.getInfo().getImage2()));
        databean.add(new TextBean("--", myGreeDeBean.getInfo().getImage3()));
        databean.add(new TextBean("--", myGreeDeBean.getInfo().getImage4()));

        dataBeans.add(new TextBean("--", myGreeDeBean.getInfo().getImage()));
        dataBeans.add(new TextBean("--", myGreeDeBean.getInfo().getImage1()));
        dataBeans.add(new TextBean("--", myGreeDeBean.getInfo().getImage2()));
        dataBeans.add(new TextBean("--", myGreeDeBean.getInfo().getImage3()));
        dataBeans.add(new TextBean("--", myGreeDeBean.getInfo().getImage4()));

        // The add tile stays last. After loading five images databean holds six items and
        // dataBeans holds five.
        databean.add(new TextBean("default", ""));

        vehImageAdapter = new VehImageAdapter(R.layout.item_feedback_img, databean);
        mBinding.stibRec.setLayoutManager(new GridLayoutManager(this, 3));
        vehImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_dele_itemFeed:
                        // A position below dataBeans.size() is a finished image, so it can be
                        // removed from both lists at the same index; positions at or above it are
                        // placeholders or the add tile.
                        if (dataBeans.size() > position) {
                            databean.remove(position);
                            dataBeans.remove(position);
                            vehImageAdapter.notifyDataSetChanged();
                        } else {
                            RxToast.showToast("请等待上传完毕");
                        }
                        break;
                    case R.id.iv_img_itemFeed:
                        // More than five items means five images plus the add tile. After one
                        // delete the size is five, and the picker opens again.
                        if (databean.size() > 5) {
                            RxToast.showToast("最多上传五张图片");
                        } else {
                            initImageData();
                        }
                        break;
                }
            }
        });
        mBinding.stibRec.setAdapter(vehImageAdapter);

        // Delivery areas from the record are appended after any that the user has already picked.
        for (int i = 0; i < myGreeDeBean.getInfo().getDelivery().size(); i++) {
            adressNameBeans.add(new AdressNameBean(myGreeDeBean.getInfo().getDelivery().get(i).getId() + "", myGreeDeBean.getInfo().getDelivery().get(i).getName() + ""));
        }

        adressNameAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFiled(String s) {
        // Only these two messages change the grid; any other failure text is ignored here.
        if (s.equals("timeout")) {
            // The pending placeholder sits just before the add tile and is removed. dataBeans is
            // left as is, so the failed image is not counted as finished.
            databean.remove(databean.size() - 2);
            for (int i = 0; i < dataBeans.size(); i++) {
                databean.set(i, dataBeans.get(i));
            }
            vehImageAdapter.notifyDataSetChanged();
            RxToast.warning("图片上传失败请重新上传");
        } else if (s.equals("类型不对")) {
            // Nothing finished changed, so only the placeholder is dropped and no copy from
            // dataBeans is needed.
            databean.remove(databean.size() - 2);
            vehImageAdapter.notifyDataSetChanged();
            RxToast.showToast("图片类型不支持请重新上传");
        }
    }

    /**
     * Opens the gallery for a single image. The chosen file is uploaded at once, and a placeholder
     * shows it until onupload or onFiled runs.
     */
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
                        // The real file path is uploaded, while the available path is only shown
                        // in the placeholder tile.
                        File file = new File(result.get(0).getRealPath());
                        Log.e("file", file + "");
                        myGreeDePresenter.getbasic(file);
                        // The add tile is taken off, the placeholder is added, and the tile is put
                        // back so that it stays last. For example, five items become six.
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
    public void onupload(CommitBean data) {
        dataBeans.add(new TextBean("--", data.getInfo()));
        for (int i = 0; i < dataBeans.size(); i++) {
            databean.set(i, dataBeans.get(i));
        }
        vehImageAdapter.notifyDataSetChanged();
        RxToast.warning("图片上传成功");
    }

    @Override
    public void sendCommit(SendCommitBean data) {
        RxToast.warning(data.getMessage());
        Intent intent = new Intent();
        intent.putExtra("bund", new Bundle());
        setResult(RESULT_OK, intent);
        finish();
    }
}
