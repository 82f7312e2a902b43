package com.galtatra.net.dialog;

import android.content.Intent;

/**
 * How the dialogs answer: the Intent's "callBack" extra says what was pressed.
 */
public interface TJCallBack {

    void callBack(Intent intent);
}
