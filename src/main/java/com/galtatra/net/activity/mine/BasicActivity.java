/*
 * Shows the stored account name, phone number and avatar, and lets the user replace the avatar
 * with a picked image. Tapping the header row checks the camera permission, asking first through a
 * consent dialog and then the system prompt if it is missing, and opens a single-image gallery
 * picker. The picked file goes through Luban compression, the compressed file is shown in the
 * avatar view at once, and it is sent with the stored user id to BasicPresenter for upload. A
 * successful upload finishes the screen with RESULT_OK and a "name" extra of "1", the same result
 * the back button returns.
 */
package com.galtatra.net.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityBasicBinding;
import com.galtatra.net.dialog.PermissionDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.galtatra.net.mvp.presenter.BasicPresenter;
import com.galtatra.net.mvp.view.BasicView;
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
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BasicActivity extends BaseActivity<ActivityBasicBinding> implements BasicView, View.OnClickListener {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise this screen's camera request.
     */
    protected static final int ACTION_REQUEST_PERMISSIONS = 0x1;
    private BasicActivity context;

    // 需要进行检测的权限数组
    private static final String[] NEEDED_PERMISSIONS = {
            Manifest.permission.CAMERA,
    };
    /**
     * Created in initDatas; the compression success callback uses it to upload, and its replies
     * come back through onSuccess and onFiled.
     */
    private BasicPresenter basicPresenter;
    @Override
    protected ActivityBasicBinding getViewBinding() {
        return ActivityBasicBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvTitleTitle.setText("账号信息");
        mBinding.llHeader.setOnClickListener(this);
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        // Name, phone and avatar URL are read from values saved through RxSPTool under USERNAME,
        // USERPHONE and USERICON.
        mBinding.tvName.setText(""+ RxSPTool.getString(this,"USERNAME"));
        mBinding.tvPhone.setText(""+RxSPTool.getString(this,"USERPHONE"));
        Glide.with(this).load(RxSPTool.getString(this,"USERICON")).into(mBinding.ivHeader);
    }

    @Override
    protected void initDatas() {
        basicPresenter = new BasicPresenter();
        // Binding the view lets the presenter deliver upload results to this activity's onSuccess
        // and onFiled.
        basicPresenter.setView(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                // Back returns RESULT_OK with name "1", exactly like a finished upload in
                // onSuccess.
                Intent intent = new Intent();
                intent.putExtra("name","1");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_header:
                // With the camera permission missing, the picker is not opened here; it opens
                // later from onRequestPermissionsResult if the user agrees in both the dialog and
                // the system prompt.
                if (!checkPermissions(NEEDED_PERMISSIONS)) {
                    new PermissionDialog(
                            new TJCallBack() {
                                @Override
                                public void callBack(Intent intent) {
                                    // Only a callBack extra of "ok" triggers the system request;
                                    // any other answer leaves the picker closed.
                                    if (intent.getStringExtra("callBack").equals("ok")){
                                        ActivityCompat.requestPermissions(BasicActivity.this, NEEDED_PERMISSIONS, ACTION_REQUEST_PERMISSIONS);
                                    }
                                }

                            }, BasicActivity.this, "上传头像时，我我们需要获取您手机的图片存储，以及相机拍摄权限，是否同意").show();
                } else {
                    // Permission already held, so the picker opens without asking.
                    PictureInit();

                }
                break;
        }
    }
    /**
     * Opens the gallery for images only, with GIFs excluded, a camera entry shown and at most one
     * selection, and hands the chosen image to initicon.
     */
    private void PictureInit() {
        // A new list per picker launch, captured by the callback, so initicon receives only this
        // pick as element 0.
        ArrayList<TextBean> textBeans = new ArrayList<>();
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
                        Log.e("file",""+new File(result.get(0).getRealPath()));
                        if (result.size() > 0) {
                            result.get(0).getRealPath();
                            // The TextBean holds the available path and the real path; initicon
                            // reads the image path of the first element as the file to compress.
                            textBeans.add(new TextBean(result.get(0).getAvailablePath(), result.get(0).getRealPath()));
                            initicon(textBeans);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * Returns true for a null or empty array; otherwise each result is ANDed in, so one missing
     * permission makes the answer false, e.g. {CAMERA} denied gives false.
     */
    protected boolean checkPermissions(String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return allGranted;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ACTION_REQUEST_PERMISSIONS) {
            // Only the first result is checked, which covers NEEDED_PERMISSIONS since it holds one
            // entry; a denial leaves the picker closed with no message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                PictureInit();
            }

        }
    }
    /**
     * Logs the original size, then compresses the image with Luban and, on success, shows and
     * uploads the compressed file.
     */
    private void initicon(ArrayList<TextBean> cont) {
        // try-with-resources closes the stream; available() is used only as a size figure for the
        // log.
        try (FileInputStream in = new FileInputStream(cont.get(0).getImage())) {
            Log.e("压缩前",""+in.available());
        } catch (IOException e) {
            e.printStackTrace();
        }
        File banimage= new File(cont.get(0).getImage());
        // Luban compresses off the caller's flow and reports through the listener; ignoreBy(1024)
        // leaves images under 1024 KB uncompressed.
        Luban.with(this)
                .load(banimage)                                   //传人要压缩的图片列表
                .ignoreBy(1024)                                  //忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始前调用，可以在方法内启动 loading UI
                        Log.e("---", "onStart:开始鲁班压缩 " );
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        Glide.with(BasicActivity.this).load(file).into(mBinding.ivHeader);
                        Log.e("--", "onSuccess: 鲁班压缩成功 ：");
                        // The upload result arrives in onSuccess or onFiled below.
                        basicPresenter.getbasic(RxSPTool.getString(BasicActivity.this,"USERID"),file);
                        try (FileInputStream fis = new FileInputStream(file)) {
                            int size = fis.available();
                            // Size is printed in bytes and KB, e.g. 307200 bytes logs as 300.0 kb.
                            Log.e("tag", "鲁班压缩 size--->:byte:" + size + "    kb:" + size / 1024.0f);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // On a compression error nothing is uploaded and the avatar view keeps its old
                    // image.
                    @Override
                    public void onError(int index, Throwable e) {
                        //当压缩过程出现问题时调用
                        Log.e("--", "onError: 鲁班压缩出错" );
                    }
                }).launch();
    }
    /**
     * Upload accepted: logs the server message and closes with the same result as the back button.
     */
    @Override
    public void onSuccess(BaseBean basebean) {
        Log.e("---",basebean.getMessage());
        Intent intent = new Intent();
        intent.putExtra("name","1");
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onFiled(String msg) {
        // Only a "timeout" failure shows a retry toast; any other message is ignored silently.
        if (msg.equals("timeout")){
            RxToast.warning("图片上传失败请重新上传");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent();
        setResult(RESULT_OK,intent);
    }
}
