/*
 * Callbacks an implementing screen receives: onFile gets a message string, and the six other
 * methods each get one response bean.
 */
package com.galtatra.net.mvp.view;

import com.galtatra.net.mvp.model.bean.BaseBean;
import com.galtatra.net.mvp.model.bean.CarTypeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.MineBean;
import com.galtatra.net.mvp.model.bean.SendCommitBean;

public interface Apply_Reg_View {
    void onSuccess(BaseBean or);
    void onFile(String msg);
    /**
     * Shares SendCommitBean with carCommit, so only the method called tells the two replies apart.
     */
    void sendCommit(SendCommitBean or);
    void onupload(CommitBean or);
    void carCommit(SendCommitBean data);
    void carType(CarTypeBean data);
    void onmyinfo(MineBean data);

}
