/*
 * Four callbacks: onFiled takes a string, and onupload gets the CommitBean type of the presenter's
 * fac_upload reply.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.MyGreeDeBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;

public interface MyGreeDeView {
    void onSuccess(MyGreeDeBean data);
    void onFiled(String msg);
    void onupload(CommitBean or);
    void sendCommit(SendCommitBean or);
}
