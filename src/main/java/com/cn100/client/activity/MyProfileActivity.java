/*
 * Lets the user change avatar, nickname and gender, and keeps UserCache.user and the views in step
 * with what the server accepts. Each change stores a code in apiRequestCode and then starts a
 * UserPresenter request, and showSuccess uses that code to decide which field the reply updates.
 * Only one code is kept, so a reply is applied as whichever change was started last. Avatar
 * changes go through PhotoPickerWindow and onActivityResult, which turn the picked or captured
 * bitmap into a base64 string for upload. If any request succeeded, onDestroy sets result code 1
 * for the caller.
 */
package com.cn100.client.activity;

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

public class MyProfileActivity extends BaseActivity implements View.OnClickListener, IUserView {
    /**
     * These codes are only stored in apiRequestCode to route showSuccess; its starting value 0
     * matches none of them.
     */
    private static final int MODIFY_AVATAR = 1;
    private static final int MODIFY_NAME = 2;
    private static final int MODIFY_GENDER = 3;
    //头像
    private ImageView avatar;
    //昵称
    private TextView nickname;
    //性别
    private TextView gender;
    private ImageView famale;
    private ImageView men;
    private PhotoPickerWindow photoPickerWindow;
    private EditTextPopupWindow editTextWindow;
    private StringPickerWindow genderPicker;
    /**
     * Labels for the gender picker, loaded from a string-array resource in onCreate.
     */
    private String[] genders;
    /**
     * Gender value as sent to the server: 0 selects the male icon and any other value selects the
     * female icon.
     */
    private int genderIndex;
    /**
     * Nickname waiting for server confirmation; showSuccess copies it into the cache and the view.
     */
    private String name;
    private int sex;

    private UserPresenter userPresenter = new UserPresenter(this);
    /**
     * Set on every successful reply, whatever its kind, and read in onDestroy.
     */
    private boolean isChanged = false;
    private int apiRequestCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        //初始顶部的栏
        initActionBar();
        //修改标题
        mTitleTv.setText(R.string.title_profile);
        //初始化视图
        initView();
        //初始化事件区域
        initAction();
        // genders is loaded after initView, so nothing run from initView may rely on it.
        genders = getResources().getStringArray(R.array.profile_setting_gender);
        genderIndex = UserCache.user.getSex();
    }

    @Override
    protected void initView() {
        avatar = (ImageView) findViewById(R.id.profile_avatar);
        nickname = (TextView) findViewById(R.id.profile_name);
        gender = (TextView) findViewById(R.id.profile_gender);
        famale = (ImageView) findViewById(R.id.profile_famale);
        men = (ImageView) findViewById(R.id.profile_men);

        // The views start from the cached user, so UserCache.user must already be set when this
        // activity opens.
        ImageUtil.setImageView(avatar, UserCache.user.getAvatar());
        nickname.setText(UserCache.user.getNickname());
        genderIndex = UserCache.user.getSex();
        showGender(genderIndex);
    }

    @Override
    protected void initAction() {
        findViewById(R.id.avatar_content).setOnClickListener(this);
        findViewById(R.id.nickname_content).setOnClickListener(this);
        findViewById(R.id.gender_content).setOnClickListener(this);
        famale.setOnClickListener(this);
        men.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.avatar_content:
                showUpLoadChoose();
                break;
            case R.id.nickname_content:
                showEditName();
                break;
            case R.id.profile_famale:
                // Gender taps send the request at once, without a loading dialog or the picker;
                // the icons change only when showSuccess runs.
                genderIndex = 1;
                apiRequestCode = MODIFY_GENDER;
                userPresenter.modify_info("sex", String.valueOf(genderIndex));
                break;
            case R.id.profile_men:
                genderIndex = 0;
                apiRequestCode = MODIFY_GENDER;
                userPresenter.modify_info("sex", String.valueOf(genderIndex));
                break;
        }
    }

    /**
     * 显示修改头像的动画界面
     */
    private void showUpLoadChoose() {
        // The window is built once and reused, and onDestroy dismisses it.
        if (photoPickerWindow == null) {
            photoPickerWindow = new PhotoPickerWindow(this);
        }
        photoPickerWindow.showAtLocation(mTitleTv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //选取完图片之后的回调

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PHOTO_PICKED_WITH_DATA returns an image Uri in data, and CAMERA_WITH_DATA returns a
        // Bitmap in the "data" extra. Any other request code goes to the superclass.
        switch (requestCode) {
            case PhotoPickerWindow.PHOTO_PICKED_WITH_DATA:
                if (data != null && resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    //用户选取的图片
                    Bitmap head = null;
                    ContentResolver cr = this.getContentResolver();
                    try {
                        // A read failure leaves head null and only shows the error text, so no
                        // upload is started.
                        head = MediaStore.Images.Media.getBitmap(cr, uri);
                    } catch (IOException e) {
                        ToastKit.showShort(this, e.getMessage());
                    }
                    //得到图片转成base64之后真正的数据
                    String base64 = head == null ? "" : "image/png;base64," + ImageUtil.bitmapToBase64(head);
                    if (!base64.equals("")) {
                        apiRequestCode = MODIFY_AVATAR;
                        showLoadingDialog();
                        userPresenter.upload_img(base64);
                    }
                }
                break;
            case PhotoPickerWindow.CAMERA_WITH_DATA:
                if (data != null && resultCode == RESULT_OK) {
                    // The camera returns its picture as a Bitmap in the "data" extra; if that
                    // extra is missing, no upload is started.
                    Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                    if (bitmap != null) {
                        //得到图片转成base64之后真正的数据
                        String base64 = "image/png;base64," + ImageUtil.bitmapToBase64(bitmap);
                        if (!base64.equals("")) {
                            apiRequestCode = MODIFY_AVATAR;
                            showLoadingDialog();
                            userPresenter.upload_img(base64);
                        }
                    }
                }
                break;
            default:
                // Request codes other than the two picker codes are left to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showEditName() {
        if (editTextWindow == null) {
            EditTextPopupWindow.Builder builder = new EditTextPopupWindow.Builder(this);
            // The edit field starts with the nickname cached when the window is first built, and
            // later openings reuse the same window and listener.
            builder.setTitle(R.string.sub_title_modify_nickname).setEditContent(UserCache.user.getNickname()).setOnEditListener(new EditTextPopupWindow.OnEditListener() {
                @Override
                public void onSave(String content) {
                    // The new name is kept before the request so that showSuccess can apply it,
                    // and apiRequestCode is set before the call so the reply is routed as a name
                    // change.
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

    private void showGenderPicker() {
        if (genderPicker == null) {
            // The picker starts at genderIndex as it was when first built. A pick updates
            // genderIndex at once, but the cache changes only on success.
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
     * The parameter hides the field of the same name; callers pass either the field or the cached
     * sex.
     */
    private void showGender(int genderIndex) {
        if (genderIndex == 0) {
            men.setSelected(true);
            famale.setSelected(false);
        } else {
            men.setSelected(false);
            famale.setSelected(true);
        }
    }

    @Override
    public void showFailedError(final String msg, final String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                if (type.equals("upload_img")) {
                    ToastKit.showShort(MyProfileActivity.this, msg);
                }
            }
        });
    }

    @Override
    public void showSuccess(final String msg, String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //interface 的回调统一隐藏 loading
                hideLoadingDialog();

                isChanged = true;
                // For MODIFY_AVATAR the reply text msg is taken as the new avatar value and shown
                // at once.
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
                        // genderIndex was set when the request started, so it is written to the
                        // cache and then read back to choose the icon.
                        UserCache.user.setSex(genderIndex);
                        showGender(UserCache.user.getSex());
                        break;
                }
            }
        });
    }

    @Override
    public void itemCommentsSucess(ItemCommentBean[] itemCommentBeen) {
    }
    @Override
    protected void onDestroy() {
        // Every popup is dismissed and released before the activity goes away, and result code 1
        // is set only if some request succeeded.
        super.onDestroy();
        if (photoPickerWindow != null){
            if (photoPickerWindow.isShowing()){
                photoPickerWindow.dismiss();
            }
            photoPickerWindow = null;
        }
        if (editTextWindow != null){
            if (editTextWindow.isShowing()){
                editTextWindow.dismiss();
            }
            editTextWindow = null;
        }
        if (genderPicker != null){
            if (genderPicker.isShowing()){
                genderPicker.dismiss();
            }
            genderPicker = null;
        }
        //如果有修改信息
        if (isChanged) {
            //让设置的返回更新视图
            setResult(1);
        }
    }
}
