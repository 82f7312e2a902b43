/*
 * Callbacks an implementing screen receives: onFile gets a message string, and the other six
 * methods each get one bean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CarTypeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.IndexSpecBean;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;

public interface BusinessAddView {
    void onSuccess(BaseBean bean );
    void onFile(String msg);
    void onupload(CommitBean or);
    /**
     * Takes BaseBean like onSuccess, whereas the same-named method in Apply_Reg_View takes
     * SendCommitBean.
     */
    void sendCommit(BaseBean bean );
    void onmyinfo(MineBean data);
    void carCommit(SendCommitBean data);
    void carType(CarTypeBean data);

    void indexSuccess(IndexSpecBean bean);
}
