package com.cn100.client.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical gap of spaceDp between the rows of a vertical list; with spaceFirst the first row gets
 * the gap above it too.
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean spaceFirst;

    public LinearSpaceItemDecoration(Context context, float spaceDp, boolean spaceFirst) {
        this.space = DensityUtils.dp2px(context, spaceDp);
        this.spaceFirst = spaceFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (spaceFirst || parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
