/*
 * Shows a full-width popup with a rules layout and a close button that dismisses it. Like
 * PackageGetWindow, it dims the host activity to alpha 0.5 during construction and restores alpha
 * 1 from its dismiss listener.
 */
package com.cn100.client.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cn100.client.cn100.R;

public class RulesWindow extends PopupWindow {
    private View mView;
    private ImageView closeBtn;

    private PackageGetListener packageGetListener;

    public interface PackageGetListener {
        void onPick(int index);
    }

    public RulesWindow(Activity context) {
        super(context);
        initView(context);
    }

    private void initView(final Activity context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.rules_window, null);
        closeBtn = (ImageView) mView.findViewById(R.id.rules_close_iv);

        // The close button is wired here, so callers need not supply a handler for it.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(mView);
        this.setWidth(GridView.LayoutParams.MATCH_PARENT);

        this.setHeight(GridView.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setTouchable(true);

        this.setAnimationStyle(R.style.up_in_and_out_anim);
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);

        // The dim starts at construction, not at show; a window that is built but never shown
        // leaves the activity dimmed.
        backgroundAlpha(context, 0.5f);

        // Restores full opacity however the popup closes, whether by the close button or by
        // another dismiss.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
    }

    /**
     * Applies the alpha to the whole activity window; it is called with 0.5 to dim and 1 to
     * restore.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

}
