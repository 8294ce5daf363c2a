package com.cn100.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Unread-message count badge of the common top bar; it shows the text its layout gives it.
 */
public class MessageAmountView extends TextView {

    public MessageAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
