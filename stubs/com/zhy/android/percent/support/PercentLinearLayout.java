// Stand-in for the percent-support-extends library's PercentLinearLayout: a plain LinearLayout
// (no percent sizing; the layouts give plain sizes).
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
