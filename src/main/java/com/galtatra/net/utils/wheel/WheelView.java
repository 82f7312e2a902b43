package com.galtatra.net.utils.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling wheel of items. An item shows its wheel text when it is an IWheelEntity and its
 * string form otherwise; the item under the middle line is the selected one.
 */
public class WheelView extends NumberPicker {

    private final List<Object> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setData(null);
    }

    /**
     * Replaces the items and selects the first one.
     */
    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        String[] texts = new String[Math.max(data.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            texts[i] = item instanceof IWheelEntity ? ((IWheelEntity) item).getWheelText() : String.valueOf(item);
        }
        // The old texts may be fewer than the new range, so they are cleared before the range moves.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    /**
     * The item under the middle line, or null while the wheel is empty.
     */
    public Object getSelectedItemData() {
        return data.isEmpty() ? null : data.get(getValue());
    }
}
