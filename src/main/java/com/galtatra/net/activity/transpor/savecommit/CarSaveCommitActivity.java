/*
 * Collects a cargo order and submits it through CarsavePresenter, which answers through the
 * CarSaveView callbacks implemented here. initDatas starts the freight-rate and invoice requests.
 * The two address fields open a map page whose results set origin, destination and their region
 * ids, and once both coordinates are known the distance is requested. Each of the three photo
 * slots picks one image, uploads it and keeps the returned address, with the shared type field
 * telling onupload which slot to fill. Submit checks the fields in turn, then combines the
 * distance in metres (info), the quantity and the rate (numberb) into the freight and order
 * amounts.
 */
package com.galtatra.net.activity.transpor.savecommit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtatra.net.R;
import com.galtatra.net.activity.factory.MapViewActivity;
import com.galtatra.net.activity.transpor.save.CarTypeImageBean;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityCarSaveCommitBinding;
import com.galtatra.net.mvp.model.bean.AddressSelectorBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.model.bean.InfoBean;
import com.galtatra.net.utils.GlideEngine;
import com.galtatra.net.utils.JsonUtils;
import com.galtatra.net.utils.PhoneUtils;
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

public class CarSaveCommitActivity extends BaseActivity<ActivityCarSaveCommitBinding> implements View.OnClickListener, CarSaveView {
    /**
     * Photo slot being picked: 1 goods, 2 loading, 3 unloading. onupload reads it when the upload
     * answers, so it reflects the slot tapped last; it starts at 0, which matches no slot.
     */
    private int type=0;
    private CarsavePresenter carsavePresenter;
    private RxDialogLoading rxDialogLoading;
    /**
     * Addresses returned by the upload for the three slots; submit stops while any of them is
     * empty.
     */
    private String proimage;
    private String orimage;
    private String deimage;
    /**
     * Region ids that initCityId finds for origin and destination; address is shared by both map
     * results and holds whichever end was picked last.
     */
    private String c_car_id, z_car_id,  address;
    /**
     * Freight rate parsed from the getfragth answer; it stays null until that answer arrives.
     */
    private Double numberb;
    /**
     * Value from the invoice answer, sent to getcommit as discount.
     */
    private String use;

    @Override
    protected ActivityCarSaveCommitBinding getViewBinding() {
      return   ActivityCarSaveCommitBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.saveCommitItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.saveCommitItem.tvTitleTitle.setText("货物信息");
        mBinding.saveCommitItem.ivBackTitle.setOnClickListener(this);
        mBinding.tvDetailsCommin.setOnClickListener(this);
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
        // The presenter gets this view before any request starts, because every answer is reported
        // back through it.
        carsavePresenter=new CarsavePresenter();
        carsavePresenter.setView(this);
        carsavePresenter.getfragth();
        carsavePresenter.getInvoice();
        // Id passed in by the caller, or 0 if it is absent; submit sends it as car_id.
        id = getIntent().getIntExtra("id", 0);
        Log.e("id---",""+id);
    }

    @Override
    public void showDialogLoading() {
        // The dialog is created once and then reused; because it is not cancelable, it stays until
        // onupload or onFiled closes it.
        if (rxDialogLoading == null) {
            rxDialogLoading = new RxDialogLoading(this);
            rxDialogLoading.setLoadingText("正在上传中");
        }
        if (!rxDialogLoading.isShowing()) {
            rxDialogLoading.setCancelable(false);
            rxDialogLoading.show();

        }
    }

    @Override
    public void cancelDialogLoading() {
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.cancel();
        }
    }

    /**
     * Last region text from the map page, in the dash-separated form that initCityId splits.
     */
    private String city;
    /**
     * Coordinates as "longitude,latitude"; each stays null until its address is picked.
     */
    private String origin;
    private String destination;
    private int i3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request codes 1 and 2 are the ones the origin and destination fields pass to
            // jumpToPage, so they tell which end was picked.
            if (requestCode == 1) {
                Bundle bundle = data.getBundleExtra("bund");
                address = bundle.getString("name");
                String longitude = bundle.getString("longitude");
                String latitude = bundle.getString("latitude");
                city = bundle.getString("city");

                mBinding.acAdd.setText(address);
                // Example: longitude 116.4 and latitude 39.9 give "116.4,39.9", the form that
                // getdistance sends.
                origin = longitude + "," + latitude;
                c_car_id = initCityId(city);
                Log.e("---","dizhi =="+city+"----"+c_car_id);

            } else if (requestCode == 2) {
                Bundle bundle = data.getBundleExtra("bund");
                address = bundle.getString("name");
                String longitude = bundle.getString("longitude");
                String latitude = bundle.getString("latitude");
                city = bundle.getString("city");

                mBinding.ovAdd.setText(address);
                destination = longitude + "," + latitude;
                z_car_id = initCityId(city);
                Log.e("---","dizhi =="+address);
            }
            // Distance is requested only when both ends are set; after that each new pick requests
            // it again, and cardistance overwrites info.
            if (!RxDataTool.isNullString(origin) && !RxDataTool.isNullString(destination)) {
                 carsavePresenter.getdistance(origin,destination);
             }
        }
    }


    /**
     * Walks the parsed citys.json tree with the dash-separated parts of the region text and
     * returns the deepest matching id as text. For "A-B-C" it returns C's id found under B under
     * A; if no third level matches it returns B's id, if no second level matches it returns A's
     * id, and if A is not found it returns "". name[1] is read before the search starts, and
     * name[2] is read once a second-level name matches and has children. citys.json is read and
     * parsed on every call.
     */
    private String initCityId(String yii) {
        String json = JsonUtils.getJson(this, "citys.json");
        AddressSelectorBean infoBean = new Gson().fromJson(String.valueOf(json), AddressSelectorBean.class);
        String[] name = yii.split("-");
        Log.e("--","" +name[0]);
        Log.e("--","" +name[1]);
        for (int i = 0; i < infoBean.getInfo().size(); i++) {
            if (infoBean.getInfo().get(i).getCityName().equals(name[0])) {
                List<AddressSelectorBean.InfoDTO.ChildrenDTO> children = infoBean.getInfo().get(i).getChildren();
                for (int i1 = 0; i1 < children.size(); i1++) {
                    if (children.get(i1).getCityName().equals(name[1])) {
                        List<AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO> children1 = children.get(i1).getChildren();
                        for (int i2 = 0; i2 < children1.size(); i2++) {
                            Log.e("-+-",children1.get(i2).getCityName() +"-"+name[2]);
                            if (children1.get(i2).getCityName().equals(""+name[2])) {
                                return "" + children1.get(i2).getId();
                            }
                        }
                        return "" + children.get(i1).getId();
                    }
                }
                return "" + infoBean.getInfo().get(i).getId();
            }
        }
        return "";
    }



    private int id;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The back arrow closes the page without saving anything.
            case R.id.iv_back_title:
                finish();
                break;
            // The two options work as a radio pair. Either one sets aBoolean, so submit checks
            // only that a choice was made, not which one.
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
            // The checks run in this order and stop at the first failure, each with its own toast;
            // nothing is sent until all of them pass.
            case R.id.tv_details_commin:
                String title = mBinding.etTitle.getText().toString();
                if (RxDataTool.isNullString(title)){
                    RxToast.showToast("品名不能为空");
                    return;
                }
                String number=mBinding.etNumber.getText().toString();

                if (RxDataTool.isNullString(number)){
                    RxToast.showToast("数量不能为空");
                    return;
                }
                int quantity = Integer.parseInt(number);
                 String price = mBinding.etPrice.getText().toString();
                if (RxDataTool.isNullString(price)){
                    RxToast.showToast("运价不能为空");
                    return;
                }
                String stardd = mBinding.acAdd.getText().toString();
                if (RxDataTool.isNullString(stardd)){
                    RxToast.showToast("出发地不能为空");
                    return;
                }
                String end = mBinding.ovAdd.getText().toString();
                if (RxDataTool.isNullString(end)){
                    RxToast.showToast("目的地不能为空");
                    return;
                }
                if (RxDataTool.isNullString(proimage)){
                    RxToast.showToast("货品图片不能为空");
                    return;
                }
                if (RxDataTool.isNullString(orimage)){
                    RxToast.showToast("上货目的地图片不能为空");
                    return;
                }
                if (RxDataTool.isNullString(deimage)){
                    RxToast.showToast("卸货目的地图片不能为空");
                    return;
                }
                if (!aBoolean){
                    RxToast.showToast("请选择运价");
                    return;
                }

                Double.parseDouble(price);


                // The phone is checked after the price choice, so its toast appears only when
                // everything above is filled in.
                String phone = mBinding.etPhone.getText().toString();
                if (!PhoneUtils.isPhoneNumber(phone)){
                    RxToast.showToast("请输入正确的手机号");
                    return;
                }
                // User id stored under USERID, sent as userid.
                String userid = RxSPTool.getString(this, "USERID");
                // info is in metres, and info/1000 is long division, so it gives whole kilometres.
                // Example: 25600 m gives 25; with quantity 10 and numberb 2.0 that is 500.0, and
                // ×1.13 gives 565.0. numberb is null until getfragth answers; submit then asks for
                // the rate again and stops.
                if (numberb == null){
                    carsavePresenter.getfragth();
                    RxToast.showToast("运价获取中，请稍后再试");
                    return;
                }
                double chengben  = ((info/1000)*quantity*numberb)*1.13;
                // Besides chengben, this sends whole kilometres as distance and quantity × rate as
                // freight, e.g. 10 × 2.0 gives "20.0". The arguments are positional and must keep
                // the order of getcommit's parameters.
                carsavePresenter.getcommit(userid,title,phone,id+"",origin,c_car_id,stardd,destination,z_car_id,end,(info/1000)+"",number,use+"",(quantity*numberb)+"",chengben+"",proimage,orimage,deimage);
                break;

            // The map page opens with request code 1 for the origin and 2 for the destination;
            // onActivityResult relies on these codes.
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
            // type is set before the picker opens so that onupload knows which slot the answer
            // belongs to.
            case R.id.shop_icon:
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


        }
    }
    private void btnEnabledTrue(TextView textview) {
        textview.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue));
    }

    private void btnEnabledFalse(TextView textview) {
        textview.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray));

    }

    /**
     * Set when either pricing option is tapped, and never cleared afterwards.
     */
    private Boolean aBoolean =false;
    @Override
    public void onsuccinvoice(InvoiceBean invoiceBean) {
           // use is kept for submit; show is displayed followed by a percent sign.
           use =invoiceBean.getInfo().getUse();
         mBinding.ovFl.setText(invoiceBean.getInfo().getShow()+"%");
    }

    @Override
    public void onsuccessf(InfoBean infoBean) {
        // The rate comes back as text in info; submit waits for it before computing any amount.
        numberb = Double.parseDouble(infoBean.getInfo());
    }

    @Override
    public void onsuccess(InfoBean infoBean) {
        // The order was saved: shows the server's message and closes the page.
        RxToast.showToast(""+infoBean.getMessage());
        finish();
    }
    /**
     * Distance in metres from the last cardistance answer; 0 until one arrives.
     */
    private long  info;
    @Override
    public void cardistance(DistanceBean distanceBean) {
         info = distanceBean.getInfo();
        Log.e("---yunju",""+distanceBean.getInfo());
        // Under 1000 m a fixed "less than one kilometre" text is shown; otherwise whole
        // kilometres, e.g. 25600 gives 25. The cast to int applies before the division.
        if (distanceBean.getInfo()<1000){
            mBinding.addressDi.setText("小于1公里");
        }else {
            mBinding.addressDi.setText((int)distanceBean.getInfo()/1000+"公里");
        }

    }





    // ----------------图片---------------

    @Override
    public void carTypeSuccess(CarTypeImageBean carTypeImageBean) {

    }

    @Override
    public void onFile(String s) {
        // Shows errors from the rate, invoice, distance and order requests; unlike onFiled, it
        // leaves the loading dialog alone.
        RxToast.showToast(s);
    }

    @Override
    public void onupload(CommitBean commitBean) {
        // Closes the dialog opened by the picker callback, then stores the returned address in the
        // slot chosen by type and shows it with Glide; type 0 fills nothing.
        cancelDialogLoading();
        switch (type){
            case 1:
                proimage = commitBean.getInfo();
                Glide.with(this).load(commitBean.getInfo()).into(mBinding.shopIcon);
                break;
            case 2:
                orimage = commitBean.getInfo();
                Glide.with(this).load(commitBean.getInfo()).into(mBinding.commIocn);

                break;
            case 3:
                deimage = commitBean.getInfo();
                Glide.with(this).load(commitBean.getInfo()).into(mBinding.downIcon);

                break;

        }
    }


    @Override
    public void onFiled(String s) {
                // Upload failure: closes the loading dialog so the page can be used again, then
                // shows the message.
                cancelDialogLoading();
                RxToast.showToast(s);
    }


    /**
     * Opens the picker for one image, with the camera offered; the chosen file is uploaded at once
     * and the loading dialog is shown until onupload or onFiled.
     */
    private void initImageData() {
        PictureSelector.create(CarSaveCommitActivity.this)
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

                        // Selection is capped at one, so only the first result is used; its real
                        // path gives the file to upload.
                        File file = new File(result.get(0).getRealPath());
                        Log.e("file",""+file);
                        carsavePresenter.getbasic(file);
                        showDialogLoading();
                    }

                    // Cancelling uploads nothing and leaves the stored image addresses as they
                    // were.
                    @Override
                    public void onCancel() {
                        //取消
                    }
                });
    }




}
