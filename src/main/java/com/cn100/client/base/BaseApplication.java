/*
 * Process-wide Android application object that restores the saved login state at startup and sets
 * up image loading, push notifications and the chat SDK. onCreate publishes the instance, reads
 * UserCache and the session id from shared preferences, re-runs the login for the stored platform,
 * and then starts push and chat, which both read UserCache.user. As the login view it receives the
 * re-login result and writes it back. The same save also runs when the system terminates the app
 * or asks it to free memory. UserCache and ApiUtil.sessionId are static state shared with the rest
 * of the program.
 */
package com.cn100.client.base;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.cn100.client.bean.UserBean;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.presenter.UserLoginPresenter;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.SharedPreferenceUtils;
import com.cn100.client.view.IUserLoginView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import io.rong.imkit.RongIM;

public class BaseApplication extends Application implements IUserLoginView {
    /**
     * Set in onCreate; getInstance returns null until the application object has been created.
     */
    private static BaseApplication INSTANCE;
    /**
     * Built by initImageLoader during onCreate; getDisplayImageOptions returns null before that.
     */
    private DisplayImageOptions displayImageOptions;

    public static BaseApplication getInstance() {
        return INSTANCE;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        saveUserData();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Saves on every trim level, not only severe ones, so the cached login is written whenever
        // the system signals memory pressure.
        saveUserData();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        saveUserData();
    }

    /**
     * Writes the in-memory user and the raw cookie to shared preferences; initUserData reads the
     * same two values back on the next start.
     */
    private void saveUserData() {
        SharedPreferenceUtils.setUser(this, UserCache.user);
        SharedPreferenceUtils.setCookie(this, UserCache.cookieValue);
    }

    /**
     * 初始化用户数据
     */
    private void initUserData() {
        UserCache.user = SharedPreferenceUtils.getUser(this);
        UserCache.cookieValue = SharedPreferenceUtils.getCookie(this);
        if (!TextUtils.isEmpty(UserCache.cookieValue)) {
            // The session id is the cookie text before the first ';', or the whole cookie when
            // there is none: "abc;Path=/" gives "abc".
            int end = UserCache.cookieValue.indexOf(";");
            ApiUtil.sessionId = end < 0 ? UserCache.cookieValue : UserCache.cookieValue.substring(0, end);
        }
        if (UserCache.user != null) {
            //重新连接
            final UserLoginPresenter userLoginPresenter = new UserLoginPresenter(this);
            int platform = SharedPreferenceUtils.getPlatform(this);
            // Platform 1 logs in again by mobile number, 2 by WeChat open id and UUID, 3 by QQ
            // open id plus profile fields; any other stored value skips the re-login.
            switch (platform) {
                case 1://手机号
                    userLoginPresenter.login_mobile(UserCache.user.getMobile(), "1");
                    break;
                case 2://微信
                    userLoginPresenter.login_wx(SharedPreferenceUtils.getOpenId(this), SharedPreferenceUtils.getUUID(this), UserCache.user.getNickname(), UserCache.user.getAvatar());
                    break;
                case 3://QQ
                    userLoginPresenter.login_qq(SharedPreferenceUtils.getOpenId(this), UserCache.user.getNickname(), UserCache.user.getAvatar(), UserCache.user.getProvince(), UserCache.user.getCity(), UserCache.user.getSex());
                    break;
            }
        }
    }

    @Override
    public void toMainActivity(UserBean user, String msg) {
        // Replaces the restored user with the fresh login result and writes it to preferences at
        // once.
        UserCache.user = user;
        saveUserData();
    }

    @Override
    public void showFailedError(String msg) {

    }

    @Override
    public void onVerifyCodeSuccess(String msg) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        // May be null when no running process matches this pid; then both package-name checks
        // below are false, and neither initApp nor RongIM.init runs.
        String curProcessName = BaseApplication.getCurProcessName(getApplicationContext());
        if (getApplicationInfo().packageName.equals(curProcessName)) {
            initApp();
        }
        // Runs in every process of the app, before the push and chat setup that read
        // UserCache.user.
        initUserData();
        initImageLoader();
        initJPush();
        // Chat is initialised only in the main process and in the io.rong.push process; other
        // processes skip it.
        if (getApplicationInfo().packageName.equals(curProcessName) || "io.rong.push".equals(curProcessName)) {
            RongIM.init(this);
            if (UserCache.user != null) {
                UserModel.connect(UserCache.user);
            }
        }
    }

    private void initApp() {
    }

    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Finds this process's name by matching its pid against the running app processes reported
        // by ActivityManager.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    private void initImageLoader() {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
        // Thread.NORM_PRIORITY - 2 is 5 - 2 = 3, so image loading threads run below normal
        // priority.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes; cached files are named by the MD5 of their key.
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.FIFO);
        config.writeDebugLogs();
        //配置
        ImageLoader.getInstance().init(config.build());
        // Shared options handed out by getDisplayImageOptions: RGB_565 bitmaps use 2 bytes per
        // pixel instead of 4, failed or empty URIs show load_fail, loading shows loading, and
        // corners are rounded with radius 5.
        displayImageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnFail(R.mipmap.load_fail)
                .showImageForEmptyUri(R.mipmap.load_fail)
                .showImageOnLoading(R.mipmap.loading)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(5))
                .cacheInMemory(true).cacheOnDisk(true).build();
    }

    /**
     * 初始化极光推送
     */
    private void initJPush() {
        //推送
        JPushInterface.init(this);
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        // Notifications built from this builder use the default sound, vibration and lights
        // together.
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        JPushInterface.setDefaultPushNotificationBuilder(builder);

        if (UserCache.user != null) {
            // Only for a logged-in user: push is resumed if stopped, then the user id becomes the
            // alias, so id 42 becomes alias "42".
            if (JPushInterface.isPushStopped(this)) {
                JPushInterface.resumePush(this);
            }
            Log.i("Alias", "UserId =" + UserCache.user.getId());
            JPushInterface.setAlias(this, String.valueOf(UserCache.user.getId()), null);//添加用户id
        }
    }

    public DisplayImageOptions getDisplayImageOptions() {
        return displayImageOptions;
    }

    /**
     * 解决分包问题
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before onCreate, so that classes held in secondary dex
        // files can be loaded by everything that follows.
        MultiDex.install(this);
    }
}
