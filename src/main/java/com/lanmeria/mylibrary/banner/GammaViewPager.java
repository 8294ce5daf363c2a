package com.lanmeria.mylibrary.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager whose page changes take a set time.
 */
public class GammaViewPager extends ViewPager {

    public GammaViewPager(Context context) {
        super(context);
    }

    /**
     * Sets how many milliseconds a page change takes, by giving ViewPager a Scroller of that
     * duration.
     */
    public void setPageChangeDuration(int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new FixedDurationScroller(getContext(), duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class FixedDurationScroller extends Scroller {
        private int duration;

        FixedDurationScroller(Context context, int duration) {
            super(context);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
