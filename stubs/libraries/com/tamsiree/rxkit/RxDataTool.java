// Stand-in for RxTool's RxDataTool (com.tamsiree.rxkit): the string check the app calls.
package com.tamsiree.rxkit;

public class RxDataTool {
    /** True for null, empty or whitespace-only text. */
    public static boolean isNullString(String str) {
        return str == null || str.trim().length() == 0;
    }
}
