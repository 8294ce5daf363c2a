/*
 * Dialog that shows an image filling the screen. init inflates the layout, passes the image string
 * to ImageUtil for the ImageView, makes a tap on the image dismiss the dialog and sets the window
 * to the display's size. The context must be an Activity, since init casts it to read the display.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cn100.client.cn100.R;
import com.cn100.client.util.ImageUtil;

/**
 * 查看大图对话框
 */
public class ImageShowBigDialog extends Dialog {

    private Context context;

    private ImageView bigImage;
    private TextView mTextView;

    public ImageShowBigDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must run before setNeutralButton, which needs the image view that this assigns.
     */
    public void init(String img) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_image_show_big, null);
        this.setContentView(view);
        bigImage = (ImageView) view.findViewById(R.id.imageView_show_big_iv);
        ImageUtil.setImageView(bigImage, img);
        bigImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        ////////////设置window属性//////////////////

        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Height and width come from the default display in pixels, so the dialog covers the whole
        // screen.
        p.height = d.getHeight();
        p.width = d.getWidth();
        dialogWindow.setAttributes(lp);
    }

    /**
     * This replaces the tap-to-dismiss listener set in init, so the new listener has to dismiss
     * the dialog itself if the dialog should close.
     */
    public void setNeutralButton(View.OnClickListener listener) {
        bigImage.setOnClickListener(listener);
    }
}
