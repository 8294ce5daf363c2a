/*
 * Shows a full-screen popup with a title and an edit field, and hands the edited text to an
 * OnEditListener when the user saves. The Builder collects the context, title, starting text and
 * listener; build() passes the first three to the constructor and sets the listener afterwards.
 * The starting text is kept in a field and copied into the EditText only when showAtLocation runs,
 * so each showing starts from it again. onClick also compares against that field to decide whether
 * a save did anything.
 */
package com.cn100.client.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn100.client.cn100.R;

public class EditTextPopupWindow extends PopupWindow implements View.OnClickListener{
    private EditText editText;
    private OnEditListener mListener;
    /**
     * Text put into the field on each showAtLocation and compared on save; a save whose text
     * equals it is ignored.
     */
    private CharSequence originalText;
    public interface OnEditListener{
        void onSave(String text);
    }
    public void setOnEditListener(OnEditListener listener){
        mListener = listener;
    }

    public EditTextPopupWindow(Context context, CharSequence title, CharSequence originalText){
        super(context);
        this.originalText = originalText;
        // Inflated with a null parent, so the root's own layout params are dropped; the popup
        // width and height set below size it instead.
        View popupWindowView = LayoutInflater.from(context).inflate(R.layout.popupwindow_edit_text, null);
        popupWindowView.findViewById(R.id.window_back).setOnClickListener(this);
        popupWindowView.findViewById(R.id.window_save_btn).setOnClickListener(this);
        ((TextView)popupWindowView.findViewById(R.id.window_title)).setText(title);
        editText = (EditText) popupWindowView.findViewById(R.id.window_edit_text);
        this.setContentView(popupWindowView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.right_in_right_out_anim);
        this.setBackgroundDrawable(new ColorDrawable());
        // Lets the window resize when the soft keyboard opens, keeping the edit field in view.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    public static class Builder{
        private Context mContext;
        private CharSequence mTitle;
        private CharSequence mOriginalText;
        private OnEditListener onEditListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 设置标题
         */
        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        /**
         * 设置标题
         */
        public Builder setTitle(@StringRes int titleId) {
            this.mTitle =mContext.getText(titleId);
            return this;
        }

        /**
         * 设置显示的编辑内容
         */
        public Builder setEditContent(CharSequence originalText) {
            this.mOriginalText = originalText;
            return this;
        }

        /**
         * 设置OnEditListener
         */
        public Builder setOnEditListener(OnEditListener listener){
            this.onEditListener = listener;
            return this;
        }

        /**
         * The listener is set after construction. A null listener is allowed: save then just
         * dismisses with no callback.
         */
        public EditTextPopupWindow build(){
            EditTextPopupWindow popupWindow = new EditTextPopupWindow(mContext, mTitle, mOriginalText);
            popupWindow.setOnEditListener(onEditListener);
            return popupWindow;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.window_back:
                dismiss();
                break;
            case R.id.window_save_btn:
                String editContent = editText.getText().toString();
                // Save acts only when the text is non-empty and differs from the starting text.
                // For example, with starting text "abc", a field holding "abc" or "" leaves the
                // popup open and gives no callback.
                if (!TextUtils.isEmpty(editContent) && !TextUtils.equals(editContent, originalText)) {
                    if (mListener != null) {
                        mListener.onSave(editText.getText().toString());
                    }
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Runs after the super call, so every showAtLocation resets the field to the starting text
        // and drops edits from an earlier showing.
        editText.setText(originalText);
    }
}
