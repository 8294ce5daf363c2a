// Stand-in for the GridPasswordView library's password box: a plain view (no member is used).
package com.jungly.gridpasswordview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GridPasswordView extends View {

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
