package com.galtatra.net.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel of the wheel dialog; it scrolls like the wheel in utils.wheel.
 */
public class WheelViews extends com.galtatra.net.utils.wheel.WheelView {

    public WheelViews(Context context) {
        super(context);
    }

    public WheelViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
