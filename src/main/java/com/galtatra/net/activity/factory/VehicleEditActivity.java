/*
 * Edits an existing vehicle record. It loads the vehicle and the list of vehicle types through
 * VehicleEditPresenter, fills the form, lets the user replace photos and add or remove service
 * areas, then checks the form and submits it. Photos are kept in two parallel lists: databean
 * drives the image grid and holds pending uploads plus a trailing add tile, while dataBeans holds
 * only images whose server path has come back. Picking a photo starts an upload that onupload or
 * onFile later settles. Service areas come from a bottom popup with a three-level address picker
 * built from the citys.json asset.
 */
package com.galtatra.net.activity.factory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.adapter.AdressNameAdapter;
import com.galtatra.net.adapter.VehImageAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityVehicleEditBinding;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.dialog.WhellViewDialog;
import com.galtatra.net.mvp.model.bean.AddressSelectorBean;
import com.galtatra.net.mvp.model.bean.AdressNameBean;
import com.galtatra.net.mvp.model.bean.CarTypeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.ItemAddressReq;
import com.galtatra.net.mvp.model.bean.SendCommitBean;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.galtatra.net.mvp.model.bean.VehicleBean;
import com.galtatra.net.mvp.presenter.VehicleEditPresenter;
import com.galtatra.net.mvp.view.VehicleEditView;
import com.galtatra.net.utils.AddressSelector;
import com.galtatra.net.utils.CityInterface;
import com.galtatra.net.utils.CommonPopWindow;
import com.galtatra.net.utils.EdTextUtil;
import com.galtatra.net.utils.GlideEngine;
import com.galtatra.net.utils.JsonUtils;
import com.galtatra.net.utils.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view for the load, type, upload and commit callbacks, as the click
 * handler for the form controls, and as the popup's content builder through getChildView.
 */
public class VehicleEditActivity extends BaseActivity<ActivityVehicleEditBinding> implements VehicleEditView, View.OnClickListener, CommonPopWindow.ViewClickListener {


    /**
     * Created in initViews and bound to this activity before any request is made, so every
     * presenter callback below lands on this instance.
     */
    private VehicleEditPresenter vehicleEditPresenter;

    /**
     * Vehicle type titles in the same order as mineBeanAll.getInfo(), so an index picked in the
     * wheel dialog maps straight back to a type entry; stays null until carTypeSuccess runs.
     */
    private List<String> list;

    /**
     * Type id sent on commit; set by the wheel dialog and overwritten at submit time when the
     * shown title matches a loaded type.
     */
    private int cartypeid;

    private CarTypeBean mineBeanAll;

    private VehicleBean vehicleBean;

    /**
     * Cities of the province picked on the first picker tab; the second tab and its tab listener
     * read from it.
     */
    private List<AddressSelectorBean.InfoDTO.ChildrenDTO> childrenBeanXList;
    /**
     * Districts of the city picked on the second tab; the third tab maps a clicked position back
     * into this list to get the id.
     */
    private List<AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO> childrenBeans;
    /**
     * Service areas currently shown and later sent as a comma-joined id string on commit.
     */
    private List<AdressNameBean> adressNameBeans;

    private AdressNameAdapter adressNameAdapter;

    /**
     * Vehicle id from the launching intent, used both to load the record and to commit the edit.
     */
    private String id;

    /**
     * Display list for the image grid: uploaded images, then any pending upload entries, then a
     * final placeholder tile. Its first dataBeans.size() entries mirror dataBeans.
     */
    private ArrayList<TextBean> databean;
    /**
     * Only images whose upload has finished, in upload order; commit sends the first two entries.
     */
    private ArrayList<TextBean> dataBeans;
    private VehImageAdapter vehImageAdapter;

    /**
     * Ids picked on picker tabs 0, 1 and 2. The district id in slot 2 is the one stored as a
     * service area.
     */
    private int[] saveId = new int[3];


    /**
     * Comma-joined service area ids, rebuilt from scratch on each submit.
     */
    private String startLine = "";


    @Override
    protected ActivityVehicleEditBinding getViewBinding() {
        return ActivityVehicleEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {

        // Read before the presenter calls below, which need it to load the vehicle.
        id = getIntent().getStringExtra("id");

        mBinding.vertivalIte.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.vertivalIte.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.vertivalIte.tvEditTitle.setText("发布");
        mBinding.vertivalIte.tvTitleTitle.setText("车辆信息编辑");

        mBinding.vertivalIte.tvEditTitle.setOnClickListener(this);
        mBinding.vertivalIte.ivBackTitle.setOnClickListener(this);


        mBinding.tvCartYpe.setOnClickListener(this);
        mBinding.tvAddAdress.setOnClickListener(this);
        mBinding.tvCarEnd.setOnClickListener(this);
        mBinding.tvCarCommit.setOnClickListener(this);

        mBinding.etChepai.setTransformationMethod(new EdTextUtil());


        vehicleEditPresenter = new VehicleEditPresenter();
        vehicleEditPresenter.setView(this);
        // Loads the vehicle for this id and user, answering in oncarEditSuccess. The type list
        // request answers in carTypeSuccess, and the two may arrive in either order.
        vehicleEditPresenter.carEdit(id, RxSPTool.getString(this, "USERID"));
        vehicleEditPresenter.carType();


    }

    @Override
    protected void initDatas() {

        // All three lists are created empty here and only filled by the presenter callbacks and
        // user actions.
        databean = new ArrayList<>();
        dataBeans = new ArrayList<>();
        adressNameBeans = new ArrayList<>();


    }

    private void initImageData() {

        // Picks a single image (SINGLE selection mode, max 1), so the callback only reads
        // result.get(0).
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine()).setInjectLayoutResourceListener(null)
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


                        File file = new File(result.get(0).getRealPath());
                        // The upload starts before the grid changes. Its result arrives in
                        // onupload or onFile, which both expect the pending entry to sit just
                        // before the trailing placeholder.
                        vehicleEditPresenter.getbasic(file);
                        // replace the trailing "add" placeholder with the uploading image, then re-append it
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Only delegates. Image picking returns through the PictureSelector callback, not through
        // this method.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back_title:

                RxActivityTool.finishActivity();
                break;

            case R.id.tv_add_adress:
                initStartPop(v);
                break;

            case R.id.tv_cart_ype:
                new WhellViewDialog(this, list, new TJCallBack() {
                    @Override
                    public void callBack(Intent intent) {
                        // The dialog returns the chosen row index. Because list was built in the
                        // same order as mineBeanAll.getInfo(), the same index gives both title and
                        // id.
                        int index = intent.getIntExtra("callBack", 0);

                        mBinding.tvCartYpe.setText(mineBeanAll.getInfo().get(index).getTitle() + "");
                        cartypeid = mineBeanAll.getInfo().get(index).getId();
                    }
                }).show();
                break;

            case R.id.tv_edit_title:

                String cartype = mBinding.tvCartYpe.getText().toString();
                String carlong = mBinding.etCarLong.getText().toString();
                String carwith = mBinding.etCarWith.getText().toString();
                String carheigjt = mBinding.etCarHeight.getText().toString();
                String carTon = mBinding.etCarTon.getText().toString();
                String chepai = mBinding.etChepai.getText().toString();

                // At least two uploaded images are needed, because the commit below reads
                // dataBeans entries 0 and 1. A photo still uploading does not count, since it is
                // not yet in dataBeans.
                if (dataBeans.size() < 2) {
                    RxToast.warning("图片上传中或图片不够两张");
                    return;
                }

                // An empty field or the placeholder text it is compared to both count as no type
                // chosen.
                if (RxDataTool.isNullString(cartype) || cartype.equals("请选择")) {
                    RxToast.warning("请选择");
                    return;
                }
                if (RxDataTool.isNullString(carlong)) {
                    RxToast.warning("请输入车的长度");
                    return;
                }
                if (RxDataTool.isNullString(carwith)) {
                    RxToast.warning("请输入车的宽度");
                    return;
                }
                if (RxDataTool.isNullString(carheigjt)) {
                    RxToast.warning("请输入车的高");
                    return;
                }
                if (RxDataTool.isNullString(carTon)) {
                    RxToast.warning("请输入可装吨数");
                    return;
                }
                if (RxDataTool.isNullString(chepai)) {
                    RxToast.warning("请输入车牌号");
                    return;
                }

                if (dataBeans.size() == 0) {
                    RxToast.warning("请添加图片");
                    return;
                }

                // Reset so repeated taps do not append to the previous string. For areas with ids
                // "12" and "34" the loop gives "12,34"; with no areas it stays empty.
                startLine = "";
                for (int i = 0; i < adressNameBeans.size(); i++) {

                    if (i == 0) {
                        startLine = startLine + adressNameBeans.get(i).getId();
                    } else {
                        startLine = startLine + "," + adressNameBeans.get(i).getId();
                    }
                    Log.e("TAG", startLine);
                }

                // Re-derives the type id from the displayed title, so a title filled in by
                // oncarEditSuccess still gets an id when the wheel dialog was never used. With no
                // loaded types the earlier value is kept.
                for (int i = 0; mineBeanAll != null && i < mineBeanAll.getInfo().size(); i++) {
                    if (cartype.equals(mineBeanAll.getInfo().get(i).getTitle())) {
                        cartypeid = mineBeanAll.getInfo().get(i).getId();
                    }

                }
                // Sends the first two uploaded image paths as the two images; the result arrives
                // in commitSuccess.
                vehicleEditPresenter.carCommit(id, RxSPTool.getString(this, "USERID"),
                        String.valueOf(cartypeid), carTon, carlong, carwith, carheigjt, startLine, dataBeans.get(0).getImage(),
                        dataBeans.get(1).getImage(), chepai);

                break;


        }

    }

    /**
     * Opens the address picker popup anchored at the bottom, sized to the full width and 60% of
     * screen height. A 2000 px tall screen gives Math.round(1200.0) = 1200 px. Its content is
     * wired in getChildView, because this activity is passed as the view click listener.
     */
    private void initStartPop(View v) {

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        CommonPopWindow popWindow = CommonPopWindow.newBuilder()
                .setView(R.layout.pop_address_selector_bottom)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(screenHeight * 0.6f))
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this);
        popWindow.showAsBottom(v);

    }


    @Override
    public void oncarEditSuccess(VehicleBean vehicleBean) {

        // Kept for later reference; the form fields below are filled straight from its info
        // object.
        this.vehicleBean = vehicleBean;


        mBinding.tvCartYpe.setText(vehicleBean.getInfo().getCartype());

        // Numeric values are joined with an empty string to turn them into text for the edit
        // fields.
        mBinding.etCarLong.setText(vehicleBean.getInfo().getLength() + "");
        mBinding.etCarWith.setText(vehicleBean.getInfo().getWidth() + "");
        mBinding.etCarHeight.setText(vehicleBean.getInfo().getHigh() + "");
        mBinding.etCarTon.setText(vehicleBean.getInfo().getTonnage() + "");
        mBinding.etChepai.setText(vehicleBean.getInfo().getPlate());

        // The two existing images go into both lists, so dataBeans starts with two entries and the
        // record can be resubmitted without new uploads.
        databean.add(new TextBean("--", vehicleBean.getInfo().getImage()));
        databean.add(new TextBean("--", vehicleBean.getInfo().getCarimage()));
        Log.e("image---", vehicleBean.getInfo().getImage().toString());
        dataBeans.add(new TextBean("--", vehicleBean.getInfo().getImage()));
        dataBeans.add(new TextBean("--", vehicleBean.getInfo().getCarimage()));

        // The trailing placeholder is the add tile. Upload handling removes and re-adds it, so it
        // always stays last.
        databean.add(new TextBean("default", ""));

        vehImageAdapter = new VehImageAdapter(R.layout.item_feedback_img, databean);
        // Both grids use three columns.
        mBinding.vechRec.setLayoutManager(new GridLayoutManager(this, 3));
        vehImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_img_itemFeed:
                        // The list includes the placeholder tile, so picking stops once five real
                        // images exist. With 4 images plus the tile, size is 5 and one more is
                        // allowed; with 5 images, size is 6 and it is refused.
                        if (databean.size() > 5) {
                            RxToast.showToast("最多上传五张图片");
                            return;
                        }
                        initImageData();
                        break;

                    case R.id.iv_dele_itemFeed:


                        // A position below dataBeans.size() is a finished image, so both lists
                        // drop the same index and stay aligned. A higher position is a pending
                        // upload or the placeholder, so removal is refused.
                        if (dataBeans.size() > position) {
                            databean.remove(position);
                            dataBeans.remove(position);
                            vehImageAdapter.notifyDataSetChanged();
                        } else {
                            RxToast.showToast("请等待上传完毕");
                        }
                        break;


                }
            }
        });
        mBinding.vechRec.setAdapter(vehImageAdapter);


        // Copies the vehicle's stored service areas into the shared list, turning ids into strings
        // so they can be joined on commit.
        for (int i = 0; i < vehicleBean.getInfo().getCity().size(); i++) {
            adressNameBeans.add(new AdressNameBean(vehicleBean.getInfo().getCity().get(i).getId() + "", vehicleBean.getInfo().getCity().get(i).getName() + ""));
        }

        adressNameAdapter = new AdressNameAdapter(adressNameBeans);
        mBinding.rcvAddress.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rcvAddress.setAdapter(adressNameAdapter);
        adressNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.iv_dele_itemFeed:


                        // Removing from the shared list also removes the id from the next commit,
                        // because startLine is rebuilt from this list.
                        adressNameBeans.remove(position);
                        adressNameAdapter.notifyDataSetChanged();
                        break;


                }

            }
        });

    }

    @Override
    public void carTypeSuccess(CarTypeBean mineBeanAll) {

        // Replaces any earlier type list and rebuilds the titles shown in the wheel dialog.
        this.mineBeanAll = mineBeanAll;
        list = new ArrayList<>();
        for (int i = 0; i < mineBeanAll.getInfo().size(); i++) {
            list.add(mineBeanAll.getInfo().get(i).getTitle());
        }

    }

    @Override
    public void commitSuccess(SendCommitBean sendCommitBean) {

        RxToast.warning(sendCommitBean.getMessage());
        Intent intent = new Intent();
        // Returns RESULT_OK with an empty bundle under "bund", then closes this screen.
        intent.putExtra("bund", new Bundle());
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onupload(CommitBean commitBean) {

        // The new server path is appended to dataBeans. Then every index up to its size is copied
        // into databean, which replaces the oldest pending entry with the finished one. Example:
        // with 2 done and 1 pending, dataBeans grows to 3 and databean index 2 becomes the
        // uploaded image, with the placeholder still at index 3.
        dataBeans.add(new TextBean("--", commitBean.getInfo()));
        for (int i = 0; i < dataBeans.size(); i++) {


            databean.set(i, dataBeans.get(i));
        }

        vehImageAdapter.notifyDataSetChanged();
        RxToast.warning("图片上传成功");


    }

    @Override
    public void onFile(String error) {

        // A timeout drops the uploading entry from the display list, since dataBeans never
        // received it, so later uploads stay aligned by index.
        if (error.equals("timeout")) {
            // More display entries than uploads, not counting the placeholder, means a pending
            // entry exists. The one just before the placeholder is removed: with 2 done, 1 pending
            // and the placeholder, size 4 gives 3 > 2 and index 2 is removed.
            if (databean.size() - 1 > dataBeans.size()) {
                databean.remove(databean.size() - 2);
                vehImageAdapter.notifyDataSetChanged();
            }

            RxToast.warning("图片上传失败请重新上传");


        } else if (error.equals("类型不对")) {
            // A rejected type removes the entry before the placeholder without the pending check
            // the other branches use.
            databean.remove(databean.size() - 2);
            vehImageAdapter.notifyDataSetChanged();
            RxToast.showToast("图片类型不支持请重新上传");
        } else if (databean.size() - 1 > dataBeans.size()) {
            databean.remove(databean.size() - 2);
            vehImageAdapter.notifyDataSetChanged();
        }

        // The raw error text is also shown, after any branch-specific message.
        RxToast.warning(error + "");


    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            // Runs when the popup layout is built. It parses citys.json on each such call, so the
            // in-memory address tree is fresh for each popup, including the fallback districts
            // added on tab 1.
            case R.layout.pop_address_selector_bottom:

                ImageView tvCancel = view.findViewById(R.id.img_guanbi);
                AddressSelector addressSelector = view.findViewById(R.id.address);
                String json = JsonUtils.getJson(this, "citys.json");
                Gson gson = new Gson();

                AddressSelectorBean addressBean = gson.fromJson(String.valueOf(json), AddressSelectorBean.class);
                List<AddressSelectorBean.InfoDTO> addressSelectorList = addressBean.getInfo();
                dealWithAddressSelector(addressSelector, addressSelectorList, mPopupWindow);


                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                    }
                });
                break;
        }
    }

    private void dealWithAddressSelector(AddressSelector addressSelector, List<AddressSelectorBean.InfoDTO> addressSelectorList, PopupWindow mPopupWindow) {
        // Names picked on each tab, local to this popup; only the district name from slot 2 is
        // stored with the chosen id.
        String[] sheng = new String[3];
        ArrayList<ItemAddressReq> itemAddressReqs = getItemAddressSheng(addressSelectorList);
        // Starts on the province list. Each click on tabs 0 and 1 replaces the list with the
        // children of the clicked entry.
        addressSelector.setTabAmount(3);
        addressSelector.setCities(itemAddressReqs);
        addressSelector.setTextEmptyColor(Color.parseColor("#000000"));
        addressSelector.setListTextSelectedColor(Color.parseColor("#1757FE"));
        addressSelector.setTextSelectedColor(Color.parseColor("#0A70FF"));


        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int tabPosition, int position) {

                switch (tabPosition) {
                    case 0:
                        sheng[0] = city.getCityName();

                        // The clicked position indexes the list shown on this tab, which is built
                        // from addressSelectorList in the same order, so the same position finds
                        // the source entry.
                        saveId[0] = addressSelectorList.get(position).getId();
                        childrenBeanXList = addressSelectorList.get(position).getChildren();
                        selector.setCities(getItemAddressShi(childrenBeanXList));
                        break;
                    case 1:
                        sheng[1] = city.getCityName();

                        saveId[1] = childrenBeanXList.get(position).getId();
                        childrenBeans = childrenBeanXList.get(position).getChildren();
                        // a city without districts offers itself as the only third-level entry
                        if (childrenBeans.size() < 1) {

                            childrenBeans.add(new AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO(saveId[1], sheng[1]));
                        }
                        selector.setCities(getItemAddressQu(childrenBeans));
                        break;
                    case 2:
                        sheng[2] = city.getCityName();

                        saveId[2] = childrenBeans.get(position).getId();
                        // The chosen district becomes a service area. No duplicate check is made,
                        // so picking the same district twice adds it twice.
                        adressNameBeans.add(new AdressNameBean(saveId[2] + "", sheng[2]));
                        Log.e("list", adressNameBeans.size() + "");
                        adressNameAdapter.notifyDataSetChanged();
                        // Closing after the third pick means each area needs its own pass through
                        // the popup.
                        mPopupWindow.dismiss();

                        break;
                }
            }
        });
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                switch (tab.getIndex()) {
                    case 0:
                        // Going back to a tab restores its list from the current province and city
                        // picks. Tabs 1 and 2 use the shared fields set by earlier clicks.
                        selector.setCities(itemAddressReqs);
                        break;
                    case 1:

                        selector.setCities(getItemAddressShi(childrenBeanXList));
                        break;
                    case 2:

                        selector.setCities(getItemAddressQu(childrenBeans));
                        break;

                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });
    }


    //获取省市区列表
    private ArrayList<ItemAddressReq> getItemAddressSheng(List<AddressSelectorBean.InfoDTO> shengList) {
        // Turns province entries into picker items, keeping id, name and order.
        ArrayList<ItemAddressReq> shengItem = new ArrayList<>();
        for (int i = 0; i < shengList.size(); i++) {
            ItemAddressReq sheng = new ItemAddressReq();
            sheng.setId(shengList.get(i).getId());
            sheng.setName(shengList.get(i).getName());
            shengItem.add(sheng);
        }
        return shengItem;
    }

    private ArrayList<ItemAddressReq> getItemAddressShi(List<AddressSelectorBean.InfoDTO.ChildrenDTO> shiList) {
        // Same mapping for a province's city list.
        ArrayList<ItemAddressReq> shengItem = new ArrayList<>();
        for (int i = 0; i < shiList.size(); i++) {
            ItemAddressReq sheng = new ItemAddressReq();

            sheng.setId(shiList.get(i).getId());
            sheng.setName(shiList.get(i).getName());
            shengItem.add(sheng);
        }
        return shengItem;
    }

    private ArrayList<ItemAddressReq> getItemAddressQu(List<AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO> quList) {
        // Same mapping for a city's district list, including the single fallback entry added on
        // tab 1 for a city with no districts.
        ArrayList<ItemAddressReq> shengItem = new ArrayList<>();
        for (int i = 0; i < quList.size(); i++) {
            ItemAddressReq sheng = new ItemAddressReq();
            sheng.setId(quList.get(i).getId());
            sheng.setName(quList.get(i).getName());
            shengItem.add(sheng);
        }
        return shengItem;
    }

}
