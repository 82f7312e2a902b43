/*
 * Shows a document from the "url" extra inside a WebViewFragment, with the "title" extra as the
 * header. The "使用" (use) action opens PartyBActivity, forwarding the incoming "id" and "type"
 * extras. PDFView callbacks are also handled. pdfSuccess opens PartyBActivity with the id taken
 * from the server response instead, keeping the same type. onError shows the message as a short
 * toast.
 */
package com.galtatra.net.activity.electronic;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galtatra.net.R;
import com.galtatra.net.activity.home.PartyBActivity;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.base.WebViewFragment;
import com.galtatra.net.databinding.ActivityPdfactivityBinding;
import com.galtatra.net.mvp.model.bean.EssUploadBean;
import com.galtatra.net.mvp.presenter.PDFPresenter;
import com.galtatra.net.mvp.view.PDFView;

public class PDFActivity extends BaseActivity<ActivityPdfactivityBinding> implements View.OnClickListener, PDFView {


    private PDFPresenter pdfPresenter;
    private String id;
    private String type;

    @Override
    protected ActivityPdfactivityBinding getViewBinding() {
        return ActivityPdfactivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Extras are read here, not in initDatas, and kept in fields so the click and pdfSuccess
        // can forward them later.
        id=getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        type=getIntent().getStringExtra("type");

        mBinding.itemTranspor.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemTranspor.tvTitleTitle.setText(title);
        mBinding.itemTranspor.ivBackTitle.setOnClickListener(this);

        mBinding.itemTranspor.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.itemTranspor.tvEditTitle.setText("使用");
        mBinding.itemTranspor.tvEditTitle.setOnClickListener(this);

        WebViewFragment fragment = WebViewFragment.getInstance(url);
        // Replaces whatever is in fl_content. commit() schedules the transaction, so the fragment
        // attaches after this method returns, not right away.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
        pdfPresenter = new PDFPresenter();
        pdfPresenter.setView(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_edit_title:
                Bundle extras = new Bundle();
                // Forwarded exactly as received; if the extra was absent, PartyBActivity gets a
                // null id.
                extras.putString("id",id);
                extras.putString("type",type);
                jumpToPage(PartyBActivity.class,extras);

                break;
        }
    }

    @Override
    public void pdfSuccess(EssUploadBean bean) {
        Bundle extras = new Bundle();
        // Uses the id returned in the upload response, not the one this screen was opened with.
        extras.putString("id",bean.getInfo());
        extras.putString("type",type);
        jumpToPage(PartyBActivity.class, extras);
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
    }
}
