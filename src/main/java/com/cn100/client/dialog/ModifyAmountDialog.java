/*
 * Dialog for editing an item quantity with minus and plus buttons and a text field. onCreate fills
 * the field with the starting amount, and show selects the text and raises the keyboard after a
 * delay. On confirm, the entered value is checked and the caller gets the new amount with the size
 * and direction of the change. Every dismissal that does not follow a confirmed change reports
 * onCancel, and isConfirm is the shared state that tells dismiss which case it is in.
 */
package com.cn100.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cn100.client.cn100.R;
import com.cn100.client.util.ToastKit;

public class ModifyAmountDialog extends Dialog implements View.OnClickListener {

    private EditText amountET;
    /**
     * orgAmount is the baseline that changes are measured against; currentAmount is the value
     * being edited.
     */
    private int orgAmount;
    private int currentAmount;
    private ModifyAmountCallBack callBack;
    private Handler handler;
    /**
     * Set only when a changed amount has been passed to the callback, which stops the next dismiss
     * from reporting a cancel.
     */
    private boolean isConfirm = false;

    public ModifyAmountDialog(Context context, int amount) {
        super(context);
        this.orgAmount = amount;
        this.currentAmount = amount;
        handler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_modify_amount);
        amountET = (EditText) findViewById(R.id.dialog_amount);
        amountET.setText(String.valueOf(orgAmount));
        amountET.setOnClickListener(this);
        findViewById(R.id.dialog_sub).setOnClickListener(this);
        findViewById(R.id.dialog_add).setOnClickListener(this);
        findViewById(R.id.amount_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.amount_dialog_confirm).setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // Runs 500 ms after showing, then selects the text so typing replaces it and forces the
        // soft keyboard up for the field.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                amountET.selectAll();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(amountET, InputMethodManager.SHOW_FORCED);
            }
        }, 500);
    }

    @Override
    public void dismiss() {
        // The cancel button, the back key, an outside touch and confirming an unchanged amount all
        // call onCancel here, since isConfirm stays false in each of those cases.
        super.dismiss();
        if (callBack != null && !isConfirm) {
            callBack.onCancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sub:
                // Minus and plus have no bounds, so the value can drop to zero or below; confirm
                // is what rejects it.
                --currentAmount;
                amountET.setText(String.valueOf(currentAmount));
                break;
            case R.id.dialog_add:
                ++currentAmount;
                amountET.setText(String.valueOf(currentAmount));
                break;
            case R.id.dialog_amount:
                amountET.selectAll();
                break;
            case R.id.amount_dialog_cancel:
                dismiss();
                break;
            case R.id.amount_dialog_confirm:
                String amountStr = amountET.getText().toString();
                // An empty field keeps the dialog open and shows a toast.
                if (TextUtils.isEmpty(amountStr)) {
                    ToastKit.showLong(getContext(), "数量不能为空");
                    return;
                }

                currentAmount = Integer.valueOf(amountStr);
                // Confirming zero or less keeps the dialog open.
                if (currentAmount <= 0) {
                    ToastKit.showLong(getContext(), "商品不能再减少了哦");
                    return;
                }
                // If the amount is unchanged, no change callback runs, and the dismiss below
                // reports onCancel.
                if (currentAmount != orgAmount) {
                    if (callBack != null) {
                        boolean isIncrease;
                        int amount;
                        // With orgAmount 3, entering 5 gives isIncrease true and amount 2, while
                        // entering 1 gives false and amount 2; the amount sent is always positive.
                        if (currentAmount > orgAmount) {
                            isIncrease = true;
                            amount = currentAmount - orgAmount;
                        } else {
                            isIncrease = false;
                            amount = orgAmount - currentAmount;
                        }
                        // Set before the callback so that the dismiss below skips onCancel.
                        isConfirm = true;
                        callBack.onModifyAmount(currentAmount, amount, isIncrease);
                    }
                }
                dismiss();
                break;
        }
    }

    public void setCallBack(ModifyAmountCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Resets the baseline, the working value and the confirm flag so the dialog can be reused; it
     * writes to amountET, so onCreate must have run first.
     */
    public void setOrgAmount(int amount) {
        this.orgAmount = amount;
        this.currentAmount = amount;
        this.isConfirm = false;
        amountET.setText(String.valueOf(amount));
    }

    public interface ModifyAmountCallBack {
        void onCancel();

        void onModifyAmount(int newAmount, int changeAmount, boolean isIncrease);
    }
}
