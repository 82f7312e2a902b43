/*
 * Runs a publishing form that collects up to five uploaded photos, a map-picked address, one or
 * more delivery areas and several text fields, then submits them through ApplyRegPresenter. On
 * start it checks that a user id is stored and fetches the profile; onmyinfo then shows a dialog
 * if real-name verification or factory status is zero. Each picked photo is uploaded at once, and
 * the presenter's callbacks (onupload, onFile) fill in the matching grid tile in the order results
 * arrive. Address and delivery-area choices come back through onActivityResult with request codes
 * 4 and 2. The submit button validates everything and calls senCommit; sendCommit closes the
 * screen with RESULT_OK.
 */
package com.galtatra.net.activity.factory;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.login.LoginActivity;
import com.galtatra.net.activity.setting.AuthActivity;
import com.galtatra.net.adapter.AdressNameAdapter;
import com.galtatra.net.adapter.VehImageAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityStibeEbteredBinding;
import com.galtatra.net.dialog.NotifyDialog2;
import com.galtatra.net.dialog.ShimingDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.AdressNameBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CarTypeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.galtatra.net.mvp.presenter.ApplyRegPresenter;
import com.galtatra.net.mvp.view.Apply_Reg_View;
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
import com.tamsiree.rxkit.RxRegTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for ApplyRegPresenter and as the click listener for the title bar, address and
 * delivery-area buttons.
 */
public class StoneEnteredActivity extends BaseActivity<ActivityStibeEbteredBinding> implements Apply_Reg_View, View.OnClickListener {
    private    Boolean type = true;
    /**
     * Upload results in the order they arrived: one entry per finished upload, holding the server
     * image value, or an empty image for a failed one; index i matches tile i in databean.
     */
    private ArrayList<TextBean> dataBeans;
    /**
     * List shown by the photo grid: one tile per picked image, then one trailing "default" add
     * tile, so its size is the image count plus one.
     */
    private ArrayList<TextBean> databean;
    private VehImageAdapter vehImageAdapter;
    private ApplyRegPresenter applyRegPresenter;
    private List<AdressNameBean> adressNameBeans = new ArrayList<>();
    private AdressNameAdapter adressNameAdapter;
    private String startLine = "";// 配送范围id，逗号分隔
    private    Intent data;
    private    int resultCode;
    private    int requestCode;
    private String address;
    /**
     * Set from the map result as "longitude,latitude", for example "116.4,39.9", and sent to
     * senCommit as is.
     */
    private String destination;
    private String city;

    @Override
    protected ActivityStibeEbteredBinding getViewBinding() {
        return ActivityStibeEbteredBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.vertivalIte.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.vertivalIte.tvTitleTitle.setText("砂石料发布");
        mBinding.vertivalIte.ivBackTitle.setOnClickListener(this);

        //提交
        (mBinding.vertivalIte.tvEditTitle).setVisibility(View.VISIBLE);
        mBinding.vertivalIte.tvEditTitle.setText("提交");
        mBinding.vertivalIte.tvEditTitle.setOnClickListener(this);
        (mBinding.tvDetailsCommint).setOnClickListener(this);
        (mBinding.tvCarStart).setOnClickListener(this);
        (mBinding.tvAddress).setOnClickListener(this);
        applyRegPresenter = new ApplyRegPresenter();
        applyRegPresenter.setView(this);
        // Without a stored user id, the login screen opens with request code 3, and
        // onActivityResult fetches the profile once it returns RESULT_OK.
        if ((RxSPTool.getString(this, "USERID")).equals("")) {
            jumpToPage(LoginActivity.class, true, 3);
        } else {
            applyRegPresenter.getmine(RxSPTool.getString(this, "USERID"));
        }
    }

    @Override
    protected void initDatas() {
        dataBeans = new ArrayList<>();
        databean = new ArrayList<>();
        // The grid starts with just the add tile, so the image count is databean.size() - 1.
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
                        // Six entries means five images plus the add tile, the limit also used in
                        // the picker callback.
                        if (databean.size() == 6) {
                            RxToast.showToast("最多上传五张图片");
                        } else {
                            initImageData();
                        }
                        break;
                    case R.id.iv_dele_itemFeed: //删除功能
                        // Only tiles that already have an upload result can be deleted; removing
                        // the same index from both lists keeps them aligned. A tile still
                        // uploading has position >= dataBeans.size(), so it is refused.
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
        cityAdater();
    }


    /**
     * Sets up the three-column grid of chosen delivery areas, backed directly by adressNameBeans,
     * so onActivityResult adds to it and the submit code reads from it.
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
                        // Removing from the backing list is enough; the submit step rebuilds
                        // startLine from whatever remains.
                        adressNameBeans.remove(position);
                        adressNameAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

    }

    /**
     * Opens a multi-select image picker capped at five, though the loop in onResult also stops
     * once the grid holds five images.
     */
    private void initImageData() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setInjectLayoutResourceListener(null)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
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
                .setMaxSelectNum(5)
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With three images already shown (size 4), picking four adds only two:
                        // the third pass finds size 6 and stops.
                        for (int i = 0; i < result.size(); i++) {
                            if (databean.size() >= 6) {
                                RxToast.showToast("最多上传五张图片");
                                break;
                            }
                            File file = new File(result.get(i).getRealPath());
                            Log.e("file", file + "");
                            // The upload starts before the tile is added; its result later fills
                            // the tile at index dataBeans.size() through onupload or onFile.
                            applyRegPresenter.getbasic(file);
                            // Swaps the trailing add tile for an uploading tile showing the local
                            // file, then adds the add tile back so it stays last.
                            databean.remove(databean.size() - 1);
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
        // Results other than RESULT_OK are ignored, so a cancelled login, map or city pick leaves
        // the form unchanged.
        if (resultCode == RESULT_OK) {
            // Codes 3 (login) and 1 (verification screen) both refetch the profile so onmyinfo can
            // check the account again.
            if (requestCode == 3) {
                applyRegPresenter.getmine(RxSPTool.getString(this, "USERID"));
            } else if (requestCode == 1) {
                applyRegPresenter.getmine(RxSPTool.getString(this, "USERID"));
            } else if (requestCode == 4) {
                // The map screen returns a Bundle under "bund"; address is what the submit step
                // checks for emptiness.
                Bundle bundle = data.getBundleExtra("bund");
                address = bundle.getString("name");
                String longitude = bundle.getString("longitude");
                String latitude = bundle.getString("latitude");
                city = bundle.getString("city");
                mBinding.tvAddress.setText(address);
                destination = longitude + "," + latitude;
                mBinding.addressCity.setText(city);
                Log.e("---", "dizhi ==" + city);
            } else if (requestCode == 2) {
                // Each city pick appends one delivery area; picking the same one twice adds two
                // entries.
                Bundle bundle2 = data.getBundleExtra("delivery");
                String name = bundle2.getString("name");
                String type = bundle2.getString("type");
                // The returned type string goes in as the first constructor argument, and getId()
                // values are what the submit step joins.
                adressNameBeans.add(new AdressNameBean(type + "", name));
                adressNameAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onClick(View v) {
        Intent it;
        Bundle bundle;
        switch (v.getId()) {

            case R.id.iv_back_title:
                it = new Intent();
                // Going back reports RESULT_OK with an empty "bund" Bundle, the same shape
                // sendCommit returns after a successful submit.
                it.putExtra("bund", new Bundle());
                setResult(RESULT_OK, it);
                finish();
                break;

            //用手机地图选择地址
            case R.id.tv_address:
                bundle = new Bundle();
                bundle.putString("name", "yxx");
                // Request code 4 routes the chosen place back to the code-4 branch of
                // onActivityResult.
                jumpToPage(MapViewActivity.class, true,bundle, 4);
                break;
            case R.id.tv_car_start:
                jumpToPage(CityActivity.class, true, 2);
                break;

            case R.id.tv_edit_title:

                // Rebuilt on every submit from the current list, so deleted areas drop out; ids
                // "12" and "34" give "12,34".
                startLine = "";
                for (int i = 0; i < adressNameBeans.size(); i++) {
                    if (i == 0) {
                        startLine = startLine + adressNameBeans.get(i).getId();
                    } else {
                        startLine = startLine + "," + adressNameBeans.get(i).getId();
                    }
                }
                Log.e("AAAAA", startLine);
                if (startLine.equals("")) {
                    RxToast.warning("配送范围不能为空");
                    return;
                }
                // Fewer than five results means uploads are still running or fewer than five
                // images were picked; both cases are rejected.
                if(dataBeans.size() < 5){
                    RxToast.warning("图片上传中或图片不够五张");
                    return;
                }
                // A failed upload stores an empty image, so any empty value among the first five
                // blocks the submit until that tile is deleted and picked again.
                for (int i = 0; i < 5; i++) {
                    if (RxDataTool.isNullString(dataBeans.get(i).getImage())) {
                        RxToast.warning("图片上传失败请重新上传");
                        return;
                    }
                }
                if (RxDataTool.isNullString(address)) {
                    RxToast.warning("请选择地址");
                    return;
                }

                if (RxDataTool.isNullString(mBinding.etTitle.getText().toString())) {
                    RxToast.warning("请输入品名");
                    return;
                }

                if (RxDataTool.isNullString(mBinding.etMoney.getText().toString())) {
                    RxToast.warning("请输入价格");
                    return;
                }
                if (RxDataTool.isNullString(mBinding.spec.getText().toString())) {
                    RxToast.warning("请输入商品描述");
                    return;
                }

                if (RxDataTool.isNullString(mBinding.etPhone.getText().toString())) {
                    RxToast.warning("请输入手机号");
                    return;
                }
                // Format is checked only after the empty check, so an empty field gets its own
                // message.
                if (!RxRegTool.isMobileSimple(mBinding.etPhone.getText().toString())) {
                    RxToast.showToast('手' + "机号格式错误");
                    return;
                }
                String phone = RxSPTool.getString(this, "USERPHONE");
                String user_id = RxSPTool.getString(this, "USERID");
                // Sends exactly the first five upload results in their grid order, together with
                // startLine and the address, city and coordinates from the map result.
                applyRegPresenter.senCommit(user_id, mBinding.etTitle.getText().toString(), mBinding.spec.getText().toString(), mBinding.etPhone.getText().toString(), mBinding.etMoney.getText().toString(), destination, city, address, dataBeans.get(0).getImage(), dataBeans.get(1).getImage(), dataBeans.get(2).getImage(), dataBeans.get(3).getImage(), dataBeans.get(4).getImage(), startLine);
                break;

        }
    }

    @Override
    public void onSuccess(BaseBean bean) {
        RxToast.warning("" + bean.getMessage());
    }

    //企业信息
    @Override
    public void onmyinfo(MineBean bean) {
        // An unverified account sees the verification dialog first; the factory check is reached
        // only when realnameStatus is not zero.
        if (bean.getInfo().getRealnameStatus() == 0) {
            ShimingDialog shimingDialog = new ShimingDialog(new TJCallBack() {
                @Override
                public void callBack(Intent view) {
                    String flag = view.getStringExtra("callBack");
                    // Any callback text containing "ok" opens the verification screen with request
                    // code 1, whose return refetches the profile; anything else closes this
                    // screen.
                    if (flag.contains("ok")) {
                        jumpToPage(AuthActivity.class, true, 1);
                    } else {
                        finish();
                    }
                }
            }, this);
            shimingDialog.show();
        } else if (bean.getInfo().getIsFactory() == 0) {
            NotifyDialog2 notifyDialog = new NotifyDialog2(new TJCallBack() {
                @Override
                public void callBack(Intent view) {
                    String str = view.getStringExtra("callBack");
                    if (str.equals("ok")) {
                        applyRegPresenter.getApplyReg(RxSPTool.getString(StoneEnteredActivity.this, "USERID"), "isFactory");
                    } else if (str.equals("close")) {
                        Intent i = new Intent();
                        i.putExtra("bund", new Bundle());
                        finish();
                    }

                }
            }, this, "", "", "");
            notifyDialog.show();
        }


    }

    @Override
    public void carType(CarTypeBean bean) {

    }

    @Override
    public void carCommit(SendCommitBean bean) {

    }

    /**
     * A successful submit closes the screen and returns RESULT_OK with an empty "bund" Bundle to
     * the caller.
     */
    @Override
    public void sendCommit(SendCommitBean bean) {
        RxToast.warning(bean.getMessage());
        Intent i = new Intent();
        i.putExtra("bund", new Bundle());
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onupload(CommitBean bean) {

        // The new result takes the next index, then the first dataBeans.size() tiles are
        // overwritten, so tile k shows result k. With results [a] and tiles [a, pending, pending,
        // add], a new result b turns tile 1 into b.
        dataBeans.add(new TextBean("--", bean.getInfo()));
        for (int i = 0; i < dataBeans.size(); i++) {
            databean.set(i, dataBeans.get(i));
        }
        vehImageAdapter.notifyDataSetChanged();
        RxToast.warning("图片上传成功");
    }

    @Override
    public void onFile(String result) {
        // A timeout or other failure of a pending upload still appends an entry with an empty
        // image so later results keep their slot index. That slot can then be deleted to free it.
        if (result.equals("timeout") || (!result.equals("类型不对") && databean.size() - 1 > dataBeans.size())) {
            dataBeans.add(new TextBean("上传失败", ""));
            for (int i = 0; i < dataBeans.size(); i++) {
                databean.set(i, dataBeans.get(i));
            }
            vehImageAdapter.notifyDataSetChanged();
            RxToast.warning("图片上传失败请重新上传");
        } else if (result.equals("类型不对")) {
            // Removes the tile just before the add tile without adding anything to dataBeans, so
            // the pending count drops by one.
            databean.remove(databean.size() - 2);
            vehImageAdapter.notifyDataSetChanged();
            RxToast.showToast("图片类型不支持请重新上传");
        }
        // The raw result text is shown in every case, including when no pending tile matched and
        // nothing changed.
        RxToast.warning("" + result);

    }


}
