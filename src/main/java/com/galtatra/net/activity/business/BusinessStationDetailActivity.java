/*
 * Loads an existing station listing by the id passed in the intent and lets the user edit its
 * title, address, delivery areas, spec prices and five photos, then submits everything through
 * BusinessStationDetailPresenter. The presenter answers through the BusinessStationDetailView
 * callbacks, and those callbacks fill the form, the spec wheel and the lists. Photos are kept in
 * two parallel lists. databean drives the grid and also holds tiles still uploading plus a
 * trailing add tile, while dataBeans holds only images whose server path is settled. The map
 * picker returns under request code 1 and the area picker under request code 3, both through
 * onActivityResult.
 */
package com.galtatra.net.activity.business;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.factory.MapViewActivity;
import com.galtatra.net.adapter.AdressNameAdapter;
import com.galtatra.net.adapter.BusDetailIndexListAdapter;
import com.galtatra.net.adapter.VehImageAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityBusinessStationDetailBinding;
import com.galtatra.net.mvp.model.bean.AdressNameBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.BusinessDetailBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.IndexSpecBean;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.galtatra.net.mvp.presenter.BusinessStationDetailPresenter;
import com.galtatra.net.mvp.view.BusinessStationDetailView;
import com.galtatra.net.utilactivity.CityActivity;
import com.galtatra.net.utils.GlideEngine;
import com.google.gson.JsonObject;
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

public class BusinessStationDetailActivity extends BaseActivity<ActivityBusinessStationDetailBinding> implements View.OnClickListener, BusinessStationDetailView {
    /**
     * Listing id from the "id" intent extra, used both to load the detail and to commit the edit.
     */
    private String id;
    /**
     * Spec rows shown by indexListAdapter. They are filled from the loaded detail and extended by
     * tv_confirm, which keeps titles unique.
     */
    private List<BusinessDetailBean.InfoDTO.SpecDTO> indexList = new ArrayList<>();
    /**
     * Rebuilt from indexList on each submit as JSON objects holding a price and a title.
     */
    private List<JsonObject> indexComList = new ArrayList<>();
    private BusDetailIndexListAdapter indexListAdapter;
    private BusinessStationDetailPresenter businessStationDetailPresenter;
    /**
     * Coordinates as "longitude,latitude", taken from the detail's lnglat or from the map picker.
     */
    private String destination;
    /**
     * Comma-joined delivery-area ids, rebuilt from adressNameBeans on each submit.
     */
    private String startLine = "";
    private AdressNameAdapter adressNameAdapter;
    private VehImageAdapter vehImageAdapter;
    /**
     * Grid backing list: settled images, tiles still uploading, and a trailing "default" entry
     * that acts as the add tile once onDetailSuccess has run.
     */
    private ArrayList<TextBean> databean;
    /**
     * Settled images only, in grid order. Its i-th entry overwrites databean's i-th tile when an
     * upload settles, and submit reads the image paths of its first five entries.
     */
    private ArrayList<TextBean> dataBeans;
    /**
     * Chosen delivery areas, each an id plus a name, shared with adressNameAdapter.
     */
    private List<AdressNameBean> adressNameBeans;

    @Override
    protected ActivityBusinessStationDetailBinding getViewBinding() {
        return ActivityBusinessStationDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The listing id is logged here and later sent to the presenter for both loading and
        // committing.
        id = getIntent().getStringExtra("id");
        Log.e("传值id", id);
        mBinding.mygreeItem.tvTitleTitle.setVisibility(View.VISIBLE);
        // The title-bar publish button stays hidden; submission goes through tv_details_commint
        // instead.
        mBinding.mygreeItem.tvEditTitle.setVisibility(View.GONE);
        mBinding.mygreeItem.tvEditTitle.setText("发布");
        mBinding.mygreeItem.tvTitleTitle.setText("混凝土编辑");
        mBinding.mygreeItem.ivBackTitle.setOnClickListener(this);
        mBinding.tvDetailsCommint.setOnClickListener(this);
        mBinding.tvAddress.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvCarStart.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        businessStationDetailPresenter = new BusinessStationDetailPresenter();
        // The view is attached before the two requests so that their callbacks reach this
        // activity.
        businessStationDetailPresenter.setView(this);
        // Loads the listing for the stored USERID and the passed id; onDetailSuccess fills the
        // form from the reply.
        businessStationDetailPresenter.getbusDetail(RxSPTool.getString(this, "USERID"), id);
        // onDetailSuccess writes into these lists and into the adapter built by cityAdater, so
        // both must exist by the time that callback runs.
        databean = new ArrayList<>();
        dataBeans = new ArrayList<>();
        adressNameBeans = new ArrayList<>();
        // Fetches the spec titles that indexSuccess loads into the wheel.
        businessStationDetailPresenter.stationspecIndex();

        cityAdater();
    }


    /**
     * Shows delivery areas in a three-column grid. The adapter holds adressNameBeans itself, so
     * later adds and removes only need a notify.
     */
    private void cityAdater() {
        adressNameAdapter = new AdressNameAdapter(adressNameBeans);
        mBinding.rcvAddress.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rcvAddress.setAdapter(adressNameAdapter);
        adressNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_dele_itemFeed:
                        // Removing by position also drops that area's id from the string joined on
                        // submit.
                        adressNameBeans.remove(position);
                        adressNameAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_confirm://添加所选规格
                // The wheel holds the titles loaded by indexSuccess.
                String selectedTitle = (String) mBinding.wheelview.getSelectedItemData();
                // An empty price field stops the add before the duplicate check runs.
                if (mBinding.editPrice.getText().toString().isEmpty()) {
                    RxToast.warning("请输入价格");
                    return;
                }
                // Each spec title may appear once; a match against any existing row stops the add.
                for (int i = 0; i < indexList.size(); i++) {
                    if (StringUtils.equals(indexList.get(i).getTitle(), selectedTitle)) {
                        RxToast.warning("已有该名称价格");
                        return;
                    }
                }
                // indexListAdapter shares indexList, so a notify shows the new row. Before
                // onDetailSuccess builds the adapter, the row is still kept and appears once the
                // adapter is created.
                BusinessDetailBean.InfoDTO.SpecDTO dto = new BusinessDetailBean.InfoDTO.SpecDTO();
                dto.setTitle(selectedTitle);
                indexList.add(dto);
                if (indexListAdapter != null) {
                    indexListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_car_start://选择配送范围
                // Request code 3 routes the picked area back to onActivityResult.
                jumpToPage(CityActivity.class, true, 3);
                break;
            case R.id.tv_address://在地图上选择地址
                bundle = new Bundle();
                // Request code 1 routes the picked place back to onActivityResult.
                bundle.putString("name", "yxx");
                jumpToPage(MapViewActivity.class, true, bundle, 1);
                break;
            case R.id.tv_details_commint://提交
                // Ids are joined with commas in list order; for example, areas 12 and 34 give
                // "12,34". An empty list leaves an empty string, which stops submission.
                startLine = "";
                for (int i = 0; i < adressNameBeans.size(); i++) {
                    if (i == 0) {
                        startLine += adressNameBeans.get(i).getId();
                    } else {
                        startLine = startLine + "," + adressNameBeans.get(i).getId();
                    }
                }
                Log.e("AAAAA", startLine);
                if (startLine.equals("")) {
                    RxToast.warning("配送范围不能为空");
                    return;
                }
                // All five photo slots must be settled. Fewer than five entries means an upload is
                // still pending or a photo is missing.
                if (dataBeans.size() < 5) {
                    RxToast.warning("图片上传中或图片不够五张");
                    return;
                }
                // If any of the first five entries has a null or empty image path, submission
                // stops.
                for (int i = 0; i < 5; i++) {
                    if (RxDataTool.isNullString(dataBeans.get(i).getImage())) {
                        RxToast.warning("图片上传失败请删除后重新上传");
                        return;
                    }
                }
                if (RxDataTool.isNullString(mBinding.tvAddress.getText().toString())) {
                    RxToast.warning("请选择地址");
                    return;
                }
                if (RxDataTool.isNullString(mBinding.etTitle.getText().toString())) {
                    RxToast.warning("请输入品名");
                    return;
                }
                if (indexList.isEmpty()) {
                    RxToast.warning("请添加规格价格");
                    return;
                }

                // Cleared first so that repeated taps do not send earlier rows twice.
                indexComList.clear();
                for (int i = 0; i < indexList.size(); i++) {
                    JsonObject jsonObject = new JsonObject();
                    // Integer.valueOf throws NumberFormatException when a row's price is not a
                    // whole-number string.
                    jsonObject.addProperty("price", Integer.valueOf(indexList.get(i).getPrice()));
                    jsonObject.addProperty("title", indexList.get(i).getTitle());
                    indexComList.add(jsonObject);
                }
                String USERPHONE = RxSPTool.getString(this, "USERPHONE");
                String USERID = RxSPTool.getString(this, "USERID");
                // The first spec's price is also sent as its own field, and the first five settled
                // images fill the five image fields.
                businessStationDetailPresenter.senCommit(id, USERID, mBinding.etTitle.getText().toString(), indexComList, indexList.get(0).getPrice() + "", USERPHONE, mBinding.addressCity.getText().toString(), mBinding.tvAddress.getText().toString(),
                        destination, dataBeans.get(0).getImage(), dataBeans.get(1).getImage(), dataBeans.get(2).getImage(), dataBeans.get(3).getImage(), dataBeans.get(4).getImage(), startLine);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The map picker answers in the "bund" bundle with a name, the coordinates and the
                // city.
                Bundle bundle = data.getBundleExtra("bund");
                String name = bundle.getString("name");
                String longitude = bundle.getString("longitude");
                String latitude = bundle.getString("latitude");
                String city = bundle.getString("city");
                mBinding.tvAddress.setText(name);
                // Stored as "longitude,latitude"; for example, 113.2 and 23.1 give "113.2,23.1". A
                // value missing from the bundle is concatenated as the text "null".
                destination = longitude + "," + latitude;
                mBinding.addressCity.setText(city);
            } else if (requestCode == 3) {
                Bundle bundle = data.getBundleExtra("delivery");
                String name = bundle.getString("name");
                // The "type" extra holds the picked city's id.
                String areaId = bundle.getString("type");
                // Areas are appended without a duplicate check, so picking the same city twice
                // lists it twice.
                adressNameBeans.add(new AdressNameBean(areaId + "", name));
                adressNameAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onDetailSuccess(BusinessDetailBean detailBean) {
        // Concatenating with "" turns a null field into the text "null" instead of failing.
        mBinding.tvAddress.setText(detailBean.getInfo().getAddress() + "");
        mBinding.addressCity.setText(detailBean.getInfo().getCity() + "");
        mBinding.etMoney.setText(detailBean.getInfo().getMoney() + "");
        mBinding.etTitle.setText(detailBean.getInfo().getTitle() + "");
        destination = detailBean.getInfo().getLnglat();
        // Both photo lists start with the same five server images, so grid positions 0 to 4 line
        // up with dataBeans.
        databean.add(new TextBean("--", detailBean.getInfo().getImage()));
        databean.add(new TextBean("--", detailBean.getInfo().getImage1()));
        databean.add(new TextBean("--", detailBean.getInfo().getImage2()));
        databean.add(new TextBean("--", detailBean.getInfo().getImage3()));
        databean.add(new TextBean("--", detailBean.getInfo().getImage4()));

        dataBeans.add(new TextBean("--", detailBean.getInfo().getImage()));
        dataBeans.add(new TextBean("--", detailBean.getInfo().getImage1()));
        dataBeans.add(new TextBean("--", detailBean.getInfo().getImage2()));
        dataBeans.add(new TextBean("--", detailBean.getInfo().getImage3()));
        dataBeans.add(new TextBean("--", detailBean.getInfo().getImage4()));

        // The trailing "default" entry is the add tile. It stays after every real image because
        // initImageData inserts new tiles before it.
        databean.add(new TextBean("default", ""));
        vehImageAdapter = new VehImageAdapter(R.layout.item_feedback_img, databean);
        mBinding.stibRec.setLayoutManager(new GridLayoutManager(this, 3));
        vehImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_dele_itemFeed:
                        // Only tiles whose upload has settled have an index in dataBeans. Deleting
                        // removes the same position from both lists to keep them aligned; for
                        // example, with four settled images and one upload pending, tapping
                        // position 4 is refused.
                        if (dataBeans.size() > position) {
                            databean.remove(position);
                            dataBeans.remove(position);
                            vehImageAdapter.notifyDataSetChanged();
                        } else {
                            RxToast.showToast("请等待上传完毕");
                        }
                        break;
                    case R.id.iv_img_itemFeed:
                        // Five images plus the add tile make six entries, so a size above five
                        // means the grid is full. After one delete the size is five and the picker
                        // opens.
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
        // Spec rows from the server are appended after any row already added through tv_confirm.
        indexList.addAll(detailBean.getInfo().getSpec());

        indexListAdapter = new BusDetailIndexListAdapter(R.layout.item_index_adapter, indexList);
        mBinding.rcvIndex.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvIndex.setAdapter(indexListAdapter);
        // The saved delivery areas fill the grid created in initDatas.
        for (int i = 0; i < detailBean.getInfo().getDelivery().size(); i++) {
            adressNameBeans.add(new AdressNameBean("" + detailBean.getInfo().getDelivery().get(i).getId(), "" + detailBean.getInfo().getDelivery().get(i).getName()));
        }
        adressNameAdapter.notifyDataSetChanged();
    }

    @Override
    public void commitSuccess(BaseBean baseBean) {
        // Returns RESULT_OK with an empty "bund" bundle so the caller learns that the listing was
        // saved.
        RxToast.warning(baseBean.getMessage());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtra("bund", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onError(String msg) {
        // A timeout appends a settled entry with an empty image, then copies dataBeans over the
        // front of databean so that the uploading tile at that index shows the failed entry.
        // Submission rejects it until the tile is deleted.
        if (msg.equals("timeout")) {
            dataBeans.add(new TextBean("上传失败", ""));
            for (int i = 0; i < dataBeans.size(); i++) {
                databean.set(i, dataBeans.get(i));
            }
            vehImageAdapter.notifyDataSetChanged();
            RxToast.warning("图片上传失败请重新上传");
        } else if (msg.equals("类型不对")) {
            // An unsupported type removes the entry just before the add tile, which is where
            // initImageData placed the upload. Any other message leaves the lists unchanged.
            databean.remove(databean.size() - 2);
            vehImageAdapter.notifyDataSetChanged();
            RxToast.showToast("图片类型不支持请重新上传");
        }
    }

    /**
     * Opens the gallery for one image. The chosen file is uploaded and shown as an uploading tile
     * until onupload or onError settles it.
     */
    private void initImageData() {
        PictureSelector.create(BusinessStationDetailActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setInjectLayoutResourceListener(null)
                // 单选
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
                // 默认列表动画
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // getRealPath gives the file to upload, while the new tile displays
                        // getAvailablePath.
                        File file = new File(result.get(0).getRealPath());
                        Log.e("file", file + "");
                        // 结果回调
                        businessStationDetailPresenter.getbasic(file);
                        // The add tile is removed and re-added after the new tile, so it stays
                        // last. The uploading tile then sits at index dataBeans.size() plus any
                        // uploads still pending.
                        databean.remove(databean.size() - 1);
                        databean.add(new TextBean("上传中", result.get(0).getAvailablePath()));
                        databean.add(new TextBean("default"));
                        vehImageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    @Override
    public void onupload(CommitBean commitBean) {
        // The server path joins dataBeans at the next index, and the copy loop overwrites the
        // matching uploading tile in databean. For example, four settled images with a pending
        // tile at index 4 become five settled images at 0 to 4.
        dataBeans.add(new TextBean("--", commitBean.getInfo()));
        for (int i = 0; i < dataBeans.size(); i++) {
            databean.set(i, dataBeans.get(i));
        }
        vehImageAdapter.notifyDataSetChanged();
        RxToast.warning("图片上传成功");
    }

    @Override
    public void indexSuccess(IndexSpecBean indexSpecBean) {
        // Only titles are kept, and tv_confirm compares the wheel's selection against existing
        // rows by title.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < indexSpecBean.getInfo().size(); i++) {
            strings.add(indexSpecBean.getInfo().get(i).getTitle());
        }
        mBinding.wheelview.setData(strings);
    }
}
