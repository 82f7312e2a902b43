/*
 * Shows the car types as a two-column grid and opens CarSaveCommitActivity with the chosen type's
 * id. initDatas starts the request, and the reply arrives in carTypeSuccess or onFile.
 */
package com.galtatra.net.activity.transpor.save;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.transpor.savecommit.CarSaveCommitActivity;
import com.galtatra.net.adapter.CarTtpeAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivitySaveCarBinding;
import com.tamsiree.rxkit.view.RxToast;

public class Save_Car_Activity extends BaseActivity<ActivitySaveCarBinding> implements View.OnClickListener, CarTypeView {


    @Override
    protected ActivitySaveCarBinding getViewBinding() {
        return ActivitySaveCarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {

        mBinding.saveItem.ivBackTitle.setOnClickListener(this);
        mBinding.saveItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.saveItem.tvTitleTitle.setText("选择车辆类型");

    }

    @Override
    protected void initDatas() {
        // Uses a new presenter rather than the shared instance; the view is set before getcartype
        // so the callbacks have a view to call.
        CarTypePresenter presenter = new CarTypePresenter();
        presenter.setView(this);
        presenter.getcartype();

    }

    @Override
    public void onClick(View v) {

        // Only the back arrow is handled, and it closes this screen; other ids do nothing.
        switch (v.getId()) {
            case R.id.iv_back_title:

                finish();

                break;
            default:
                break;
        }

    }

    @Override
    public void carTypeSuccess(CarTypeImageBean carTypeBean) {

        CarTtpeAdapter ad = new CarTtpeAdapter(R.layout.car_type_item, carTypeBean.getInfo());
        mBinding.carTypeRec.setLayoutManager(new GridLayoutManager(Save_Car_Activity.this, 2));
        ad.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The adapter was built from this same getInfo() list, so position indexes it
                // directly: tapping the third tile, position 2, sends the id of getInfo().get(2)
                // under the key "id".
                bundle.putInt("id", carTypeBean.getInfo().get(position).getId());
                jumpToPage(CarSaveCommitActivity.class, bundle);
            }
        });
        mBinding.carTypeRec.setAdapter(ad);
    }

    @Override
    public void onFile(String msg) {
        // Prefixing "" shows the text "null" when the message is null instead of passing null to
        // the toast.
        RxToast.showToast("" + msg);
    }
}
