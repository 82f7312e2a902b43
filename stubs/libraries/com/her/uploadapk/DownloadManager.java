// Stand-in for the uploadapk library's DownloadManager (com.her.uploadapk): update dialog, and the apk downloaded through OkHttp into the app's files.
package com.her.uploadapk;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.azhon.appupdate.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MAX_VALUE;
    private String apkVersionName = "";
    private String apkSize = "";
    private String apkDescription = "";

    private DownloadManager(Context context) {
        this.context = context;
    }

    /** A manager bound to the given context; the update dialog is shown on it, so pass an activity. */
    public static DownloadManager getInstance(Context context) {
        // Every call builds a new manager, unlike the library's getInstance, which returns one
        // shared instance.
        return new DownloadManager(context);
    }

    /** File name of the apk in the app's files dir. */
    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** Kept for the caller: this stand-in posts no notification. */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Whether download() says so in a toast when the installed version is not older than the apk's. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /**
     * Opens the update dialog when the apk's version code is above the installed one. Its update
     * button downloads apkUrl on a background thread; an optional update's dialog closes at once,
     * a forced one stays and shows the progress.
     */
    public void download() {
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final boolean forced = configuration.forcedUpgrade;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(!forced);
        dialog.setCanceledOnTouchOutside(!forced);

        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("发现新版本 " + (apkVersionName == null ? "" : apkVersionName));
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        box.addView(title);
        if (apkSize != null && apkSize.length() > 0) {
            TextView size = new TextView(context);
            size.setText("新版本大小：" + apkSize);
            box.addView(size);
        }
        TextView description = new TextView(context);
        description.setText(apkDescription);
        description.setPadding(0, pad / 2, 0, pad / 2);
        box.addView(description);

        final ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        progress.setProgressTintList(ColorStateList.valueOf(configuration.dialogProgressBarColor));
        progress.setVisibility(View.GONE);
        box.addView(progress);

        final Button update = new Button(context);
        update.setText("立即更新");
        update.setTextColor(configuration.dialogButtonTextColor);
        update.setBackgroundColor(configuration.dialogProgressBarColor);
        box.addView(update);
        if (!forced) {
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> dialog.dismiss());
            box.addView(cancel);
        }
        update.setOnClickListener(v -> {
            if (forced) {
                update.setEnabled(false);
                update.setText("下载中 0%");
                progress.setProgress(0);
                progress.setVisibility(View.VISIBLE);
            } else {
                dialog.dismiss();
                if (configuration.showBgdToast) {
                    Toast.makeText(context, "正在后台下载新版本", Toast.LENGTH_SHORT).show();
                }
            }
            startDownload(forced ? update : null, progress);
        });
        dialog.setContentView(box);
        dialog.show();
    }

    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** Writes the response body of apkUrl to the files dir; the button, when given, shows progress and the outcome. */
    private void startDownload(final Button button, final ProgressBar progress) {
        final File target = new File(context.getFilesDir(), apkName);
        new Thread(() -> {
            boolean done = false;
            try {
                Request request = new Request.Builder().url(apkUrl).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long read = 0;
                    int lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            final int percent = total > 0 ? (int) (read * 100 / total) : 0;
                            if (button != null && percent != lastPercent) {
                                lastPercent = percent;
                                mainHandler.post(() -> {
                                    progress.setProgress(percent);
                                    button.setText("下载中 " + percent + "%");
                                });
                            }
                        }
                    }
                }
                done = true;
            } catch (Exception e) {
                if (configuration.enableLog) {
                    LogUtil.e(TAG, "download failed: " + e.getMessage());
                }
                target.delete();
            }
            final boolean ok = done;
            if (button != null) {
                mainHandler.post(() -> {
                    if (ok) {
                        progress.setProgress(100);
                        button.setText("下载完成");
                    } else {
                        button.setText("下载失败，点击重试");
                        button.setEnabled(true);
                    }
                });
            }
        }).start();
    }
}
