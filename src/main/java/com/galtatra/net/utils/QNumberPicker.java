package com.galtatra.net.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * The freight picker on the order form: a NumberPicker whose numbers are drawn in the app's text
 * colour and size.
 */
public class QNumberPicker extends NumberPicker {

    public QNumberPicker(Context context) {
        super(context);
    }

    public QNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives the number fields in view (the picker itself or one of its children) the app's text
     * colour and size, then redraws the picker.
     */
    public void updateView(View view) {
        int color = Color.parseColor("#333333");
        if (view == this && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The wheel above and below the field is drawn with its own paint, set here from API 29.
            setTextColor(color);
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        }
        if (view instanceof EditText) {
            ((EditText) view).setTextColor(color);
            ((EditText) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                updateView(group.getChildAt(i));
            }
        }
        invalidate();
    }
}
