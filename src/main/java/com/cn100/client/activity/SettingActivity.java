/*
 * Runs the settings screen: profile entry, cache size and clearing, and logout. Clicks come
 * through onBtnClick, which checks login state in UserCache.user. Logout first asks for
 * confirmation in a LogoutDialog. That dialog is created on demand and reused, and it is dropped
 * in onPause. Confirming calls onLogout, which clears the session, push alias, cached user data
 * and chat connection, sends a broadcast, then opens the login screen and closes this one.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.dialog.LogoutDialog;
import com.cn100.client.util.AddressManager;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.BroadCastConst;
import com.cn100.client.util.CustomToast;
import com.cn100.client.util.DataCleanManager;
import com.cn100.client.util.SharedPreferenceUtils;
import com.cn100.client.util.ToastKit;

import io.rong.imkit.RongIM;

public class SettingActivity extends BaseActivity implements LogoutDialog.LogoutListener{

    private TextView cacheTV;
    /**
     * Created on the first logout tap and reused; onPause dismisses it and sets it to null, so the
     * next tap builds a fresh one.
     */
    private LogoutDialog logoutDialog;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        initActionBar();
        mTitleTv.setText(R.string.title_setting);

        cacheTV = (TextView) findViewById(R.id.cache_size);
        updateCacheSize();

        // The logout row is hidden when nobody is logged in; this is checked only once, at
        // creation.
        if (UserCache.user == null) {
            findViewById(R.id.logout).setVisibility(View.GONE);
        }
    }

    protected void updateCacheSize() {
        // Shows the size reported by DataCleanManager for the application's data; it is called
        // again after clearing so the figure updates.
        setTextView(cacheTV, DataCleanManager.getApplicationDataSize(getApplicationContext()));
    }

    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.profile_content:
                // Without a logged-in user, the profile row shows a prompt and opens the login
                // screen instead of the profile.
                if (UserCache.user == null) {
                    ToastKit.showShort(SettingActivity.this, "请先登录再进行操作！");
                    startActivity(new Intent(SettingActivity.this,UserLoginActivity.class));
                } else {
                    startActivity(MyProfileActivity.class);
                }
                break;
            case R.id.clear_cache_content:
                // Clears first, then reads the size again, so the label shows the size after
                // clearing.
                DataCleanManager.cleanApplicationData(getApplicationContext());
                updateCacheSize();
                CustomToast.createToastConfig().ToastShow(this, getString(R.string.setting_clean_success));
                break;
            case R.id.logout:
                // A second check on login state, so the dialog never opens without a user even if
                // the row is visible.
                if (UserCache.user != null) {
                    if (logoutDialog == null) {
                        logoutDialog = new LogoutDialog(this);
                        logoutDialog.setLogoutListener(this);
                    }
                    logoutDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLogout() {
        // Logout clears the user, cookie and API session id first, then address data, stored
        // preferences and push registration; the empty alias is set before push is stopped.
        UserCache.user = null;
        UserCache.cookieValue = "";
        ApiUtil.sessionId = "";
        AddressManager.getInstance().clearAddressData();
        // 清除sharedpreference中的个人信息
        SharedPreferenceUtils.clearData(this);
        JPushInterface.setAlias(this, "", null);
        JPushInterface.stopPush(this);
        // 清除个人宠物缓存
        ModelCache.petsList = null;
        ModelCache.userPetsList = null;
        Intent intent=new Intent();
        // Sends a broadcast with the INIENT_FINISH action to whatever receivers are registered for
        // it.
        intent.setAction(BroadCastConst.INIENT_FINISH);
        sendBroadcast(intent);

        // 断开连接，下次进入聊天之前需重新连接融云服务器
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().logout();
        }

        Intent loginIntent = new Intent(SettingActivity.this, UserLoginActivity.class);
        // Opens login with "toHome" set to true, marks the coupon tip to show again, and finishes
        // the settings screen.
        loginIntent.putExtra("toHome", true);
        startActivity(loginIntent);
        ModelCache.isShowCouponTips = true;
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes a visible dialog when the screen is paused and drops the reference, so no dialog
        // stays attached to a screen in the background.
        if (logoutDialog != null) {
            if (logoutDialog.isShowing()) {
                logoutDialog.dismiss();
            }
            logoutDialog = null;
        }
    }
}
