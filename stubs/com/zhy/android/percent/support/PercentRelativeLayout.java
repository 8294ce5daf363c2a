// Stand-in for the percent-support-extends library's PercentRelativeLayout: a plain RelativeLayout
// (no percent sizing; the layouts give plain sizes).
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
