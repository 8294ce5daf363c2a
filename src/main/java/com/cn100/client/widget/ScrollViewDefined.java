package com.cn100.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll container of the order screens; it scrolls like a plain ScrollView.
 */
public class ScrollViewDefined extends ScrollView {

    public ScrollViewDefined(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
