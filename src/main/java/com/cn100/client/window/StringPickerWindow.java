/*
 * Shows a picker popup that lets the user choose one of the given strings and reports the picker's
 * value as an index. The constructor takes a starting index, the strings and a listener. Each show
 * override moves the picker to currentIndex after showing. Done copies the picker's value into
 * currentIndex before calling onPick, so the next showing starts from the last confirmed choice;
 * Cancel only dismisses and keeps the old index.
 */
package com.cn100.client.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cn100.client.cn100.R;
import com.cn100.client.widget.StringPicker;

public class StringPickerWindow extends PopupWindow{
    /**
     * The last confirmed index, put back onto the picker each time the popup is shown. For
     * example, pick 2 and confirm, then reopen, and the picker sits on 2.
     */
    private int currentIndex;
    private StringPicker picker;
    private StringPickerListener pickerListener;

    public interface StringPickerListener {

        /**
         * callback function when a item get cliked.
         * @param index the clicked index.
         */
        void onPick(int index);
    }


    public StringPickerWindow(Context context, int index, String[] arrays, StringPickerListener listener) {
        super(context);
        currentIndex = index;
        pickerListener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.picker_string, null);
        view.findViewById(R.id.picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.picker_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the callback, so the value carries into the next showing.
                currentIndex = picker.getValue();
                if(pickerListener != null){
                    pickerListener.onPick(currentIndex);
                }
                dismiss();
            }
        });
        picker = (StringPicker) view.findViewById(R.id.string_picker);
        picker.setDisplayedValues(arrays);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.down_in_and_out_anim);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent));
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Set after super, so every showing re-applies the index and undoes any scrolling left
        // from a cancelled showing.
        picker.setValue(currentIndex);
    }

    /**
     * Each show method overridden here does the same reset, whichever of them the caller uses.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        picker.setValue(currentIndex);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        picker.setValue(currentIndex);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        picker.setValue(currentIndex);
    }
}
