/*
 * Yes/no logout prompt that builds its views in onCreate and handles both buttons in one click
 * handler. The positive button dismisses the dialog and then calls the registered listener, if one
 * is set; the negative button only dismisses.
 */
package com.cn100.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.cn100.client.cn100.R;

public class LogoutDialog extends Dialog implements View.OnClickListener {

    private LogoutListener logoutListener;

    public LogoutDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_logout);
        this.findViewById(R.id.logout_pos).setOnClickListener(this);
        this.findViewById(R.id.logout_neg).setOnClickListener(this);
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.logout_pos:
                // The dialog is dismissed before the listener runs, so the listener can safely
                // start other screens.
                dismiss();
                if (logoutListener != null) {
                    logoutListener.onLogout();
                }
                break;
            case R.id.logout_neg:
                dismiss();
                break;
        }
    }

    public interface LogoutListener {
        void onLogout();
    }
}
