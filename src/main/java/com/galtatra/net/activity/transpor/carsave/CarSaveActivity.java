/*
 * Edits a cargo transport order. It loads the stored order into the form, lets the user re-pick
 * the origin and destination on a map screen, replace three photos and choose one of two price
 * options, then submits everything through CarSavePresenter. At start it asks the presenter for
 * the order, the freight rate and the invoice setting, and each reply fills fields that submission
 * reads later. Map picks return through onActivityResult, which maps the chosen city name to an id
 * from a bundled city list and asks for the road distance once both ends are known. Photos upload
 * one at a time, and the type field records which slot the upload result belongs to.
 */
package com.galtatra.net.activity.transpor.carsave;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtatra.net.R;
import com.galtatra.net.activity.factory.MapViewActivity;
import com.galtatra.net.activity.transpor.savecommit.InvoiceBean;
import com.galtatra.net.activity.transpor.savedetail.OrderCarListBean;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityCarSaveBinding;
import com.galtatra.net.mvp.model.bean.AddressSelectorBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.model.bean.InfoBean;
import com.galtatra.net.utils.GlideEngine;
import com.galtatra.net.utils.JsonUtils;
import com.google.gson.Gson;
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
import com.tamsiree.rxui.view.dialog.RxDialogLoading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CarSaveActivity extends BaseActivity<ActivityCarSaveBinding> implements CarSaveView, View.OnClickListener {

    /**
     * id is the order id taken from the launching Intent, and userid is read from shared
     * preferences.
     */
    private String id, userid;
    private CarSavePresenter carSavePresenter;
    /**
     * Photo slot for the pending upload: 1 goods, 2 loading place, 3 unloading place. It is set
     * before the picker opens and read by onupload, and at 0 no slot receives the result.
     */
    private int type = 0;
    /**
     * origin and destination hold "longitude,latitude" strings, the three image fields hold URLs
     * from the order or from an upload, and c_car_id and z_car_id hold city ids.
     */
    private String origin, destination, proimage, orimage, deimage, tel, title, oriaddress, desaddress, c_car_id, z_car_id;
    private RxDialogLoading rxDialogLoading;
    /**
     * distance, totalnum and cartypeid come from the stored order, and cartypeid is sent back
     * unchanged on submit.
     */
    private int distance, totalnum,cartypeid;
    /**
     * Freight rate from the getfragth reply. It is boxed so that null means "not received yet", a
     * state the submit path checks for.
     */
    private Double numberb;
    private double prices;
    /**
     * Name of the last picked city, overwritten by each origin or destination pick.
     */
    private String city;
    /**
     * Invoice value from onsuccinvoice, sent as is with the submission.
     */
    private String use;
    /**
     * Becomes true once either price option is clicked and is never reset; submission refuses to
     * run until then.
     */
    private Boolean aBoolean = false;
    /**
     * Distance from the latest cardistance reply, which the display treats as metres. While it is
     * 0, pricing falls back to the distance text filled from the stored order.
     */
    private long info=0;


    @Override
    protected ActivityCarSaveBinding getViewBinding() {
        return ActivityCarSaveBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.saveCommitItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.saveCommitItem.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.saveCommitItem.tvEditTitle.setText("提交");
        mBinding.saveCommitItem.tvTitleTitle.setText("货物编辑");

        mBinding.saveCommitItem.ivBackTitle.setOnClickListener(this);
        mBinding.saveCommitItem.tvEditTitle.setOnClickListener(this);
        mBinding.acAdd.setOnClickListener(this);
        mBinding.ovAdd.setOnClickListener(this);
        mBinding.shopIcon.setOnClickListener(this);
        mBinding.commIocn.setOnClickListener(this);
        mBinding.downIcon.setOnClickListener(this);
        mBinding.tvExcluded.setOnClickListener(this);
        mBinding.tvExcludeda.setOnClickListener(this);

    }

    @Override
    protected void initDatas() {
        id = getIntent().getStringExtra("id");
        userid = RxSPTool.getString(this, "USERID");
        // The view is attached before the three requests below, so their replies reach onSuccess,
        // onsuccessf and onsuccinvoice on this screen.
        carSavePresenter = CarSavePresenter.getInstance();
        carSavePresenter.setView(this);

        carSavePresenter.getorderinfo(userid, id);
        carSavePresenter.getfragth();

        carSavePresenter.getInvoice();


    }

    @Override
    public void showDialogLoading() {
        // The dialog is created lazily once and reused for every later upload.
        if (rxDialogLoading == null) {
            rxDialogLoading = new RxDialogLoading(this);
            rxDialogLoading.setLoadingText("正在上传中");
        }
        //为了保证在该进度条弹出后不让用户重复操作。
        if (!rxDialogLoading.isShowing()) {
            rxDialogLoading.setCancelable(false);
            rxDialogLoading.show();
        }
    }

    @Override
    public void cancelDialogLoading() {
        // The null check matters because a failure can arrive before any upload has created the
        // dialog.
        if (null != rxDialogLoading && rxDialogLoading.isShowing()) {
            rxDialogLoading.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 1 is the origin pick and 2 the destination pick, matching the codes
            // used in onClick. Both results carry a "bund" bundle with name, longitude, latitude
            // and city.
            if (requestCode == 1) {
                Bundle bund = data.getBundleExtra("bund");
                oriaddress = bund.getString("name");//地点

                String longitude = bund.getString("longitude");//经度

                String latitude = bund.getString("latitude");//纬度
                city = bund.getString("city");
                mBinding.acAdd.setText(oriaddress);
                // Stored longitude first, e.g. longitude 116.4 and latitude 39.9 become
                // "116.4,39.9".
                origin = longitude + "," + latitude;
                // Replaces the origin city id from the stored order with one looked up in the
                // bundled list.
                c_car_id = initCityId(city);

                Log.e("---", "dizhi ==" + city+"----"+c_car_id);
            } else if (requestCode == 2) {
                Bundle bund = data.getBundleExtra("bund");
                desaddress = bund.getString("name");
                String longitude = bund.getString("longitude");
                String latitude = bund.getString("latitude");

                city = bund.getString("city");
                mBinding.ovAdd.setText(desaddress);
                destination = longitude + "," + latitude;
                z_car_id = initCityId(city);
                Log.e("---", "dizhi ==" + desaddress);
            }


            // Distance is requested only when both ends are set. Because onSuccess already fills
            // both from the order, re-picking just one end is enough to trigger it.
            if (!RxDataTool.isNullString(origin) && !RxDataTool.isNullString(destination)) {
                carSavePresenter.getdistance(origin, destination);
            }
        }
    }

    /**
     * 获取城市id
     */
    private String initCityId(String cityname) {
        // Loads the citys.json text through JsonUtils, parses it again on every call, splits
        // cityname on "-" and walks three nested levels, returning the id of the deepest matched
        // level. For "A-B-C": if A and B match but C does not, B's id is returned; if only A
        // matches, A's id; if A does not match, "". The name needs at least two parts because
        // split[1] is logged before the search, while split[2] is read only after the second level
        // matches.
        String json = JsonUtils.getJson(CarSaveActivity.this, "citys.json");
        AddressSelectorBean bean = new Gson().fromJson(String.valueOf(json), AddressSelectorBean.class);
        String[] split = cityname.split("-");
        Log.e("--", split[0] + "");
        Log.e("--", split[1] + "");
        for (int i = 0; i < bean.getInfo().size(); i++) {
            if (bean.getInfo().get(i).getCityName().equals(split[0])) {


                List<AddressSelectorBean.InfoDTO.ChildrenDTO> children = bean.getInfo().get(i).getChildren();
                for (int j = 0; j < children.size(); j++) {

                    if (children.get(j).getCityName().equals(split[1])) {
                        List<AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO> cList = children.get(j).getChildren();
                        for (int h = 0; h < cList.size(); h++) {

                            Log.e("-+-", cList.get(h).getCityName() + "-" + split[2]);
                            if (cList.get(h).getCityName().equals("" + split[2])) {
                                return cList.get(h).getId() + "";
                            }
                        }

                        // No third-level match, so this falls back to the second level's id.
                        return children.get(j).getId() + "";
                    }
                    //市


                }
                // Each level stops at its first name match, so a second-level miss returns this
                // first-level id.
                return bean.getInfo().get(i).getId() + "";
            }

            //省

        }
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both address fields open the same map screen and differ only in the request code
            // that onActivityResult uses to tell the two ends apart.
            case R.id.ac_add:
                Bundle bundle = new Bundle();
                bundle.putString("name", "yxx");
                jumpToPage(MapViewActivity.class, true, bundle, 1);
                break;
            case R.id.ov_add:
                Bundle bundle1 = new Bundle();
                bundle1.putString("name", "yxx");
                jumpToPage(MapViewActivity.class, true, bundle1, 2);
                break;
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.shop_icon:
                // type must be set before the picker opens, because the upload result arrives
                // later and onupload uses it to choose the slot.
                type = 1;
                initImageData();
                break;
            case R.id.comm_iocn:
                type = 2;
                initImageData();
                break;
            case R.id.down_icon:
                type = 3;
                initImageData();
                break;
            // Checks run in a fixed order: name, quantity, price, origin, destination, the three
            // images, price option, then rate. The first failure shows a toast and returns without
            // submitting.
            case R.id.tv_edit_title:
                String name = mBinding.etTitle.getText().toString();
                if (RxDataTool.isNullString(name)) {
                    RxToast.showToast("品名不能为空");
                    return;
                }
                String getNumber = mBinding.etNumber.getText().toString();
                if (RxDataTool.isNullString(getNumber)) {
                    RxToast.showToast("数量不能为空");
                    return;
                }
                int number = Integer.parseInt(getNumber);
                String getPrice = mBinding.etPrice.getText().toString();

                if (RxDataTool.isNullString(getPrice)) {
                    RxToast.showToast("运价不能为空");
                    return;
                }
                String origin_place = mBinding.acAdd.getText().toString();
                if (RxDataTool.isNullString(origin_place)) {
                    RxToast.showToast("出发地不能为空");
                    return;
                }
                String destinatione_place = mBinding.ovAdd.getText().toString();
                if (RxDataTool.isNullString(destinatione_place)) {
                    RxToast.showToast("目的地不能为空");
                    return;
                }

                if (RxDataTool.isNullString(proimage)) {
                    RxToast.showToast("货品图片不能为空");
                    return;
                }
                if (RxDataTool.isNullString(orimage)) {
                    RxToast.showToast("上货目的地图片不能为空");
                    return;
                }
                if (RxDataTool.isNullString(deimage)) {
                    RxToast.showToast("卸货目的地图片不能为空");
                    return;
                }
                // Values from the stored order already satisfy the checks above, so the price
                // option is often the only input still missing.
                if(!aBoolean){
                    RxToast.showToast("请选择运价");
                    return;
                }
                Double.parseDouble(getPrice);
                String userid = RxSPTool.getString(this, "USERID");
                String juli = mBinding.addressDi.getText().toString();

                // The rate has not arrived yet, so it is requested again and the user is asked to
                // retry; nothing is submitted.
                if (numberb == null) {
                    RxToast.showToast("运价获取中，请稍后再试");
                    carSavePresenter.getfragth();
                    return;
                }
                // With no recomputed distance, the displayed stored distance is used, e.g. 300 ×
                // quantity 2 × rate 1.5 × 1.13 = 1017.0. Otherwise info/1000 is long integer
                // division, e.g. 25600 becomes 25, and 25 × 2 × 1.5 × 1.13 = 84.75.
                if(info==0){
                    prices = Integer.parseInt(juli) * number * numberb * 1.13;
                }else {
                    prices = info/1000 * number * numberb  * 1.13;
                }

                // The freight amount is sent as quantity × rate and the total as prices, while
                // juli is the distance text exactly as displayed.
                carSavePresenter.getcommit(userid,
                        id,
                        name,
                        "400 000 0000",
                        cartypeid + "",
                        origin, c_car_id,
                        origin_place,
                        destination,
                        z_car_id,
                        destinatione_place,
                        juli + "",
                        getNumber,
                        use + "",
                        (number * numberb) + "",
                        prices +
                                "",
                        proimage,
                        orimage,
                        deimage
                );
                break;
            // The two price options are made mutually exclusive by hand, and submission reads only
            // aBoolean, not which option is checked.
            case R.id.tv_excluded:
                mBinding.tvExcluded.setChecked(true);
                mBinding.tvExcludeda.setChecked(false);
                aBoolean=true;
                break;
            case R.id.tv_excludeda:
                mBinding.tvExcluded.setChecked(false);
                mBinding.tvExcludeda.setChecked(true);
                aBoolean=true;
                break;
            default:
                break;

        }
    }

    /**
     * Only the background changes, between the blue and gray shapes; the view's enabled state is
     * left as it is.
     */
    private void btnEnabledTrue(TextView textView) {
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue));
    }

    private void btnEnabledFalse(TextView textView) {
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray));
    }

    @Override
    public void onsuccinvoice(InvoiceBean invoiceBean) {
        // use is kept for submission, while show is displayed with a "%" suffix.
        use = invoiceBean.getInfo().getUse();
        mBinding.ovFl.setText(invoiceBean.getInfo().getShow() + "%");

    }

    @Override
    public void onsuccessf(InfoBean bean) {
        // The rate arrives as a string, and a non-numeric value throws NumberFormatException here,
        // leaving numberb unchanged.
        numberb = Double.parseDouble(bean.getInfo());
    }

    @Override
    public void onsuccess(InfoBean bean) {
        RxToast.showToast("" + bean.getMessage());
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void cardistance(DistanceBean bean) {
        // Kept for pricing. The text shows "less than 1 km" below 1000; otherwise the cast applies
        // before the division, so 2500 shows as 2 km.
        info = bean.getInfo();
        Log.e("---yunju", bean.getInfo()+"");
        if (bean.getInfo() < 1000) {
            mBinding.addressDi.setText("小于1公里");
        } else {
            mBinding.addressDi.setText((int) bean.getInfo() / 1000 + "公里");
        }
    }


    @Override
    public void onupload(CommitBean bean) {
        // The dialog is closed first. The returned URL then replaces the slot's stored image and
        // is shown in that slot's view, and with type 0 no slot changes.
        cancelDialogLoading();
        switch (type) {
            case 1:
                proimage = bean.getInfo();
                Glide.with(this).load(bean.getInfo()).into(mBinding.shopIcon);
                break;
            case 2:
                orimage = bean.getInfo();
                Glide.with(this).load(bean.getInfo()).into(mBinding.commIocn);

                break;
            case 3:
                deimage = bean.getInfo();
                Glide.with(this).load(bean.getInfo()).into(mBinding.downIcon);

                break;
        }
    }

    @Override
    public void onFiled(String msg) {
        // Closes the loading dialog before showing the message, whereas onFile only shows the
        // message and leaves any open dialog in place.
        cancelDialogLoading();
        RxToast.showToast(msg);
    }

    @Override
    public void onFile(String msg) {
        RxToast.showToast(msg);
    }

    private void initImageData() {
        // Opens a single-image gallery with the camera entry shown and GIFs excluded, capped at
        // one selection.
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
                        // Only the first result is used. Its file is uploaded and the loading
                        // dialog is shown; a cancel leaves every field unchanged, though type
                        // keeps its new value.
                        File file = new File(result.get(0).getRealPath());
                        Log.e("file", file + "");
                        carSavePresenter.getbasic(file);
                        showDialogLoading();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onSuccess(OrderCarListBean bean) {
        // Pre-fills the form from the stored order. The distance goes into the text as a bare
        // number so that pricing can parse it while info is 0, and the stored images count as
        // already chosen, so submission needs no new uploads.
        cartypeid =bean.getInfo().getCartypeid();
        title = bean.getInfo().getTitle();
        mBinding.etTitle.setText(title);
        totalnum = bean.getInfo().getTotalnum();
        mBinding.etNumber.setText("" + totalnum);
        oriaddress = bean.getInfo().getOriaddress();
        mBinding.acAdd.setText("" + oriaddress);
        origin = bean.getInfo().getOrigin();
        c_car_id = bean.getInfo().getOrigincityid();
        desaddress = bean.getInfo().getDesaddress();
        mBinding.ovAdd.setText("" + desaddress);
        destination = bean.getInfo().getDestination();
        z_car_id = bean.getInfo().getDestinationcityid();
        distance = bean.getInfo().getDistance();
        mBinding.addressDi.setText("" + distance);
        tel = bean.getInfo().getTel();
        proimage = bean.getInfo().getProimage();
        orimage = bean.getInfo().getOrimage();
        deimage = bean.getInfo().getDeimage();

        Glide.with(this).load(proimage).into(mBinding.shopIcon);
        Glide.with(this).load(orimage).into(mBinding.commIocn);
        Glide.with(this).load(deimage).into(mBinding.downIcon);
    }

}
