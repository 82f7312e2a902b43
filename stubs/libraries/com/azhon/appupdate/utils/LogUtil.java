// Stand-in for the appupdate library's LogUtil (com.azhon.appupdate.utils): null-safe android.util.Log calls.
package com.azhon.appupdate.utils;

import android.util.Log;

public class LogUtil {
    /** Logs at error level; a null message is logged as "null" instead of failing. */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
