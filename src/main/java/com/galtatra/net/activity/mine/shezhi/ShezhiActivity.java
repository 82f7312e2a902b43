/*
 * Settings screen with one check control whose state is stored as a string under the SHEZHI
 * preference key. initViews reads the stored value to set the check and the che1 flag, and each
 * click flips both and writes the new string back, keeping the stored value and che1 in step.
 */
package com.galtatra.net.activity.mine.shezhi;

import android.util.Log;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityShezhiBinding;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;

public class ShezhiActivity extends BaseActivity<ActivityShezhiBinding> implements View.OnClickListener {
    /**
     * Mirrors the check: 1 is unchecked, 2 is checked; clicks branch on this, not on the view's
     * own state.
     */
    private int che1=1;
    private String shezhi;

    @Override
    protected ActivityShezhiBinding getViewBinding() {
        return ActivityShezhiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        shezhi=RxSPTool.getString(this,"SHEZHI");
        Log.e("shezhi",""+shezhi);
        // Only the exact string 确定 counts as checked; an empty value, 取消 or any other text leaves
        // it unchecked.
        if (RxDataTool.isNullString(shezhi)){
            mBinding.che.setChecked(false);
            che1=1;
        }else if (shezhi.equals("确定")){
            mBinding.che.setChecked(true);
            che1=2;
        }else {
            mBinding.che.setChecked(false);
            che1=1;
        }
    }

    @Override
    protected void initDatas() {
        mBinding.shezhiItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.shezhiItem.tvTitleTitle.setText("设置");
        mBinding.shezhiItem.ivBackTitle.setOnClickListener(this);
        mBinding.che.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.che:
                // Sets the check explicitly from che1 and stores the matching string, e.g. with
                // che1 at 1 the check is set, 确定 is saved and che1 becomes 2.
                if (che1==1){
                    mBinding.che.setChecked(true);
                    RxSPTool.putString(this,"SHEZHI","确定");
                    che1=2;
                }else if (che1==2){
                    mBinding.che.setChecked(false);
                    RxSPTool.putString(this,"SHEZHI","取消");
                    che1=1;
                }
                // Re-reads the saved value just to log it.
                shezhi=RxSPTool.getString(this,"SHEZHI");
                Log.e("shezhi",""+shezhi);
                break;
            default:
                break;
        }
    }
}
