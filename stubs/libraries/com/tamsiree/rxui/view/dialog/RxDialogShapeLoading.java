// Stand-in for RxTool's RxDialogShapeLoading (com.tamsiree.rxui.view.dialog): the same loading dialog as RxDialogLoading.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;

public class RxDialogShapeLoading extends RxDialogLoading {
    public RxDialogShapeLoading(Context context) {
        super(context);
    }
}
