/*
 * Bottom-aligned cancel-order dialog that offers one row per cancel reason. init inflates the
 * layout, finds the rows, makes the cancel row dismiss the dialog and stretches the window to the
 * screen width. The setters attach caller click handlers to the reason rows. They dereference
 * fields that only init assigns, so init must run before any of them, or they throw a
 * NullPointerException.
 */
package com.cn100.client.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.cn100.client.cn100.R;

/**
 * 取消订单对话框
 */
public class CancelOrderDialog extends Dialog {

    /**
     * Used for inflation, and init casts it to Activity to read the display, so a non-Activity
     * context makes init throw a ClassCastException.
     */
    private Context context;

    private RelativeLayout notBuyRl;//我不想买了
    private RelativeLayout informationErrorRl;//订单信息填写错误
    private RelativeLayout meetReasonRl;//朋友故意刁难
    private RelativeLayout stockoutRl;//卖家缺货
    private RelativeLayout otherReasonRl;//其他原因
    private EditText otheReasonEt;//其他原因输入框
    private RelativeLayout cancelRl;

    private String reasonStr;

    public CancelOrderDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view each time it is called and replaces the dialog's content, so calling it
     * again drops listeners set on the earlier rows.
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_order, null);
        this.setContentView(view);

        notBuyRl = (RelativeLayout) view.findViewById(R.id.dialog_cancel_order_not_buy_rl);
        informationErrorRl = (RelativeLayout) view.findViewById(R.id.dialog_cancel_order_information_error_rl);
        meetReasonRl = (RelativeLayout) view.findViewById(R.id.dialog_cancel_order_meet_reason_rl);
        stockoutRl = (RelativeLayout) view.findViewById(R.id.dialog_cancel_order_stockout_rl);
        otherReasonRl = (RelativeLayout) view.findViewById(R.id.dialog_cancel_order_other_reason_rl);
        cancelRl = (RelativeLayout) view.findViewById(R.id.dialog_cancel_order_cancel_rl);

        // The cancel row only closes the dialog and reports nothing to the caller.
        cancelRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ////////////设置window属性//////////////////
        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL); //此处可以设置dialog显示的位置


		/*
		 * 将对话框的大小按屏幕大小设置
		 */
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // The window width becomes the full screen width in pixels.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        // Moves the window down by the screen height minus the window's current height attribute.
        p.y = d.getHeight() - p.height;
        dialogWindow.setAttributes(p);  //设置生效
    }

    public String getReasonString() {
        return reasonStr;
    }

    /**
     * Each setter replaces any listener the row already has; the listener decides what to do, and
     * the dialog does not dismiss itself on these rows.
     */
    public void setNotBuyRl(View.OnClickListener listener) {
        notBuyRl.setOnClickListener(listener);
    }

    public void setInformationErrorRl(View.OnClickListener listener) {
        informationErrorRl.setOnClickListener(listener);
    }

    public void setMeetReasonRl(View.OnClickListener listener) {
        meetReasonRl.setOnClickListener(listener);
    }

    public void setStockoutRl(View.OnClickListener listener) {
        stockoutRl.setOnClickListener(listener);
    }

    public void setOtherReasonRl(View.OnClickListener listener) {
        otherReasonRl.setOnClickListener(listener);
    }
}
