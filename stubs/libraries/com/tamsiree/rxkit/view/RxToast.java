// Stand-in for RxTool's RxToast (com.tamsiree.rxkit.view): short android.widget.Toast messages on the app context.
package com.tamsiree.rxkit.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tamsiree.rxkit.RxActivityTool;

public class RxToast {
    private static Toast current;

    public static void showToast(String message) {
        show(message);
    }

    public static void warning(String message) {
        show(message);
    }

    /**
     * Shows on the main thread with the application context kept by RxActivityTool; before any
     * activity was added there is no context and nothing is shown. A new toast replaces the one
     * still showing.
     */
    private static void show(final String message) {
        final Context context = RxActivityTool.getAppContext();
        if (context == null) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.cancel();
                }
                current = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                current.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
