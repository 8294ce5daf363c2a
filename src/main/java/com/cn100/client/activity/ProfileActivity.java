/*
 * Shows the signed-in user's avatar, nickname and gender from UserCache.user and lets the user
 * change each one, through a popup window or an image picked from the gallery or camera. Each
 * change sets apiRequestCode to the kind of edit, shows a loading dialog and calls UserPresenter.
 * The presenter answers through showSuccess or showFailedError, which run on the UI thread.
 * showSuccess uses apiRequestCode, with the pending name or genderIndex, to decide what to write
 * back into the cache and the views. A successful change sets isChanged, so onDestroy reports
 * result code 1 to the caller.
 */
package com.cn100.client.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.ItemCommentBean;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.presenter.UserPresenter;
import com.cn100.client.util.ImageUtil;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IUserView;
import com.cn100.client.window.EditTextPopupWindow;
import com.cn100.client.window.PhotoPickerWindow;
import com.cn100.client.window.StringPickerWindow;

import java.io.IOException;

public class ProfileActivity extends BaseActivity implements View.OnClickListener, IUserView {
    //请求码
    private static final int MODIFY_AVATAR = 1;
    private static final int MODIFY_NAME = 2;
    private static final int MODIFY_GENDER = 3;
    //弹窗
    private PhotoPickerWindow photoPickerWindow;
    private EditTextPopupWindow editTextWindow;
    private StringPickerWindow genderPicker;
    //控件
    private ImageView avatar;
    private TextView nickname, gender;

    /**
     * Display labels for gender: the user's sex value is used as an index into this array, and a
     * picked index is sent back as the new sex.
     */
    private String[] genders;
    private int genderIndex;

    /**
     * Holds the nickname that was submitted but not yet confirmed; it is copied into the cache
     * only when showSuccess runs for MODIFY_NAME.
     */
    private String name;
    private UserPresenter userPresenter = new UserPresenter(this);

    /**
     * Set by any successful update so onDestroy can tell the caller that profile data changed.
     */
    private boolean isChanged = false;
    /**
     * Holds the last edit started; if a second edit starts before the first answers, it overwrites
     * this value and showSuccess applies the later kind.
     */
    private int apiRequestCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        initActionBar();
        mTitleTv.setText(R.string.title_profile);
        initView();
        initAction();

        //获取性别列表
        genders = getResources().getStringArray(R.array.profile_setting_gender);
        // Read after initView but before any click can open the picker, so genderIndex is ready
        // when the picker is first built.
        genderIndex = UserCache.user.getSex();
    }

    @Override
    protected void initView() {
        avatar = (ImageView) findViewById(R.id.profile_avatar);
        nickname = (TextView) findViewById(R.id.profile_name);
        gender = (TextView) findViewById(R.id.profile_gender);

        // The views are filled from the cached user, so UserCache.user must already be set when
        // this activity starts.
        ImageUtil.setImageView(avatar, UserCache.user.getAvatar());
        nickname.setText(UserCache.user.getNickname());
        gender.setText(UserCache.user.getSexString());
    }

    @Override
    protected void initAction() {
        findViewById(R.id.avatar_content).setOnClickListener(this);
        findViewById(R.id.nickname_content).setOnClickListener(this);
        findViewById(R.id.gender_content).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar_content:
                showUpLoadChoose();
                break;

            case R.id.nickname_content:
                //设置昵称
                showEditName();
                break;

            case R.id.gender_content:
                //选择性别
                showGenderPicker();
                break;
        }
    }

    /**
     * 选择头像
     */
    private void showUpLoadChoose() {
        if (photoPickerWindow == null) {
            photoPickerWindow = new PhotoPickerWindow(this);
        }
        photoPickerWindow.showAtLocation(mTitleTv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These request codes come from PhotoPickerWindow, which starts the gallery or camera; any
        // other code goes to the superclass.
        switch (requestCode) {
            //相册
            case PhotoPickerWindow.PHOTO_PICKED_WITH_DATA:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    ContentResolver resolver = getContentResolver();
                    Bitmap bitmap = null;
                    try {
                        // Loads the full picked image; on IOException the message is shown, bitmap
                        // stays null, and no upload happens.
                        bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
                    } catch (IOException e) {
                        ToastKit.showShort(this, e.getMessage());
                    }

                    // The image is sent as a string made of a PNG data prefix followed by
                    // ImageUtil's Base64 text; an empty string marks a failed load.
                    String baseData = bitmap == null ? "" : "image/png;base64," + ImageUtil.bitmapToBase64(bitmap);
                    if (!baseData.equals("")) {
                        apiRequestCode = MODIFY_AVATAR;
                        showLoadingDialog();
                        userPresenter.upload_img(baseData);
                    }
                }
                break;

            //拍照
            case PhotoPickerWindow.CAMERA_WITH_DATA:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    // The camera returns its picture in the "data" extra; if that bitmap is
                    // missing, the upload is skipped.
                    Bitmap bitmap = data.getParcelableExtra("data");
                    if (bitmap != null) {
                        String baseData = "image/png;base64," + ImageUtil.bitmapToBase64(bitmap);
                        if (!baseData.equals("")) {
                            apiRequestCode = MODIFY_AVATAR;
                            showLoadingDialog();
                            userPresenter.upload_img(baseData);
                        }
                    }
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * 设置昵称
     */
    private void showEditName() {
        if (editTextWindow == null) {
            EditTextPopupWindow.Builder builder = new EditTextPopupWindow.Builder(this);
            // On save, the listener stores the text in name before sending it as the "nickname"
            // field, so showSuccess can apply it later; no local check is made on the text.
            builder.setTitle(R.string.sub_title_modify_nickname)
                    .setEditContent(UserCache.user.getNickname())
                    .setOnEditListener(new EditTextPopupWindow.OnEditListener() {
                        @Override
                        public void onSave(String content) {
                            name = content;
                            apiRequestCode = MODIFY_NAME;
                            showLoadingDialog();
                            userPresenter.modify_info("nickname", content);
                        }
                    });

            editTextWindow = builder.build();
        }
        editTextWindow.showAtLocation(mTitleTv, Gravity.CENTER, 0, 0);
    }

    /**
     * 性别选择
     */
    private void showGenderPicker() {
        if (genderPicker == null) {
            // The picker opens at the index that was current when it was first built; a pick sends
            // the chosen index as the "sex" field, so index 1 is sent as "1".
            genderPicker = new StringPickerWindow(this, genderIndex, genders, new StringPickerWindow.StringPickerListener() {
                @Override
                public void onPick(int index) {
                    genderIndex = index;
                    apiRequestCode = MODIFY_GENDER;
                    showLoadingDialog();
                    userPresenter.modify_info("sex", String.valueOf(index));
                }
            });
        }
        genderPicker.showAtLocation(gender, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Required by IUserView; comment results are not used on this screen.
     */
    @Override
    public void itemCommentsSucess(ItemCommentBean[] comments) {

    }

    @Override
    public void showFailedError(final String msg, final String type) {
        // The view work is posted to the UI thread because presenter callbacks may arrive off the
        // main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();

                // Only avatar upload failures are shown to the user; a failed nickname or gender
                // change just closes the loading dialog. type must be non-null here.
                if (type.equals("upload_img")) {
                    ToastKit.showShort(ProfileActivity.this, msg);
                }
            }
        });
    }

    @Override
    public void showSuccess(final String msg, final String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                isChanged = true;

                // The edit to apply is chosen by apiRequestCode, not by type; for the avatar, msg
                // is stored in the cache and shown as the new avatar value.
                switch (apiRequestCode) {
                    case MODIFY_AVATAR:
                        UserCache.user.setAvatar(msg);
                        ImageUtil.setImageView(avatar, msg);
                        break;

                    case MODIFY_NAME:
                        UserCache.user.setNickname(name);
                        nickname.setText(name);
                        break;

                    case MODIFY_GENDER:
                        UserCache.user.setSex(genderIndex);
                        gender.setText(UserCache.user.getSexString());
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (photoPickerWindow != null) {
            if (photoPickerWindow.isShowing()) {
                photoPickerWindow.dismiss();
            }

            photoPickerWindow = null;
        }

        if (editTextWindow != null) {
            if (editTextWindow.isShowing()) {
                editTextWindow.dismiss();
            }

            editTextWindow = null;
        }

        if (genderPicker != null) {
            if (genderPicker.isShowing()) {
                genderPicker.dismiss();
            }

            genderPicker = null;
        }

        // Result code 1 tells the caller that some profile data changed while this screen was
        // open.
        if (isChanged) {
            setResult(1);
        }
    }
}
