/*
 * Abstract ViewPager page transformer that sorts each page by its offset from the center and
 * passes it to one of three hooks for subclasses to implement.
 */
package com.lanmeria.mylibrary.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class GammaPageTransformer implements ViewPager.PageTransformer {


    /**
     * <p>
     * position < -1 or position > 1; 已经整个页面移出屏幕的状态
     * position ==-1 or position ==1 ；页面刚好完全不可见的状态
     * position ==0 ;页面刚好跟屏幕重合
     */
    @Override
    public void transformPage(View view, float position) {
        // Example: -1.5 and 1.2 go to handleInvisiblePage; -1.0, -0.3 and 0 go to handleLeftPage;
        // 0.5 and exactly 1.0 go to handleRightPage.
        if (position < -1) {
            handleInvisiblePage(view, position);
        } else if (position <= 0) {
            handleLeftPage(view, position);
        } else if (position <= 1) {
            handleRightPage(view, position);
        } else {
            handleInvisiblePage(view, position);
        }

    }

    protected abstract void handleInvisiblePage(View view, float position);
    protected abstract void  handleLeftPage(View view, float position);
    protected abstract void handleRightPage(View view, float position);

}
