/*
 * Supplies a fixed array to a wheel as text rows, with each element's toString as the row text. It
 * reuses any cached TextView and creates a styled one otherwise.
 */
package com.cn100.client.widget.wheel.widget.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数组滚轮适配器: one centred text row per array element.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private Context context;
    private T[] items;

    /**
     * The array is kept as given.
     */
    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // A reused view is cleared first, then given this element's text.
        TextView textView = (TextView) getEmptyItem(cachedView, parent);
        textView.setText(items[index].toString());
        return textView;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getEmptyItem(View cachedView, ViewGroup parent) {
        // Any TextView is reused as it is, keeping its size and padding; other views are replaced
        // by a new TextView.
        if (cachedView instanceof TextView) {
            ((TextView) cachedView).setText("");
            return cachedView;
        }
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setSingleLine();
        // 8dp top and bottom padding around 18sp text sets the row height that a WheelView
        // measures from its first item.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    // The items never change, so there is nothing to observe.
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
