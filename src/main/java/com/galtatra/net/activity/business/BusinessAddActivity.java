/*
 * Builds and submits a concrete listing: product name, price rows, five uploaded photos, a map
 * address and a set of delivery areas. On start it checks for a stored user id. Without one it
 * opens login; with one it fetches the profile, and that answer can open the real-name or station
 * dialogs. It always requests the spec list that seeds the price rows. Photos are picked one at a
 * time and uploaded through the presenter, and two lists track them: databean drives the grid and
 * ends with a placeholder, while dataBeans holds only finished upload outcomes. Upload callbacks
 * copy dataBeans over the front of databean. The title-bar button validates everything and calls
 * senCommit, and sendCommit closes the screen with RESULT_OK.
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
import com.galtatra.net.activity.login.LoginActivity;
import com.galtatra.net.activity.setting.AuthActivity;
import com.galtatra.net.adapter.AdressNameAdapter;
import com.galtatra.net.adapter.IndexListAdapter;
import com.galtatra.net.adapter.VehImageAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityBusinessAddlBinding;
import com.galtatra.net.dialog.BussinessDialog;
import com.galtatra.net.dialog.ShimingDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.AdressNameBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CarTypeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.IndexSpecBean;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.galtatra.net.mvp.presenter.BusinessAddPresenter;
import com.galtatra.net.mvp.view.BusinessAddView;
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

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessAddActivity extends BaseActivity<ActivityBusinessAddlBinding> implements View.OnClickListener, BusinessAddView {


    private IndexListAdapter indexListAdapter;

    private VehImageAdapter vehImageAdapter;

    private BusinessAddPresenter businessAddPresenter;

    private AdressNameAdapter adressNameAdapter;

    /**
     * Place name from the map picker; submission is refused while it is null or empty.
     */
    private String address;

    /**
     * Coordinates from the map picker joined as "longitude,latitude".
     */
    private String destination;

    private String city;
    /**
     * Comma-joined ids of the chosen delivery areas, rebuilt on each submit attempt.
     */
    private String startLine = "";

    /**
     * Finished upload outcomes in order, each with an image URL or an empty image on timeout.
     * Index i matches grid slot i in databean.
     */
    private ArrayList<TextBean> dataBeans;
    /**
     * Grid contents: finished entries, any entry still uploading, and a trailing "default"
     * placeholder that opens the picker.
     */
    private ArrayList<TextBean> databean;

    /**
     * Price rows: spec rows from the server plus rows added through the wheel picker; the first
     * row's price is sent as the listing price.
     */
    private List<IndexSpecBean.InfoDTO> indexList = new ArrayList<>();
    /**
     * JSON form of indexList, cleared and refilled on every submit attempt.
     */
    private List<JSONObject> indexComList = new ArrayList<>();

    /**
     * Delivery areas returned by CityActivity. The grid adapter wraps this list directly, so each
     * add or remove must be followed by notifyDataSetChanged.
     */
    private List<AdressNameBean> adressNameBeans = new ArrayList<>();

    @Override
    protected ActivityBusinessAddlBinding getViewBinding() {

        return ActivityBusinessAddlBinding.inflate(getLayoutInflater());

    }

    @Override
    protected void initViews() {

        mBinding.mygreeItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.mygreeItem.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.mygreeItem.tvTitleTitle.setText("混凝土发布");
        mBinding.mygreeItem.tvEditTitle.setText("发布");

        mBinding.mygreeItem.tvEditTitle.setOnClickListener(this);
        mBinding.mygreeItem.ivBackTitle.setOnClickListener(this);
        mBinding.tvDetailsCommint.setOnClickListener(this);
        mBinding.tvAddress.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvCarStart.setOnClickListener(this);


        businessAddPresenter = new BusinessAddPresenter();
        businessAddPresenter.setView(this);
        // An empty stored USERID means nobody is logged in. Login is opened with request code 3,
        // and its result fetches the profile in onActivityResult.
        if (RxSPTool.getString(BusinessAddActivity.this, "USERID").equals("")) {
            jumpToPage(LoginActivity.class, true, 3);
        } else {
            businessAddPresenter.getmine(RxSPTool.getString(BusinessAddActivity.this, "USERID"));
        }
        // The spec list is requested whether or not a user id exists.
        businessAddPresenter.stationspecIndex();


    }

    @Override
    protected void initDatas() {


        dataBeans = new ArrayList<>();
        databean = new ArrayList<>();
        // Seeds the grid with only the placeholder, so the first tap opens the picker.
        databean.add(new TextBean("default", ""));
        vehImageAdapter = new VehImageAdapter(R.layout.item_feedback_img, databean);
        mBinding.stibRec.setLayoutManager(new GridLayoutManager(BusinessAddActivity.this, 3));
        vehImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_dele_itemFeed:

                        // A position below dataBeans' size means that slot's upload has finished,
                        // whether it succeeded or failed. Removing the same index from both lists
                        // keeps them aligned. Example: dataBeans has 2 entries and databean is [a,
                        // b, uploading, default]; delete at position 2 is refused.
                        if (dataBeans.size() > position) {
                            databean.remove(position);
                            dataBeans.remove(position);
                            vehImageAdapter.notifyDataSetChanged();
                        } else {
                            RxToast.warning("请等待上传完毕");
                        }

                        break;
                    case R.id.iv_img_itemFeed:
                        // Six grid entries means five photos plus the placeholder, so no more can
                        // be added.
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


        cityAdater();

    }


    private void cityAdater() {

        adressNameAdapter = new AdressNameAdapter(adressNameBeans);

        mBinding.rcvAddress.setLayoutManager(new GridLayoutManager(BusinessAddActivity.this, 3));
        mBinding.rcvAddress.setAdapter(adressNameAdapter);
        adressNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing an area from the grid takes it out of the next startLine directly.
                if (view.getId() == R.id.iv_dele_itemFeed) {
                    adressNameBeans.remove(position);
                    adressNameAdapter.notifyDataSetChanged();
                }
            }
        });


    }


    private void initImageData() {

        // Opens the gallery for a single image with a camera option; results come back through the
        // callback below.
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
                        // Only one image can be selected, so index 0 is the whole result. The
                        // upload starts before the grid changes.
                        File file = new File(result.get(0).getRealPath());
                        Log.e("file", "" + file);
                        businessAddPresenter.getbasic(file);

                        // Swaps the placeholder for an uploading entry showing the local preview,
                        // then puts the placeholder back at the end. Example: [default] becomes
                        // [uploading, default].
                        databean.remove(databean.size() - 1);//删除最后一个条目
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed returns from any opened screen are ignored.
        if (resultCode == RESULT_OK) {

            // Codes 3 (login) and 1 (real-name auth) both fetch the profile again so the account
            // checks in onmyinfo run anew.
            if (requestCode == 3) {
                businessAddPresenter.getmine(RxSPTool.getString(BusinessAddActivity.this, "USERID"));

            } else if (requestCode == 1) {

                businessAddPresenter.getmine(RxSPTool.getString(BusinessAddActivity.this, "USERID"));


            } else if (requestCode == 4) {
                Bundle bundle = data.getBundleExtra("bund");
                address = bundle.getString("name");
                String longitude = bundle.getString("longitude");
                String latitude = bundle.getString("latitude");
                city = bundle.getString("city");
                mBinding.tvAddress.setText(address);
                // Example: longitude "113.6" and latitude "34.7" give "113.6,34.7".
                destination = longitude + "," + latitude;

                mBinding.addressCity.setText(city);
                Log.e("---", "dizhi ==" + city);


            } else if (requestCode == 2) {

                Bundle bundle = data.getBundleExtra("delivery");
                String name = bundle.getString("name");
                String type = bundle.getString("type");

                // Areas are appended without a duplicate check, so picking the same area twice
                // lists it twice.
                adressNameBeans.add(new AdressNameBean("" + type, name));
                adressNameAdapter.notifyDataSetChanged();

            }

        }


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_address:
                //地图地址
                Bundle bundle = new Bundle();
                bundle.putString("name", "yxx");
                // The map picker's answer arrives as request code 4 in onActivityResult.
                jumpToPage(MapViewActivity.class, true, bundle, 4);
                break;
            case R.id.iv_back_title:

                // Going back returns RESULT_OK with an empty "bund" bundle, the same shape the
                // caller gets after a successful submit.
                Intent intent = new Intent();
                bundle = new Bundle();
                intent.putExtra("bund", bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;


            case R.id.tv_car_start:
                jumpToPage(CityActivity.class, true, 2);
                break;


            case R.id.tv_confirm:  //弹框选中

                // The wheel's selected item is cast to String, so the wheel must hold String data.
                String selectedItemData = (String) mBinding.wheelview.getSelectedItemData();
                if (mBinding.editPrice.getText().toString().isEmpty()) {
                    RxToast.warning("请输入价格");

                } else {

                    // StringUtils.equals compares titles null-safely; a matching title ends
                    // onClick through the return, so no row is added.
                    for (int i = 0; i < indexList.size(); i++) {
                        if (StringUtils.equals(indexList.get(i).getTitle(), selectedItemData)) {
                            RxToast.warning("已有该名称价格");
                            return;
                        }
                    }

                    // The new row carries only the selected title. The adapter exists only after
                    // indexSuccess, so the null check lets rows be added before the spec list
                    // arrives.
                    IndexSpecBean.InfoDTO infoDTO = new IndexSpecBean.InfoDTO();
                    infoDTO.setTitle(selectedItemData);
                    indexList.add(infoDTO);
                    if (indexListAdapter != null) {
                        indexListAdapter.notifyDataSetChanged();
                    }


                }

                break;

            case R.id.tv_edit_title:

                // rebuilt from the current delivery areas on every attempt
                startLine = "";
                // Example: area ids "3" and "7" give startLine "3,7".
                for (int i = 0; i < adressNameBeans.size(); i++) {

                    if (i == 0) {
                        startLine = startLine + adressNameBeans.get(i).getId();
                    } else {
                        startLine = startLine + "," + adressNameBeans.get(i).getId();

                    }
                }

                Log.e("AAAAA", startLine);
                // Checks run in order and stop at the first failure: delivery areas, then five
                // finished photos, then address, then product name, then at least one price row.
                if (startLine.equals("")) {
                    RxToast.warning("配送范围不能为空");

                } else if (dataBeans.size() < 5 || hasEmptyImage()) {

                    RxToast.warning("图片上传中或图片不够五张");
                } else if (RxDataTool.isNullString(address)) {
                    RxToast.warning("请选择地址");
                } else if (RxDataTool.isNullString(mBinding.etTitle.getText().toString())) {
                    RxToast.warning("请输入品名");

                } else if (indexList.isEmpty()) {
                    RxToast.warning("请添加价格");

                } else {

                    indexComList.clear();
                    // A row whose JSON cannot be built is skipped; null price or title values are
                    // sent as the text "null".
                    for (int i = 0; i < indexList.size(); i++) {

                        JSONObject json = new JSONObject();
                        try {
                            json.put("price", "" + indexList.get(i).getPrice());
                            json.put("title", "" + indexList.get(i).getTitle());

                            indexComList.add(json);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                    Log.e("gson", indexComList.toString());
                    String phone = RxSPTool.getString(BusinessAddActivity.this, "USERPHONE");
                    String userId = RxSPTool.getString(BusinessAddActivity.this, "USERID");

                    // The five image arguments come from dataBeans 0 to 4, which the size and
                    // empty-image checks above guarantee are present and non-empty.
                    businessAddPresenter.senCommit(userId, "" + mBinding.etTitle.getText().toString(), indexComList, phone, "" + indexList.get(0).getPrice(), destination, city, address, dataBeans.get(0).getImage(), dataBeans.get(1).getImage(), dataBeans.get(2).getImage(), dataBeans.get(3).getImage(), dataBeans.get(4).getImage(), "" + startLine);


                }

                break;
        }

    }

    /**
     * Called only after the size check has passed, thanks to the short-circuit ||, so indexes 0 to
     * 4 exist. A timed-out upload has an empty image and makes this return true.
     */
    private boolean hasEmptyImage() {
        for (int i = 0; i < 5; i++) {
            if (RxDataTool.isNullString(dataBeans.get(i).getImage())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSuccess(BaseBean bean) {

        RxToast.warning("" + bean.getMessage());

    }

    @Override
    public void onFile(String message) {

        // A timeout still fills the slot with a failed entry that has an empty image. Copying
        // dataBeans over databean turns the uploading entry into a deletable failure, and
        // hasEmptyImage then blocks submission until it is removed.
        if (message.equals("timeout")) {
            dataBeans.add(new TextBean("上传失败", ""));

            for (int i = 0; i < dataBeans.size(); i++) {
                databean.set(i, dataBeans.get(i));
            }
            vehImageAdapter.notifyDataSetChanged();
            RxToast.warning("图片上传失败请重新上传");
        } else if (message.equals("类型不对")) {

            // The uploading entry sits just before the trailing placeholder, so removing at size
            // minus 2 drops it while dataBeans stays unchanged.
            databean.remove(databean.size() - 2);
            vehImageAdapter.notifyDataSetChanged();
            RxToast.showToast("图片类型不支持请重新上传");
        }


        // The raw message is shown in every case, after any specific toast above.
        RxToast.warning("" + message);

    }

    @Override
    public void onmyinfo(MineBean bean) {
        Log.e("type", "" + bean.getInfo().getIsStation());

        // A real-name status of 0 opens the verification dialog. Any reply containing "ok" opens
        // AuthActivity with request code 1; anything else closes the screen.
        if (bean.getInfo().getRealnameStatus() == 0) {
            //没认证 跳转实名认证
            new ShimingDialog(new TJCallBack() {
                @Override
                public void callBack(Intent intent) {

                    String content = intent.getStringExtra("callBack");
                    if (content.contains("ok")) {
                        jumpToPage(AuthActivity.class, true, 1);

                    } else {
                        finish();
                    }
                }
            }, this).show();
        } else {
            // A station flag of 0 opens the application dialog. "ok" sends the application with
            // the dialog's "edit" text, "close" finishes, and other flag values show nothing.
            if (bean.getInfo().getIsStation() == 0) {

                new BussinessDialog(new TJCallBack() {
                    @Override
                    public void callBack(Intent intent) {
                        String content = intent.getStringExtra("callBack");
                        if (content.equals("ok")) {

                            businessAddPresenter.getApplyReg(RxSPTool.getString(BusinessAddActivity.this, "USERID"), "isStation", intent.getStringExtra("edit"));

                        } else if (content.equals("close")) {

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
    public void sendCommit(BaseBean bean) {

        RxToast.warning(bean.getMessage());

        // A successful submit returns RESULT_OK with an empty "bund" bundle and closes the screen.
        Intent intent1 = new Intent();
        Bundle bundle = new Bundle();
        intent1.putExtra("bund", bundle);
        setResult(RESULT_OK, intent1);
        finish();
    }

    @Override
    public void carCommit(SendCommitBean bean) {

    }

    @Override
    public void onupload(CommitBean bean) {
        // The new URL is appended, then dataBeans is copied over the front of databean, replacing
        // the uploading entry at the same index. This lines up when uploads finish in the order
        // they started. Example: dataBeans [a] plus new url turns databean [a, uploading, default]
        // into [a, url, default].
        dataBeans.add(new TextBean("--", bean.getInfo()));
        for (int i = 0; i < dataBeans.size(); i++) {
            databean.set(i, dataBeans.get(i));
        }
        vehImageAdapter.notifyDataSetChanged();
        RxToast.warning("图片上传成功");

    }

    @Override
    public void carType(CarTypeBean bean) {

    }

    @Override
    public void indexSuccess(IndexSpecBean bean) {
        // Server spec rows are appended after any rows already added by hand, and the adapter is
        // created here over the same list.
        indexList.addAll(bean.getInfo());
        indexListAdapter = new IndexListAdapter(R.layout.item_index_adapter, indexList);

        mBinding.rcvIndex.setLayoutManager(new LinearLayoutManager(BusinessAddActivity.this));
        mBinding.rcvIndex.setAdapter(indexListAdapter);

    }
}
