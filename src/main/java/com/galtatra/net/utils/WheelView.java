package com.galtatra.net.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel of the car type pop-up; it scrolls like the wheel in utils.wheel.
 */
public class WheelView extends com.galtatra.net.utils.wheel.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
