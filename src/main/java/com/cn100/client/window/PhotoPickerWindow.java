/*
 * Shows a full-screen popup offering camera capture, picking an image, or cancel. Each choice
 * dismisses the popup. The first two then start an activity for result on the host with
 * CAMERA_WITH_DATA or PHOTO_PICKED_WITH_DATA, so the host's onActivityResult must match those
 * codes. A touch listener on the root dismisses the popup when a touch ends above uiLayout.
 */
package com.cn100.client.window;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityMineAvatarCameraBinding;

public class PhotoPickerWindow extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    /**
     * Request codes the host activity compares in onActivityResult to tell which choice returned.
     */
    public static final int CAMERA_WITH_DATA = 3023;
    public static final int PHOTO_PICKED_WITH_DATA = 3021;
    private ActivityMineAvatarCameraBinding mActivityMineAvatarCameraBinding;
    public PhotoPickerWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_mine_avatar_camera, null);
        this.setContentView(view);

        // Binds the already-inflated view, giving typed access to the three options and uiLayout.
        mActivityMineAvatarCameraBinding = DataBindingUtil.bind(view);
        mActivityMineAvatarCameraBinding.cameraTv.setOnClickListener(this);
        mActivityMineAvatarCameraBinding.photoTv.setOnClickListener(this);
        mActivityMineAvatarCameraBinding.cancelTv.setOnClickListener(this);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release with y above uiLayout's top dismisses the popup. For example, with a
                // top of 800, a release at y 300 dismisses and a release at y 900 does not.
                int height = mActivityMineAvatarCameraBinding.uiLayout.getTop();
                int y= (int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                // Returns true for every event, so the root keeps the whole gesture and receives
                // the ACTION_UP.
                return true;
            }
        });

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);
        this.setAnimationStyle(R.style.down_in_and_out_anim);
        ColorDrawable cd = new ColorDrawable(ContextCompat.getColor(activity, android.R.color.transparent));
        this.setBackgroundDrawable(cd);
    }


    @Override
    public void onClick(View v) {
        // Dismissed before the switch, so cancel needs no case of its own and falls to default.
        dismiss();
        switch (v.getId()) {
            case R.id.camera_tv:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                activity.startActivityForResult(intent, CAMERA_WITH_DATA);
                break;
            case R.id.photo_tv:
                Intent tIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
                tIntent.setType("image/*");
                tIntent.putExtra("return-data", true);
                activity.startActivityForResult(tIntent, PHOTO_PICKED_WITH_DATA);
                break;
            default:
                break;
        }
    }
}
