/*
 * Application form for the electronic-signature service, shown either empty or filled from extras
 * that describe an existing record. Each of the two image slots sets type and goes through a
 * PermissionDialog, then either requests the camera permission or opens the picker. The presenter
 * uploads the picked file, and onupload stores the returned URL in proimage or orimage according
 * to type. Submitting calls commit for a new application (no gsname extra) after field checks, or
 * updatereg with recordId otherwise. After a successful commit the user can reload the saved
 * record, which reopens this screen with it. When commit or update fails, the presenter's contrurl
 * is asked for a path, and contrurlSuccess opens that path as a WeChat mini program.
 */
package com.galtatra.net.activity.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityElectronicCheckInBinding;
import com.galtatra.net.dialog.EchengDialog;
import com.galtatra.net.dialog.EconErrDialog;
import com.galtatra.net.dialog.PermissionDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.fragment.bean.HomeellBean;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.ElctronicBean;
import com.galtatra.net.mvp.presenter.ElectronicPresenter;
import com.galtatra.net.mvp.view.ElectronicView;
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
import com.tamsiree.rxui.view.dialog.RxDialogLoading;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 电子签服务
 */
public class ElectronicActivity extends BaseActivity<ActivityElectronicCheckInBinding> implements View.OnClickListener, ElectronicView {

    /**
     * Company name passed in with the "gsname" extra; when it is non-empty the screen edits an
     * existing record and submission goes to updatereg.
     */
    private String gsNameS;
    private ElectronicPresenter electronicPresenter;
    private RxDialogLoading rxDialogLoading;
    /**
     * Which image slot the next upload result fills: 1 for the licence image in ivQy, 2 for the ID
     * image in ivSfz; the most recent slot tap sets it.
     */
    private int type;
    /**
     * URL of the licence image, taken either from the "image" extra or from an upload result; sent
     * with both commit and update.
     */
    private String proimage;
    /**
     * URL of the ID card image, from the "carimage" extra or from an upload result.
     */
    private String orimage;
    /**
     * Record id, read from the "status" extra (0 when absent) and sent as a string to updatereg;
     * ellies puts the record id under that same key.
     */
    private int recordId;


    /**
     * Request code matched in onRequestPermissionsResult; only the camera permission is asked for.
     */
    protected static final int ACTION_REQUEST_PERMISSIONS = 1;
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
    };

    @Override
    protected ActivityElectronicCheckInBinding getViewBinding() {
        return ActivityElectronicCheckInBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemTranspor.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemTranspor.tvTitleTitle.setText("电子签服务申请入驻");
        mBinding.itemTranspor.ivBackTitle.setOnClickListener(this);
        mBinding.itemTranspor.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.itemTranspor.tvEditTitle.setText("提交申请");
        mBinding.itemTranspor.tvEditTitle.setOnClickListener(this);

        mBinding.ivQy.setOnClickListener(this);
        mBinding.ivSfz.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        gsNameS = getIntent().getStringExtra("gsname");
        String name = getIntent().getStringExtra("name");
        String phone = getIntent().getStringExtra("phote");
        recordId = getIntent().getIntExtra("status", 0);
        String image = getIntent().getStringExtra("image");
        // Only non-empty extras set the image fields and previews, so an empty extra leaves that
        // slot's URL null until an upload.
        if (!StringUtils.isEmpty(image)) {
            proimage = image;
            Glide.with(this).load(image).into(mBinding.ivQy);
        }
        String carimage = getIntent().getStringExtra("carimage");
        if (!StringUtils.isEmpty(carimage)) {
            orimage = carimage;
            Glide.with(this).load(carimage).into(mBinding.ivSfz);
        }
        if (ObjectUtils.isNotEmpty(gsNameS)) {
            mBinding.etGsName.setText(gsNameS);
        }
        if (ObjectUtils.isNotEmpty(name)) {
            mBinding.etName.setText(name);
        }
        if (ObjectUtils.isNotEmpty(phone)) {
            mBinding.etPhone.setText(phone);
        }
        // The presenter reports back through the ElectronicView callbacks below.
        electronicPresenter = new ElectronicPresenter();
        electronicPresenter.setView(this);

        editCenter(mBinding.etGsName);
        editCenter(mBinding.etName);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.iv_qy:
                type = 1;
                // Both branches first show the same explanation dialog. When permission is
                // missing, agreeing triggers the system request and the picker opens from
                // onRequestPermissionsResult; otherwise agreeing opens the picker directly.
                if (!checkPermissions(NEEDED_PERMISSIONS)) {
                    //未有权限，权限申请
                    new PermissionDialog(new TJCallBack() {
                        @Override
                        public void callBack(Intent intent) {
                            // Any answer other than ok leaves the slot unchanged and requests
                            // nothing.
                            if (intent.getStringExtra("callBack").equals("ok")) {
                                ActivityCompat.requestPermissions(ElectronicActivity.this, NEEDED_PERMISSIONS,
                                        ACTION_REQUEST_PERMISSIONS);
                            }
                        }
                    },
                            ElectronicActivity.this,
                            "上传营业执照或身份证照片时，我们需要获取您手机的图片存储，以及相机拍摄权限，是否同意").show();
                } else {
                    new PermissionDialog(new TJCallBack() {
                        @Override
                        public void callBack(Intent intent) {
                            if (intent.getStringExtra("callBack").equals("ok")) {
                                initpression();
                            }
                        }
                    },
                            ElectronicActivity.this,
                            "上传营业执照或身份证照片时，我们需要获取您手机的图片存储，以及相机拍摄权限，是否同意").show();
                    //存在权限
                }
                break;
            case R.id.iv_sfz:
                // Same flow as the licence slot, but type 2 routes the upload result to the ID
                // image.
                type = 2;
                if (!checkPermissions(NEEDED_PERMISSIONS)) {
                    //未有权限，权限申请
                    new PermissionDialog(new TJCallBack() {
                        @Override
                        public void callBack(Intent intent) {
                            if (intent.getStringExtra("callBack").equals("ok")) {
                                ActivityCompat.requestPermissions(ElectronicActivity.this, NEEDED_PERMISSIONS,
                                        ACTION_REQUEST_PERMISSIONS);
                            }
                        }
                    },
                            ElectronicActivity.this,
                            "上传身份证照片或营业执照时，我们需要获取您手机的图片存储，以及相机拍摄权限，是否同意").show();
                } else {
                    new PermissionDialog(new TJCallBack() {
                        @Override
                        public void callBack(Intent intent) {
                            if (intent.getStringExtra("callBack").equals("ok")) {
                                initpression();
                            }
                        }
                    },
                            ElectronicActivity.this,
                            "上传身份证照片或营业执照时，我们需要获取您手机的图片存储，以及相机拍摄权限，是否同意").show();
                    //存在权限
                }

                break;
            case R.id.tv_edit_title:
                // No gsname extra means a new application, so every field and both images must be
                // present before commit; the update branch sends the current fields without these
                // checks.
                if (StringUtils.isEmpty(gsNameS)) {
                    if (StringUtils.isEmpty(mBinding.etGsName.getText().toString())) {
                        RxToast.warning("请输入公司名称");
                        return;
                    }
                    if (StringUtils.isEmpty(mBinding.etName.getText().toString())) {
                        RxToast.warning("请输入操作人姓名");
                        return;
                    }
                    // The ID number must pass the 18-character ID card format check, and the phone
                    // number must match isPhoneNumberValid.
                    if (!RegexUtils.isIDCard18(mBinding.etPersonSfz.getText().toString())) {
                        RxToast.warning("请输入正确身份证号");
                        return;
                    }
                    if (!isPhoneNumberValid(mBinding.etPhone.getText().toString())) {
                        RxToast.warning("请输入正确的手机号");
                        return;
                    }
                    if (StringUtils.isEmpty(proimage)) {
                        RxToast.warning("请上传营业执照");
                        return;
                    }
                    if (StringUtils.isEmpty(orimage)) {
                        RxToast.warning("请上传身份证");
                        return;
                    }
                    // The user id comes from the "USERID" shared preference, and the numeric 1
                    // goes as the second argument; updatereg receives the same value as the string
                    // "1", plus recordId.
                    electronicPresenter.commit(RxSPTool.getString(ElectronicActivity.this, "USERID"), 1, mBinding.etGsName.getText().toString(), proimage, orimage, mBinding.etName.getText().toString(), mBinding.etPersonSfz.getText().toString(), mBinding.etPhone.getText().toString());
                } else {
                    electronicPresenter.updatereg(RxSPTool.getString(ElectronicActivity.this, "USERID"), "1", mBinding.etGsName.getText().toString(), proimage, orimage, mBinding.etName.getText().toString(), mBinding.etPersonSfz.getText().toString(), mBinding.etPhone.getText().toString(), recordId + "");
                }
                break;
        }
    }

    private void initpression() {
        initImageData();
    }

    protected boolean checkPermissions(String[] neededPermissions) {
        // Null or empty input counts as granted. Otherwise every permission must be granted,
        // because a single denial turns allGranted false for the rest of the loop.
        if (neededPermissions == null || neededPermissions.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String neededPermission : neededPermissions) {
            allGranted &= ContextCompat.checkSelfPermission(this, neededPermission) == PackageManager.PERMISSION_GRANTED;
        }
        return allGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ACTION_REQUEST_PERMISSIONS:
                // Only the first result is checked, which is the camera permission because
                // NEEDED_PERMISSIONS holds just that one; on denial nothing opens and type stays
                // set.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initpression();
                }
                break;
        }
    }

    @Override
    public void showDialogLoading() {
        // The loading dialog is built once and reused; making it non-cancelable keeps it up until
        // cancelDialogLoading runs from a result or failure callback.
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
     * Upload result: bean.getInfo() is taken as the image URL, stored for submission and shown in
     * the slot chosen by type; any other type value only hides the loader.
     */
    @Override
    public void onupload(CommitBean bean) {
        cancelDialogLoading();
        switch (type) {
            case 1:
                proimage = bean.getInfo();
                Glide.with(this).load(bean.getInfo()).into(mBinding.ivQy);
                break;
            case 2:
                orimage = bean.getInfo();
                Glide.with(this).load(bean.getInfo()).into(mBinding.ivSfz);
                break;
        }

    }

    @Override
    public void onFiled(String message) {
        cancelDialogLoading();
        RxToast.showToast(message);
    }

    @Override
    public void commitSuccess(BaseBean message) {
        // The dialog's ok fetches the user's saved record through getellis, which leads to ellies;
        // close ends this screen; other answers do nothing.
        new EconErrDialog(this, new TJCallBack() {
            @Override
            public void callBack(Intent intent) {
                String st = intent.getStringExtra("callBack");
                if (st.equals("ok")) {
                    electronicPresenter.getellis(RxSPTool.getString(ElectronicActivity.this, "USERID"));
                } else if (st.equals("close")) {
                    finish();
                }
            }
        }).show();

    }

    @Override
    public void oncommitFiled(String message) {
        // A failed commit does not show its message; instead it asks for the mini-program path,
        // which contrurlSuccess then opens.
        electronicPresenter.contrurl(RxSPTool.getString(ElectronicActivity.this, "USERID"));
    }

    @Override
    public void ellies(HomeellBean homeellBean) {
        // These keys match the extras read in initDatas, so the reopened screen has gsname set and
        // submits through updatereg with this record's id.
        Bundle bundle = new Bundle();
        bundle.putString("gsname", homeellBean.getInfo().getCompanyname());
        bundle.putString("name", homeellBean.getInfo().getEssname());
        bundle.putString("phote", homeellBean.getInfo().getPhone());
        bundle.putInt("status", homeellBean.getInfo().getId());
        bundle.putString("image", homeellBean.getInfo().getImage());
        bundle.putString("carimage", homeellBean.getInfo().getCarimage());
        // The new instance starts before this one finishes, replacing the blank form with the
        // prefilled one.
        jumpToPage(ElectronicActivity.class, bundle);
        finish();
    }

    @Override
    public void contrurlSuccess(ElctronicBean info) {
        // Builds a WeChat API handle and sends a launch request for the release build of the mini
        // program, at the path the server returned.
        IWXAPI fcBossApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = info.getInfo();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        fcBossApi.sendReq(req);


    }

    @Override
    public void updataSuccess(BaseBean baseBean) {
        RxToast.warning(baseBean.getMessage());
        new EchengDialog(this, new TJCallBack() {
            @Override
            public void callBack(Intent intent) {
                String stringExtra = intent.getStringExtra("callBack");
                // The condition reduces to close alone: close finishes the screen, while ok or any
                // other answer keeps it open.
                if (!stringExtra.equals("ok") && stringExtra.equals("close")) {
                    finish();
                }
            }
        }).show();
    }

    @Override
    public void updataError() {
        // An update failure takes the same route as a failed commit and asks for the mini-program
        // path.
        electronicPresenter.contrurl(RxSPTool.getString(ElectronicActivity.this, "USERID"));
    }

    private void initImageData() {
        // Allows a single selection of one image, with the camera entry shown and GIFs hidden; the
        // result comes back through the listener below rather than through onActivityResult.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setInjectLayoutResourceListener(null)
                .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选
                .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)// 国际化语言
                .isDisplayTimeAxis(true) //显示时间轴
                .isOnlyObtainSandboxDir(false)
                .isPageStrategy(true)// 分页模式
                .isOriginalControl(false)// 原始图控制
                .isDisplayCamera(true)
                .isOpenClickSound(false) //关闭提示声音
                .isFastSlidingSelect(true)// 拖动多选
                .isWithSelectVideoImage(false) //同时选中图片和视频
                .isPreviewFullScreenMode(true) //全屏预览
                .isPreviewZoomEffect(true) //视觉差
                .isPreviewImage(false) //预览图片
                .isPreviewVideo(true) //预览视频
                .isPreviewAudio(true) //预览音频
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(1) //最大选择数量
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                .isGif(false) //不显示 gif 图片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With SINGLE mode and a maximum of one, the first element is the only
                        // pick. Its real file path is handed to getbasic for upload, and the
                        // loader is shown right after the request starts.
                        File file = new File(result.get(0).getRealPath());
                        Log.e("file", file + "");
                        electronicPresenter.getbasic(file);
                        showDialogLoading();
                    }

                    // Cancelling leaves the slot, its URL and type unchanged and shows no loader.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Returns true, marking the event handled, only for a key event with the Enter key; editor
     * actions from the soft keyboard that carry a null event return false and keep their default
     * handling.
     */
    public static void editCenter(EditText content) {
        content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    public static boolean isPhoneNumberValid(String phoneNumber) {

        // Eleven digits: a 1, then a digit from 3 to 9, then nine more digits. 13812345678 passes,
        // while 12812345678 fails on the second digit and a 10-digit number fails on length.
        String regex = "^1[3456789]\\d{9}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }
}
