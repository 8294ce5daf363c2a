package com.cn100.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Picker of strings; its value is the index of the chosen string.
 */
public class StringPicker extends NumberPicker {

    public StringPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the given strings and makes their indexes the range of values.
     */
    @Override
    public void setDisplayedValues(String[] displayedValues) {
        super.setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(displayedValues.length - 1);
        super.setDisplayedValues(displayedValues);
    }
}
