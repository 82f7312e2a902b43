/*
 * Collects a title and body text and submits them, with the stored user id, through
 * CommentPresenter. initDatas creates the presenter and attaches this activity as its view. The
 * commit button validates both fields before calling getcommit. A success reply in onsucc shows
 * the server message and closes the screen. onFile only shows a toast and leaves the input in
 * place.
 */
package com.galtatra.net.activity.commit;

import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityCommentBinding;
import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.presenter.CommentPresenter;
import com.galtatra.net.mvp.view.CommentView;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

public class CommentActivity extends BaseActivity<ActivityCommentBinding> implements CommentView, View.OnClickListener {
    private CommentPresenter commentPresenter;

    @Override
    protected ActivityCommentBinding getViewBinding() {
        return ActivityCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.commentid.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.commentid.tvTitleTitle.setText("需求发布");
        mBinding.commentid.ivBackTitle.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);

    }

    @Override
    protected void initDatas() {
        // The click handler uses this field, so initDatas must have run before the first tap on
        // the commit button.
        commentPresenter=new CommentPresenter();
        commentPresenter.setView(this);
    }

    @Override
    public void onsucc(BaseBean baseBean) {
        RxToast.showToast(baseBean.getMessage());
        finish();
    }

    @Override
    public void onFile(String msg) {
        RxToast.showToast(""+msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.btn_commit:
                // Both fields are checked with RxDataTool.isNullString before anything is sent.
                // The first empty field shows its own toast and returns, so at most one message
                // appears per tap.
                if (RxDataTool.isNullString(mBinding.edTitleIssueOld.getText().toString())) {
                    RxToast.showToast("请输入内容标题");
                    return;
                }
                if (RxDataTool.isNullString(mBinding.edDescribeIssueOld.getText().toString())) {
                    RxToast.showToast("请输入内容");
                    return;
                }
                String title=mBinding.edTitleIssueOld.getText().toString();
                String content=mBinding.edDescribeIssueOld.getText().toString();
                String id=RxSPTool.getString(this, "USERID");
                commentPresenter.getcommit(id,title,content);
                break;
        }
    }
}
