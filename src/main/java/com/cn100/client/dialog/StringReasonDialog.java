/*
 * Shows five reason rows in a full-width dialog and passes the chosen reason text to a listener
 * when the user confirms. init inflates the layout and wires each row and its checkbox to
 * reSetCheckBox with the same index. reSetCheckBox keeps one box checked and records selectType
 * and reasonStr, which the confirm button then reads. Confirming with nothing chosen only shows a
 * toast; otherwise onReason receives the text and the dialog closes. init must be called after
 * construction and before the dialog is used, and the context must be an Activity, because init
 * casts it to read the screen size.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.cn100.client.cn100.R;
import com.cn100.client.util.ToastKit;

//带有文字描述原因的弹窗
public class StringReasonDialog extends Dialog {

	private RelativeLayout	Rl1, Rl2, Rl3, Rl4, Rl5;
	private CheckBox ck1, ck2, ck3, ck4, ck5;
	private Button	cancelBtn, sureBtn;
	
	private EditText etReason;
	private Context	context;
	/**
	 * 0 means no reason picked yet; only reSetCheckBox changes it, and the confirm button checks
	 * it.
	 */
	private int	selectType = 0;//1我不想买了，2信息填写错误 3同城见面原因，4卖家缺货，5其他原因

	/**
	 * Null until the first pick; the confirm button forwards it only after selectType is above 0,
	 * so a picked value is always set by then.
	 */
	private String	reasonStr;
	public StringReasonDialog(Context context, StringReasonListener stringReasonListener) {
		super(context, R.style.Translucent_NoTitle);
		this.context = context;
		this.stringReasonListener = stringReasonListener;
		
	}

	/**
	 * May be null; the confirm button then just dismisses without reporting anything.
	 */
	private StringReasonListener stringReasonListener;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/** 初始化界面的确定和取消监听器 */
	public void init() {

		/** 设置窗口的内容页面，dialog_string_reason.xml文件中定义view内容 */
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_string_reason, null);
		setContentView(view);

		Rl1 = (RelativeLayout) view.findViewById(R.id.dialog_string_reason_rl1);
		Rl2 = (RelativeLayout) view.findViewById(R.id.dialog_string_reason_rl2);
		Rl3 = (RelativeLayout) view.findViewById(R.id.dialog_string_reason_rl3);
		Rl4 = (RelativeLayout) view.findViewById(R.id.dialog_string_reason_rl4);
		Rl5 = (RelativeLayout) view.findViewById(R.id.dialog_string_reason_rl5);

		ck1 = (CheckBox) view.findViewById(R.id.dialog_string_reason_ck1);
		ck2 = (CheckBox) view.findViewById(R.id.dialog_string_reason_ck2);
		ck3 = (CheckBox) view.findViewById(R.id.dialog_string_reason_ck3);
		ck4 = (CheckBox) view.findViewById(R.id.dialog_string_reason_ck4);
		ck5 = (CheckBox) view.findViewById(R.id.dialog_string_reason_ck5);

		cancelBtn = (Button) view.findViewById(R.id.dialog_string_reason_cancel_btn);
		sureBtn = (Button) view.findViewById(R.id.dialog_string_reason_sure_btn);

		// Each row and its checkbox route through reSetCheckBox with the same index, so tapping
		// anywhere on a row selects that reason.
		Rl1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reSetCheckBox(1);
			}
		});
		Rl2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reSetCheckBox(2);
			}
		});
		Rl3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reSetCheckBox(3);
			}
		});
		Rl4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reSetCheckBox(4);
			}
		});
		Rl5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reSetCheckBox(5);
			}
		});
		
		// A CheckBox toggles itself before onClick runs. Tapping an already checked ck1 first
		// unchecks it, then reSetCheckBox(1) checks it again, so a selection cannot be cleared by
		// tapping it.
		ck1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reSetCheckBox(1);
			}
		});
		ck2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reSetCheckBox(2);
			}
		});
		ck3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reSetCheckBox(3);
			}
		});
		ck4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reSetCheckBox(4);
			}
		});
		ck5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reSetCheckBox(5);
			}
		});

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StringReasonDialog.this.dismiss();
			}
		});
		sureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// selectType is still 0 until a row or box is tapped, so this blocks confirming
				// with no reason.
				if (selectType <= 0) {
					ToastKit.showShort(getContext(),"请选择理由");
				} else {
					if(stringReasonListener!=null){
						stringReasonListener.onReason(reasonStr);
					}
					StringReasonDialog.this.dismiss();
				}
			}
		});

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
		// Throws ClassCastException unless the dialog was built with an Activity context.
		WindowManager m = ((Activity) context).getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// Multiplying by 1.0 keeps the full width; for example, a 1080-pixel display gives a
		// 1080-pixel-wide dialog.
		p.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕的1.0
		// Offsets the window by the screen height minus the window's height value; for example, a
		// 1920-pixel display and a height of 600 give y = 1320.
		p.y = d.getHeight() - p.height;
		dialogWindow.setAttributes(p);
	}

	/**
	 * Clears all five boxes first, then checks only the one for type, so at most one stays
	 * checked. selectType takes any value passed, but a type outside 1 to 5 leaves every box
	 * unchecked and reasonStr unchanged.
	 */
	private void reSetCheckBox(int type) {
		selectType = type;
		ck1.setChecked(false);
		ck2.setChecked(false);
		ck3.setChecked(false);
		ck4.setChecked(false);
		ck5.setChecked(false);
		
		switch (type) {
		case 1:
			ck1.setChecked(true);
			reasonStr = "我不想买了";
			break;
		case 2:
			ck2.setChecked(true);
			reasonStr = "信息填写错误，重新拍";
			break;
		case 3:
			ck3.setChecked(true);
			reasonStr = "同城见面原因";
			break;
		case 4:
			ck4.setChecked(true);
			reasonStr = "卖家缺货";
			break;
		case 5:
			ck5.setChecked(true);
			reasonStr = "其他原因";
			break;
		}
	}
	/** 设置界面按钮监听回调接口 */
	public interface StringReasonListener {
		/**
		 * Receives one of the five fixed reason strings set in reSetCheckBox.
		 */
		public void onReason(String reason);
	}
}
