/*
 * Shows a small wrap-content menu popup with two entries. One entry opens MainActivity. The other
 * opens the RongIM conversation list for a logged-in user, and otherwise shows a toast and opens
 * the login screen. init() inflates the layout, wires both entries to onClick, and makes the popup
 * focusable and closable by an outside touch.
 */
package com.cn100.client.window;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn100.client.activity.MainActivity;
import com.cn100.client.activity.UserLoginActivity;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.util.ToastKit;

import io.rong.imkit.RongIM;

/**
 * 消息Window
 */
public class MoreWindow extends PopupWindow implements View.OnClickListener{
    private Context context;
    private TextView moreHome;
    private TextView moreMessage;

    private ImageView dotsView;

    public MoreWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init(){
        View popupWindowView = LayoutInflater.from(context).inflate(R.layout.window_more, null);
        moreHome = (TextView) popupWindowView.findViewById(R.id.more_home);
        moreMessage = (TextView) popupWindowView.findViewById(R.id.more_message);
        dotsView = (ImageView) popupWindowView.findViewById(R.id.dots_view);
        moreHome.setOnClickListener(this);
        moreMessage.setOnClickListener(this);
        this.setContentView(popupWindowView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // The transparent background means only the inflated layout is drawn.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent));
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the switch, so the popup closes whichever branch runs, including the
        // default.
        dismiss();
        switch (v.getId()) {
            case R.id.more_home:
                context.startActivity(new Intent(context, MainActivity.class));
                break;
            case R.id.more_message:
                // A null UserCache.user is the not-logged-in case.
                if (UserCache.user == null) {
                    ToastKit.showShort(context, "请先登录再进行操作！");
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                } else {
                    // If getInstance returns null, nothing opens after the popup closes.
                    if (RongIM.getInstance() != null) {
                        RongIM.getInstance().startConversationList(context, null);
                    }
                }
                break;
            default:
                break;
        }
    }
}
