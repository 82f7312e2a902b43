/*
 * Shows the service code; its save button and PlanningActivity's both go through saveImage, which
 * renders the image view into a bitmap and inserts it into the gallery.
 */
package com.galtatra.net.activity.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityWxShareBinding;
import com.tamsiree.rxkit.view.RxToast;

/**
 * 客服咨询: the service WeChat code, which the user can save to the gallery and scan in WeChat.
 */
public class WxShareActivity extends BaseActivity<ActivityWxShareBinding> implements View.OnClickListener {

    @Override
    protected ActivityWxShareBinding getViewBinding() {
        return ActivityWxShareBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.shareItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.shareItem.tvTitleTitle.setText("客服咨询");
        mBinding.shareItem.ivBackTitle.setOnClickListener(this);
        mBinding.bcBtn.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.bc_btn:
                saveImage(this, mBinding.wxshareIcon);
                break;
        }
    }

    /**
     * Saves what the image view shows to the gallery and says whether that worked.
     */
    static void saveImage(Context context, ImageView icon) {
        // A view with no drawable, or not yet laid out so its size is 0, has nothing to draw, and
        // createBitmap rejects a zero size.
        if (icon.getDrawable() == null || icon.getWidth() <= 0 || icon.getHeight() <= 0) {
            RxToast.warning("保存失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view itself captures it as shown, at its on-screen pixel size: a 300 by 300
        // view gives a 300 by 300 image, whatever the drawable's own resolution.
        icon.draw(new Canvas(bitmap));
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "客服微信", "客服微信二维码");
        // insertImage answers null when the gallery did not take the image.
        if (uri == null) {
            RxToast.warning("保存失败");
        } else {
            RxToast.showToast("已保存到相册");
        }
    }
}
