/*
 * Message dialog with two buttons. init inflates the layout, sets the message text and places the
 * window near the top. The button setters need the fields that init assigns, so init must be
 * called first.
 */
package com.cn100.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.cn100.client.cn100.R;

/**
 * 确认提示对话框
 */
public class ConfirmTipsDialog extends Dialog {

	private Context context;
	private Button positiveButton;
	private Button negativeButton;
	private TextView mTextView;
	 

	public ConfirmTipsDialog(Context context) {
		super(context, R.style.Translucent_NoTitle);
		this.context = context;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * The message shows exactly as given; the buttons do nothing until the caller attaches
	 * listeners.
	 */
	public void init(String msg) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_tips, null);
		this.setContentView(view);
		positiveButton = (Button)view.findViewById(R.id.positiveButton);
		negativeButton = (Button)view.findViewById(R.id.negativeButton);
		mTextView = (TextView)view.findViewById(R.id.dialog_msg_tv);
		mTextView.setText(msg);
		
		Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP);
        // Because gravity is TOP, this pushes the window 200 pixels down from the top edge.
        lp.y = 200; //设置Y轴偏移量
        dialogWindow.setAttributes(lp);
	}

	/**
	 * The listener replaces any earlier one and must dismiss the dialog itself if that is wanted.
	 */
	public void setPositiveButton(View.OnClickListener listener) {
		positiveButton.setOnClickListener(listener);
	}

	public void setNegativeButton(View.OnClickListener listener) {
		negativeButton.setOnClickListener(listener);
	}
}
