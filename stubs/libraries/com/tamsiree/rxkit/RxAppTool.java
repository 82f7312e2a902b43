// Stand-in for RxTool's RxAppTool (com.tamsiree.rxkit): the installed version code from the PackageManager.
package com.tamsiree.rxkit;

import android.content.Context;
import android.content.pm.PackageManager;

public class RxAppTool {
    /** The versionCode of this app as installed, or -1 if the package can't be read. */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
