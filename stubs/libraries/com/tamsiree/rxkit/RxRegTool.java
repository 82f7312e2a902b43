// Stand-in for RxTool's RxRegTool (com.tamsiree.rxkit): the mainland mobile number check.
package com.tamsiree.rxkit;

import java.util.regex.Pattern;

public class RxRegTool {
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1[3-9]\\d{9}$");

    /** True for an 11-digit mainland mobile number: 1, then 3 to 9, then nine digits. */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }
}
