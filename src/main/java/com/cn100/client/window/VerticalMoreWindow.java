/*
 * Shows a wrap-content menu popup with a home entry, a messages entry, and a dot that appears when
 * unread messages exist. It acts as both the popup and the IReadUnreadMessageView for its
 * presenter. init() and each showAsDropDown(anchor, x, y) ask the presenter for the unread count,
 * and the answer comes back through getUnreadMessageCount or showFailedError. A click dismisses
 * the popup, then opens MainActivity, or for the messages entry opens the RongIM conversation
 * list; users who are not logged in go to the login screen instead.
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

import com.cn100.client.activity.MainActivity;
import com.cn100.client.activity.UserLoginActivity;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.presenter.ReadUnreadMessagePresenter;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IReadUnreadMessageView;

import io.rong.imkit.RongIM;

/**
 * 消息Window
 */
public class VerticalMoreWindow extends PopupWindow implements View.OnClickListener,IReadUnreadMessageView {
    private Context context;
    private ImageView dotsView;


    /**
     * Built with this as its view during field initialization; the first request comes only at the
     * end of init, after dotsView is found.
     */
    private ReadUnreadMessagePresenter  presenter = new ReadUnreadMessagePresenter(this);

    public VerticalMoreWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init(){
        View popupWindowView = LayoutInflater.from(context).inflate(R.layout.window_vertical_more, null);
        popupWindowView.findViewById(R.id.vertical_more_home).setOnClickListener(this);
        popupWindowView.findViewById(R.id.vertical_more_message).setOnClickListener(this);
        dotsView = (ImageView) popupWindowView.findViewById(R.id.dots_view);
        this.setContentView(popupWindowView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent));
        this.setBackgroundDrawable(dw);
        // Called after dotsView is assigned, because the answer updates that view.
        presenter.get_unread_message();
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.vertical_more_home:
                context.startActivity(new Intent(context, MainActivity.class));
                break;
            case R.id.vertical_more_message:

                if (UserCache.user == null) {
                    ToastKit.showShort(context, "请先登录再进行操作！");
                    context.startActivity(new Intent(context, UserLoginActivity.class));
                } else {
                    // Hides the dot as the list opens, only for a logged-in user; the next
                    // showAsDropDown(anchor, x, y) asks for the count again.
                    dotsView.setVisibility(View.INVISIBLE);
                    if (RongIM.getInstance() != null) {
                        RongIM.getInstance().startConversationList(context, null);
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // Only this three-argument form refreshes the count; other show methods keep the dot as it
        // was last set.
        presenter.get_unread_message();

    }

    @Override
    public void getUnreadMessageCount( final int count) {

        // Posted to the view's queue so the visibility change runs on the UI thread, even if the
        // presenter answers from another thread.
        dotsView.post(new Runnable() {
            @Override
            public void run() {
                // Any positive count shows the dot; zero or a negative count hides it.
                if (count>0){
                    dotsView.setVisibility(View.VISIBLE);
                }else{
                    dotsView.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * A failed request leaves the dot as it was.
     */
    @Override
    public void showFailedError(String msg) {

    }
}
