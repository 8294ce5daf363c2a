/*
 * Draws a vertical wheel of rows from a WheelViewAdapter, centred on currentItem, with a tinted
 * band marking the middle row. Touch moves feed doScroll, which keeps a pixel offset and turns
 * each whole row height of offset into a change of currentItem through setCurrentItem. On release,
 * a Scroller fling keeps calling doScroll from computeScroll, then a short scroll snaps the offset
 * to a row boundary. Row height comes from measuring the adapter's first item.
 */
package com.cn100.client.widget.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.cn100.client.widget.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮视图: a vertical list of the adapter's item views with the current item in the middle band.
 * Dragging or flinging moves the current item; each change is reported to the changing listeners.
 */
public class WheelView extends View {
    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private int itemHeight = 0;
    // Pixel offset of the rows from their rest position; positive moves them down.
    private int scrollingOffset = 0;
    /**
     * One view per drawn slot, handed back to the adapter for reuse at the same slot.
     */
    private View[] cachedViews = new View[0];
    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private int lastTouchY;
    /**
     * Last Scroller y position seen; computeScroll feeds only the difference into doScroll.
     */
    private int lastScrollY;
    private Paint bandPaint = new Paint();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        bandPaint.setColor(Color.parseColor("#22000000"));
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Stops any running fling and clears the offset, so motion from the old items does not
        // carry over.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item, clamped to the adapter's range, and tells the changing listeners when it
     * differs from the current one.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // For 10 items, 12 becomes 9 and -1 becomes 0. No listener runs when the clamped index
        // equals the current one.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    private int getItemHeight() {
        // Measured once from item 0 with no size limits, then kept. With no adapter, no items or a
        // zero measurement, the fallback is 40dp.
        if (itemHeight == 0 && viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            View view = viewAdapter.getItem(0, null, null);
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = view.getMeasuredHeight();
        }
        return itemHeight > 0 ? itemHeight : (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five visible rows of 40px ask for 200px plus padding, then resolveSize fits that to the
        // parent's limit.
        int height = resolveSize(getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getItemHeight();
        int center = getHeight() / 2;
        canvas.drawRect(0, center - h / 2, getWidth(), center + h / 2, bandPaint);
        if (viewAdapter == null) {
            return;
        }
        // For a 200px view with 40px rows, 200/40/2+1 is 3, so slots -3 to 3 are drawn; the extra
        // row on each side covers rows sliding in.
        int half = getHeight() / h / 2 + 1;
        if (cachedViews.length != 2 * half + 1) {
            cachedViews = new View[2 * half + 1];
        }
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= viewAdapter.getItemsCount()) {
                continue;
            }
            View view = viewAdapter.getItem(index, cachedViews[i + half], null);
            cachedViews[i + half] = view;
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            view.layout(0, 0, getWidth(), h);
            canvas.save();
            // Slot 0 sits in the band, each slot is one row lower per step, and the live offset is
            // added on top.
            canvas.translate(0, center - h / 2 + i * h + scrollingOffset);
            view.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = (int) event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                doScroll((int) event.getY() - lastTouchY);
                lastTouchY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollY = 0;
                // Starts from 0 with very wide limits; the real bounds are the list ends, which
                // doScroll enforces.
                scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Moves the rows by delta pixels; whole rows passed change the current item.
     */
    private void doScroll(int delta) {
        int h = getItemHeight();
        scrollingOffset += delta;
        // With 40px rows, item 5 and an offset reaching 90 give count 2, pos 3 and moved 2,
        // leaving an offset of 10. Division truncates toward zero, so the leftover stays under one
        // row.
        int count = scrollingOffset / h;
        int pos = Math.max(0, Math.min(currentItem - count, viewAdapter.getItemsCount() - 1));
        int moved = currentItem - pos;
        setCurrentItem(pos);
        scrollingOffset -= moved * h;
        // At the first item a downward offset is dropped, and at the last item an upward one is,
        // so the wheel cannot be pulled past its ends.
        if ((pos == 0 && scrollingOffset > 0) || (pos == viewAdapter.getItemsCount() - 1 && scrollingOffset < 0)) {
            scrollingOffset = 0;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished() && scrollingOffset != 0) {
                // Snap to the nearest row.
                int h = getItemHeight();
                // With 40px rows, an offset of 25 targets 40, so scrolling 15 more lets doScroll
                // step one item and leave 0; an offset of 10 targets 0.
                int target = scrollingOffset > h / 2 ? h : scrollingOffset < -h / 2 ? -h : 0;
                lastScrollY = 0;
                scroller.startScroll(0, 0, 0, target - scrollingOffset, 200);
            }
            invalidate();
        }
    }
}
