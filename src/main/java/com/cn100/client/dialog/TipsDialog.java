/*
 * Shows one message and one button near the top of the screen. Either init overload inflates the
 * layout, sets the text and places the window at the top, 250 pixels down. setNeutralButton
 * attaches the caller's click handler. It works only after init, which is where the button
 * reference is filled. Closing the dialog is left to that handler.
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

public class TipsDialog extends Dialog {

	private Context context;
	private Button neutralButton;
	private TextView mTextView;

	public TipsDialog(Context context) {
		super(context, R.style.Translucent_NoTitle);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/** 初始化界面的确定和取消监听器 */
	public void init(String msg) {

		/** 设置窗口的内容页面，xml文件中定义view内容 */
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
		setContentView(view);

		neutralButton = (Button) view.findViewById(R.id.neutralButton);
		mTextView = (TextView) view.findViewById(R.id.dialog_tips_tv);
		mTextView.setText(msg);
		
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.TOP);// 设置靠上
		// With TOP gravity, y is measured down from the top edge, so 250 places the dialog 250
		// pixels below it.
		lp.y = 250; // 新位置Y坐标
		dialogWindow.setAttributes(lp);
	}

	/**
	 * Same steps as the String overload, but setText(int) looks up the text from a string resource
	 * id.
	 */
	public void init(int resid) {
		
		/** 设置窗口的内容页面，xml文件中定义view内容 */
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
		setContentView(view);
		
		neutralButton = (Button) view.findViewById(R.id.neutralButton);
		mTextView = (TextView) view.findViewById(R.id.dialog_tips_tv);
		mTextView.setText(resid);
		
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.TOP);
		lp.y = 250; // 新位置Y坐标
		dialogWindow.setAttributes(lp);
	}

	public void setNeutralButton(View.OnClickListener ocl) {
		// neutralButton is null until init runs, so this call must come after init.
		neutralButton.setOnClickListener(ocl);
	}

}
