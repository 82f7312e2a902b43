/*
 * Callbacks through which the details presenter hands the screen its station record, distance,
 * factory info, failure messages and commit replies.
 */
package com.galtatra.net.activity.concrete;

import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.model.bean.FactoryInfoBean;

public  interface ConcreteDetailsView {
         void onText(TestBean data);

        void onDistance(DistanceBean data);

        void onFactoryinfo(FactoryInfoBean data);

        void onFiled(String msg);

        void onDisJumpup(CommitBean data);

}
