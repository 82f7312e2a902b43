/*
 * Collects and publishes a vehicle listing: type, length, width, height, tonnage, plate number,
 * two uploaded photos and a set of districts. On start it needs a stored user id, then asks
 * ApplyRegPresenter for the profile, and onmyinfo either sends the user to identity verification
 * or offers a factory application. Picked photos are uploaded one at a time through the presenter.
 * The onupload and onFile callbacks add each result to dataBeans and copy the results over the
 * placeholders in databean, the list the photo grid shows. Districts come from a three-tab address
 * popup built from citys.json. The title-bar button joins their ids into startLine and publishes
 * through carCommit, whose callback returns RESULT_OK and closes the page.
 */
package com.galtatra.net.activity.factory;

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

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.login.LoginActivity;
import com.galtatra.net.activity.setting.AuthActivity;
import com.galtatra.net.adapter.AdressNameAdapter;
import com.galtatra.net.adapter.VehImageAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityVehicleBinding;
import com.galtatra.net.dialog.NotifyDialog2;
import com.galtatra.net.dialog.ShimingDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.dialog.WhellViewDialog;
import com.galtatra.net.mvp.model.bean.AddressSelectorBean;
import com.galtatra.net.mvp.model.bean.AdressNameBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CarTypeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.ItemAddressReq;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.galtatra.net.mvp.presenter.ApplyRegPresenter;
import com.galtatra.net.mvp.view.Apply_Reg_View;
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
 * Serves as the presenter's view, so replies arrive through the Apply_Reg_View callbacks below. It
 * is also the CommonPopWindow listener, so getChildView fills in the address popup.
 */
public class VehicleActivity extends BaseActivity<ActivityVehicleBinding> implements Apply_Reg_View, View.OnClickListener, CommonPopWindow.ViewClickListener {
    private VehImageAdapter vehImageAdapter;
    /**
     * Upload results in the order they arrive: a server image address on success, an empty image
     * on failure. Entry i lines up with entry i of databean, and both the delete guard and the
     * publish checks rely on that.
     */
    private ArrayList<TextBean> dataBeans;
    /**
     * Rows shown in the photo grid: one entry per picked photo, followed by a trailing "default"
     * add-button entry. Its size is the photo count plus one, so a size of three means two photos,
     * the limit.
     */
    private ArrayList<TextBean> databean;
    private ApplyRegPresenter applyRegPresenter;
    /**
     * Id of the vehicle type picked in carType. It stays 0 until a type is chosen and is sent as
     * text on publish.
     */
    private int cartypeid;
    /**
     * Ids picked on the province, city and district tabs, in that order. Only the district id is
     * kept in adressNameBeans.
     */
    private int[] saveId = new int[3];
    private String province;
    private String city;
    private String destination;
    private String address;
    private String area;
    private String cityString;
    /**
     * Cities of the province last clicked on tab 0. Tab 1 clicks index into it, and reselecting
     * tab 1 rebuilds the city list from it.
     */
    private List<AddressSelectorBean.InfoDTO.ChildrenDTO> childrenBeanXList;
    /**
     * Districts of the city last clicked on tab 1, used the same way for tab 2.
     */
    private List<AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO> childrenBeans;
    /**
     * Comma-joined district ids, rebuilt on each publish. For example, ids 101 and 205 give
     * "101,205". It is empty when no district was added.
     */
    private String startLine = "";
    /**
     * Districts added from the address popup and shown in rcvAddress. Each pick appends an entry,
     * so choosing the same district twice gives two entries.
     */
    private List<AdressNameBean> adressNameBeans = new ArrayList<>();
    private AdressNameAdapter adressNameAdapter;

    @Override
    protected ActivityVehicleBinding getViewBinding() {
        return ActivityVehicleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.vertivalIte.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.vertivalIte.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.vertivalIte.tvEditTitle.setText("发布");
        mBinding.vertivalIte.tvTitleTitle.setText("车辆信息发布");
        mBinding.vertivalIte.ivBackTitle.setOnClickListener(this);
        mBinding.vertivalIte.tvEditTitle.setOnClickListener(this);
        mBinding.tvCartYpe.setOnClickListener(this);
        mBinding.tvCarStart.setOnClickListener(this);
        mBinding.tvCarEnd.setOnClickListener(this);
        mBinding.tvCarCommit.setOnClickListener(this);
        // The view is attached before getmine is called, so the profile reply has a view to reach
        // in onmyinfo.
        applyRegPresenter = new ApplyRegPresenter();
        applyRegPresenter.setView(this);
        mBinding.etChepai.setTransformationMethod(new EdTextUtil());
        // With no stored user id, the login page opens with request code 3, and onActivityResult
        // re-requests the profile when it returns OK. Otherwise the profile is fetched now and
        // checked in onmyinfo.
        if (RxSPTool.getString(this, "USERID").equals("")) {
            jumpToPage(LoginActivity.class, true, 3);
        } else {
            applyRegPresenter.getmine(RxSPTool.getString(this, "USERID"));
        }

    }

    @Override
    protected void initDatas() {
        dataBeans = new ArrayList<>();
        databean = new ArrayList<>();
        // Seeds the grid with only the add-button entry, so an empty form shows one tappable cell.
        databean.add(new TextBean("default", ""));
        vehImageAdapter = new VehImageAdapter(R.layout.item_feedback_img, databean);
        mBinding.vechRec.setLayoutManager(new GridLayoutManager(this, 3));
        vehImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int vid = view.getId();
                if (vid == R.id.iv_dele_itemFeed) {
                    // Only entries that already have an upload result, success or failure, can be
                    // removed. Removing the same index from both lists keeps them aligned. A
                    // placeholder still uploading at i has no dataBeans entry yet, so the user is
                    // told to wait.
                    if (dataBeans.size() > i) {
                        databean.remove(i);
                        dataBeans.remove(i);
                        vehImageAdapter.notifyDataSetChanged();
                    } else {
                        RxToast.warning("请等待上传完毕");
                    }

                } else if (vid == R.id.iv_img_itemFeed) {

                    // A size of 3 means two photos plus the add button. Below that, tapping any
                    // cell, photo or button, opens the picker.
                    if (databean.size() == 3) {
                        RxToast.showToast("最多上传两张图片");
                    } else {
                        initImageData();
                    }

                }
            }
        });
        mBinding.vechRec.setAdapter(vehImageAdapter);
        // District chips sit in a three-column grid. Deleting a chip drops it from
        // adressNameBeans, and so from the next startLine.
        adressNameAdapter = new AdressNameAdapter(adressNameBeans);
        mBinding.rcvAddress.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rcvAddress.setAdapter(adressNameAdapter);
        adressNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv_dele_itemFeed:
                        adressNameBeans.remove(i);
                        adressNameAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Opens the gallery for images only. The cap 3 - databean.size() leaves room for at most two
     * photos: with one photo shown (size 2), only one more can be picked.
     */
    private void initImageData() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setInjectLayoutResourceListener(null)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
                .isDisplayTimeAxis(true)  //  设置相册是否显示时间轴效果
                .isOnlyObtainSandboxDir(false)
                .isPageStrategy(true)  //  分页
                .isOriginalControl(false)    //  原图功能
                .isDisplayCamera(true)    //  是否显示拍照按钮
                .isOpenClickSound(false)   //  是否开启点击声音
                .isFastSlidingSelect(true)  //  快速选择
                .isWithSelectVideoImage(false)   //  图片和视频是否可以同选
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(false)  //  是否可以预览图片
                .isPreviewVideo(true)     //  是否可以预览视频
                .isPreviewAudio(true)     //  是否可以预览音频
                .isMaxSelectEnabledMask(true)  //   达到最大数量时是否禁用其他数据的选择
                .setMaxSelectNum(3 - databean.size())   //   最大选择数量
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)   //   列表动画效果
                .isGif(false)      //  是否显示gif文件
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each picked file goes to getbasic for upload. Its result comes back
                        // through onupload or onFile, which overwrite placeholders by position.
                        for (int i = 0; i < result.size(); i++) {
                            File file = new File(result.get(i).getRealPath());
                            Log.e("file", file + "");
                            applyRegPresenter.getbasic(file);
                            // replace the trailing add button with the uploading image, then re-append the button
                            databean.remove(databean.size() - 1);
                            // The placeholder carries the local path of the picked image while its
                            // upload is pending.
                            databean.add(new TextBean("上传中", result.get(i).getAvailablePath()));
                            databean.add(new TextBean("default"));
                            vehImageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns do nothing.
        if (resultCode == RESULT_OK) {
            // Codes 3 (login) and 1 (verification) both re-fetch the profile, so onmyinfo checks
            // the user's status again.
            if (requestCode == 3) {
                applyRegPresenter.getmine(RxSPTool.getString(this, "USERID"));
            } else if (requestCode == 1) {
                applyRegPresenter.getmine(RxSPTool.getString(this, "USERID"));
            } else if (requestCode == 4) {
                Bundle bund = data.getBundleExtra("bund");
                address = bund.getString("name");
                bund.getString("longitude");
                bund.getString("latitude");
                city = bund.getString("city");
                Log.e("---", "dizhi ==" + city);

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title:
                RxActivityTool.finishActivity();
                break;
            // The type list is fetched on every tap, and the wheel picker opens when carType
            // receives it.
            case R.id.tv_cart_ype:
                applyRegPresenter.carType();
                break;
            case R.id.tv_car_start:
                initStartPop(view);
                break;
            // Publishes the form. The checks run in order and stop at the first one that fails,
            // with a toast.
            case R.id.tv_edit_title:
                String cartype = mBinding.tvCartYpe.getText().toString();
                String carLong = mBinding.etCarLong.getText().toString();
                String with = mBinding.etCarWith.getText().toString();
                String height = mBinding.etCarHeight.getText().toString();
                String ton = mBinding.etCarTon.getText().toString();
                String chepai = mBinding.etChepai.getText().toString();
                // Needs at least two upload results, and the first two must hold server addresses.
                // A failed upload stores an empty image and a pending one has no entry yet, so
                // either case blocks publishing here.
                if (dataBeans.size() < 2 || RxDataTool.isNullString(dataBeans.get(0).getImage())
                        || RxDataTool.isNullString(dataBeans.get(1).getImage())) {
                    RxToast.warning("图片上传中或图片不够两张");
                    return;
                }
                // The "请选择" prompt text left in the type cell counts as no type chosen.
                if (RxDataTool.isNullString(cartype) || cartype.equals("请选择")) {
                    RxToast.warning("请选择");
                    return;
                }
                if (RxDataTool.isNullString(carLong)) {
                    RxToast.warning("请输入车的长度");
                    return;
                }
                if (RxDataTool.isNullString(with)) {
                    RxToast.warning("请输入车的宽度");
                    return;
                }
                if (RxDataTool.isNullString(height)) {
                    RxToast.warning("请输入车的高");
                    return;
                }
                if (RxDataTool.isNullString(ton)) {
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
                // Reset before joining, otherwise a second tap would append to the ids joined by
                // the first.
                startLine = "";
                for (int i = 0; i < adressNameBeans.size(); i++) {
                    if (i == 0) {
                        startLine = startLine + adressNameBeans.get(i).getId();
                    } else {
                        startLine = startLine + "," + adressNameBeans.get(i).getId();
                    }

                }
                Log.e("AAAAA", startLine);
                // Only the first two upload results are sent, as the two photo addresses.
                // cartypeid is sent as text, for example "0" if no type was ever set.
                applyRegPresenter.carCommit(RxSPTool.getString(this, "USERID")
                        , cartypeid + ""
                        , ton
                        , carLong
                        , with
                        , height
                        , startLine
                        , dataBeans.get(0).getImage()
                        , dataBeans.get(1).getImage()
                        , chepai);
                break;
        }
    }

    /**
     * Bottom popup covering 60% of the screen height, for example 1200 px on a 2000 px screen. Its
     * content is wired in getChildView, the listener passed here.
     */
    private void initStartPop(View view) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_address_selector_bottom)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(heightPixels * 0.6f))
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(view);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // Generic success reply: only its message is shown.
        RxToast.warning(baseBean.getMessage() + "");
    }

    @Override
    public void onmyinfo(MineBean mineBean) {
        // Unverified users (status 0) get a dialog whose "callBack" extra decides the outcome. A
        // value containing "ok" opens AuthActivity with code 1; anything else closes this page.
        if (mineBean.getInfo().getRealnameStatus() == 0) {
            new ShimingDialog(new TJCallBack() {
                @Override
                public void callBack(Intent intent) {
                    String callBack = intent.getStringExtra("callBack");
                    if (callBack.contains("ok")) {
                        jumpToPage(AuthActivity.class, true, 1);
                    } else {
                        finish();
                    }
                }
            }, this).show();
        } else {
            // Verified users not flagged as a factory (0) are offered a factory application. "ok"
            // sends it through getApplyReg, "close" closes this page, and any other value leaves
            // the form open.
            if (mineBean.getInfo().getIsFactory() == 0) {
                new NotifyDialog2(new TJCallBack() {
                    @Override
                    public void callBack(Intent intent) {
                        String callBack = intent.getStringExtra("callBack");
                        if (callBack.equals("ok")) {
                            applyRegPresenter.getApplyReg(RxSPTool.getString(VehicleActivity.this, "USERID"), "isFactory");
                        } else if (callBack.equals("close")) {
                            Intent intent1 = new Intent();
                            Bundle bundle = new Bundle();
                            intent1.putExtra("bund", bundle);
                            finish();
                        }
                    }
                }, this, "", "", "").show();
            }

        }
    }

    @Override
    public void sendCommit(SendCommitBean sendCommitBean) {
        // Shows the reply message, returns RESULT_OK with an empty "bund" bundle to the opener,
        // and closes the page, the same as carCommit.
        RxToast.warning(sendCommitBean.getMessage());
        Intent intent1 = new Intent();
        Bundle bundle = new Bundle();
        intent1.putExtra("bund", bundle);
        this.setResult(RESULT_OK, intent1);
        finish();
    }

    @Override
    public void onupload(CommitBean commitBean) {
        // Appends the server address, then copies every result over databean from index 0. The
        // n-th finished upload therefore fills the n-th placeholder. For example, with two
        // placeholders and one result, index 0 becomes the result and index 1 still shows 上传中.
        dataBeans.add(new TextBean("--", commitBean.getInfo()));
        for (int i = 0; i < dataBeans.size(); i++) {
            databean.set(i, dataBeans.get(i));
        }
        vehImageAdapter.notifyDataSetChanged();
        RxToast.warning("图片上传成功");
    }

    @Override
    public void carType(CarTypeBean carTypeBean) {
        // Titles are listed in the same order as getInfo(). The position the wheel returns (0 if
        // the extra is missing) therefore indexes back into that list for both the label and
        // cartypeid.
        List<String> strings = new ArrayList<>();

        for (int i = 0; i < carTypeBean.getInfo().size(); i++) {
            strings.add(carTypeBean.getInfo().get(i).getTitle());
        }
        new WhellViewDialog(this, strings, new TJCallBack() {
            @Override
            public void callBack(Intent intent) {
                int position = intent.getIntExtra("callBack", 0);
                mBinding.tvCartYpe.setText(carTypeBean.getInfo().get(position).getTitle() + "");
                cartypeid = carTypeBean.getInfo().get(position).getId();
            }
        }).show();
    }

    @Override
    public void carCommit(SendCommitBean sendCommitBean) {
        // Reply to the publish request sent from onClick. The opener gets RESULT_OK with an empty
        // "bund" bundle before the page closes.
        RxToast.warning(sendCommitBean.getMessage());
        Intent intent1 = new Intent();
        Bundle bundle = new Bundle();
        intent1.putExtra("bund", bundle);
        this.setResult(RESULT_OK, intent1);
        finish();
    }

    /**
     * Upload failure callback carrying a reason string. Example: two placeholders plus the button
     * (size 3) and one result so far; 3 - 1 = 2 > 1, so a failure entry fills the second slot.
     * When every placeholder already has a result, a reason other than "timeout" only toasts.
     */
    @Override
    public void onFile(String string) {
        // A timed-out or otherwise failed upload still takes a slot in dataBeans with an empty
        // image. This keeps dataBeans aligned with the placeholders, and publishing rejects the
        // empty image.
        if (string.equals("timeout") || (!string.equals("类型不对") && databean.size() - 1 > dataBeans.size())) {
            dataBeans.add(new TextBean("上传失败", ""));
            for (int i = 0; i < dataBeans.size(); i++) {
                databean.set(i, dataBeans.get(i));
            }
            vehImageAdapter.notifyDataSetChanged();
            RxToast.warning("图片上传失败请重新上传");
        } else if (string.equals("类型不对")) {
            // Index size - 2 is the entry just before the add button, the newest placeholder. It
            // is dropped and no result is recorded, so the remaining placeholders still line up
            // with dataBeans.
            databean.remove(databean.size() - 2);
            vehImageAdapter.notifyDataSetChanged();
            RxToast.showToast("图片类型不支持请重新上传");
        }
        // The raw reason string is toasted on every call, after any branch-specific toast.
        RxToast.warning(string + "");
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.pop_address_selector_bottom:
                ImageView imgGuanbi = view.findViewById(R.id.img_guanbi);
                AddressSelector address = view.findViewById(R.id.address);
                // citys.json is read and parsed again each time the popup opens, so the synthetic
                // districts added on tab 1 are not kept across openings.
                String json = JsonUtils.getJson(this, "citys.json");
                Gson gson = new Gson();
                AddressSelectorBean addressSelectorBean = gson.fromJson(String.valueOf(json), AddressSelectorBean.class);
                List<AddressSelectorBean.InfoDTO> addressSelectorList = addressSelectorBean.getInfo();
                dealWithAddressSelector(address, addressSelectorList, popupWindow);
                imgGuanbi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        popupWindow.dismiss();
                    }
                });
                break;
        }

    }
    /**
     * Sets up a three-level picker: province, city, district. Each click stores the name and id
     * and loads the next level's list. A district click adds the pick and closes the popup.
     */
    private void dealWithAddressSelector(AddressSelector address, List<AddressSelectorBean.InfoDTO> addressSelectorList, PopupWindow popupWindow) {
        // Names picked at each level. sheng[1] also serves as the name of the fallback district.
        String[] sheng = new String[3];
        ArrayList<ItemAddressReq> itemAddressReqssheng = getItemAddressSheng(addressSelectorList);
        address.setTabAmount(3);

        address.setCities(itemAddressReqssheng);
        address.setTextEmptyColor(Color.parseColor("#000000"));
        address.setListTextSelectedColor(Color.parseColor("#1757FE"));
        address.setTextSelectedColor(Color.parseColor("#0A70FF"));
        address.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int tabPosition, int position) {
                switch (tabPosition) {
                    case 0:
                        sheng[0] = city.getCityName();
                        province = city.getCityName();
                        // position indexes the source list directly. This relies on
                        // getItemAddressSheng keeping the same order.
                        saveId[0] = addressSelectorList.get(position).getId();
                        childrenBeanXList = addressSelectorList.get(position).getChildren();
                        selector.setCities(getItemAddressShi(childrenBeanXList));
                        break;
                    case 1:
                        sheng[1] = city.getCityName();
                        cityString = city.getCityName();
                        // As on tab 0, the position indexes childrenBeanXList directly, which
                        // holds because getItemAddressShi keeps source order.
                        saveId[1] = childrenBeanXList.get(position).getId();
                        childrenBeans = childrenBeanXList.get(position).getChildren();
                        // A city with no districts gets one synthetic district with the city's id
                        // and name, added into the parsed list, so tab 2 still offers an entry and
                        // the city itself can be added.
                        if (childrenBeans.size() < 1) {
                            childrenBeans.add(new AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO(saveId[1], sheng[1]));
                        }
                        selector.setCities(getItemAddressQu(childrenBeans));
                        break;
                    case 2:
                        sheng[2] = city.getCityName();
                        area = city.getCityName();
                        saveId[2] = childrenBeans.get(position).getId();
                        // The district id, stored as text, becomes the chip's id. onClick later
                        // joins these ids into startLine.
                        adressNameBeans.add(new AdressNameBean(saveId[2] + "", sheng[2]));
                        adressNameAdapter.notifyDataSetChanged();

                        popupWindow.dismiss();
                        break;
                }
            }
        });
        // Switching back to a tab rebuilds its list from the lists stored by the last clicks.
        address.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                switch (tab.getIndex()) {
                    case 0:
                        selector.setCities(itemAddressReqssheng);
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
    /**
     * Maps provinces to picker items in source order, with id and name. That order keeps click
     * positions valid as indexes into addressSelectorList.
     */
    private ArrayList<ItemAddressReq> getItemAddressSheng(List<AddressSelectorBean.InfoDTO> childrenBeanXList) {
        ArrayList<ItemAddressReq> garratAddressLists = new ArrayList<>();
        for (int i = 0; i < childrenBeanXList.size(); i++) {
            ItemAddressReq garratAddressList = new ItemAddressReq();
            garratAddressList.setId(childrenBeanXList.get(i).getId());
            garratAddressList.setName(childrenBeanXList.get(i).getName());
            garratAddressLists.add(garratAddressList);
        }
        return garratAddressLists;
    }
    /**
     * Same mapping for cities, so tab 1 positions index into childrenBeanXList.
     */
    private ArrayList<ItemAddressReq> getItemAddressShi(List<AddressSelectorBean.InfoDTO.ChildrenDTO> childrenBeanXList) {
        ArrayList<ItemAddressReq> garratAddressLists = new ArrayList<>();
        for (int i = 0; i < childrenBeanXList.size(); i++) {
            ItemAddressReq garratAddressList = new ItemAddressReq();
            garratAddressList.setId(childrenBeanXList.get(i).getId());
            garratAddressList.setName(childrenBeanXList.get(i).getName());
            garratAddressLists.add(garratAddressList);
        }
        return garratAddressLists;
    }
    /**
     * Same mapping for districts, so tab 2 positions index into childrenBeans, including a
     * synthetic entry when one was added.
     */
    private ArrayList<ItemAddressReq> getItemAddressQu(List<AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO> childrenBeanXList) {
        ArrayList<ItemAddressReq> garratAddressLists = new ArrayList<>();
        for (int i = 0; i < childrenBeanXList.size(); i++) {
            ItemAddressReq garratAddressList = new ItemAddressReq();
            garratAddressList.setId(childrenBeanXList.get(i).getId());
            garratAddressList.setName(childrenBeanXList.get(i).getName());
            garratAddressLists.add(garratAddressList);
        }
        return garratAddressLists;
    }


}
