/*
 * Pay-password dialog. init inflates the password layout and finds the confirm button, the close
 * icon and the password grid. The setters attach caller click handlers and need the fields from
 * init, so init must be called first.
 */
package com.cn100.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cn100.client.cn100.R;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 支付密码对话框
 */
public class PayPassworkDialog extends Dialog {

    /**
     * Public so the caller can read the entered password from the grid when the confirm button is
     * clicked.
     */
    public GridPasswordView gridPasswordView;
    private Context context;
    private Long id;
    private Button positiveButton;
    private Button negativeButton;
    private ImageView close_btn;

    public PayPassworkDialog(Context context, Long id) {
        super(context, R.style.Translucent_NoTitle);
        this.id = id;
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_paypassword, null);
        this.setContentView(view);
        positiveButton = (Button) view.findViewById(R.id.button);
        close_btn = (ImageView) view.findViewById(R.id.close_btn);
        gridPasswordView = (GridPasswordView) view.findViewById(R.id.gpv_normal);
    }

    /**
     * Replaces any earlier listener; the caller's listener handles the password and closing.
     */
    public void setPositiveButton(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    /**
     * The close icon does nothing until a listener is set, and that listener must dismiss the
     * dialog if it should close.
     */
    public void setCloseButton(View.OnClickListener listener) {
        close_btn.setOnClickListener(listener);
    }
}
