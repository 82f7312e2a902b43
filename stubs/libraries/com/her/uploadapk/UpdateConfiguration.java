// Stand-in for the uploadapk library's UpdateConfiguration (com.her.uploadapk): the options DownloadManager reads.
package com.her.uploadapk;

import android.graphics.Color;

public class UpdateConfiguration {
    boolean enableLog;
    boolean jumpInstallPage;
    int dialogProgressBarColor = Color.parseColor("#1E88E5");
    int dialogButtonTextColor = Color.WHITE;
    boolean showNotification;
    boolean showBgdToast;
    boolean forcedUpgrade;

    /** Download failures go to LogUtil. */
    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    /** Kept for the caller: this stand-in leaves the apk in the app's files and opens no installer. */
    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    /** Colour of the progress bar and of the update button's fill. */
    public UpdateConfiguration setDialogProgressBarColor(int color) {
        this.dialogProgressBarColor = color;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        this.dialogButtonTextColor = color;
        return this;
    }

    /** Kept for the caller: this stand-in posts no notification; progress shows in the dialog. */
    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    /** Whether a toast says the download goes on in the background after an optional update's dialog closes. */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    /** A forced update's dialog has no cancel button, can't be dismissed and shows the download's progress. */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }
}
