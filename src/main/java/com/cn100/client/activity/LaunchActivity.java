/*
 * Splash screen that waits for both a version check and a minimum delay before moving on. onCreate
 * starts the version request through GetVersionPresenter and starts a 2.5 second CountDownTimer.
 * The timer's onFinish sets timeOut, and each version callback sets requested on the UI thread;
 * all three then call StartApp. StartApp acts only once both flags are true, opening the guide or
 * MainActivity and closing the splash, so whichever event comes second decides when the app
 * starts.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.VersionBean;
import com.cn100.client.cn100.R;
import com.cn100.client.presenter.GetVersionPresenter;
import com.cn100.client.util.SharedPreferenceUtils;
import com.cn100.client.util.Util;
import com.cn100.client.view.IGetVersionView;

public class LaunchActivity extends BaseActivity implements IGetVersionView {
    /**
     * Version data handed to MainActivity as the "version" extra. It is filled by whichever
     * version callback runs.
     */
    private VersionBean versionBean;
    /**
     * 等待页面倒计时超时标志
     */
    private boolean timeOut = false;

    /**
     * 是否已完成请求
     */
    private boolean requested = false;

    /**页面等待时间定时器*/
    private CountDownTimer timer = new CountDownTimer(2500, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }
        @Override
        public void onFinish() {
            timeOut = true;
            StartApp();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);

        GetVersionPresenter getVersionPresenter = new GetVersionPresenter(this);

        // 开始请求版本检测接口，成功或失败均会调用IGetVersionView中对应的回调
        getVersionPresenter.get_version();

        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy(); //退出时销毁定时器;
        timer.cancel();
        timer = null;
    }

    /**
     * 版本检测完成或页面等待时间结束
     */
    private void StartApp() {
        // If the request returns after 1 s, that call does nothing and the timer's finish at 2.5 s
        // starts the app. If the request takes 4 s, the timer's call does nothing and the request
        // callback starts it.
        if (timeOut && requested) {
            //判断是不是首次安装,显示引导页

            if (SharedPreferenceUtils.isFirstInstall(this)) {
                startActivity(GuideActivity.class);
            } else {
                Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
                intent.putExtra("version", versionBean);
                startActivity(intent);

            }
            // Finishing takes the splash off the back stack, so back does not return to it.
            finish();
        }
    }

    @Override
    public void version_success(VersionBean version) {
        versionBean = version;
        // The current version first defaults to the server version. It is replaced by the
        // installed version name parsed as a float when that name is non-empty, e.g. "1.2" gives
        // 1.2.
        versionBean.setCurrentVersion(version.getVersion());
        String versionName = Util.getVersionName(this);

        if (!TextUtils.isEmpty(versionName)) {
            versionBean.setCurrentVersion(Float.valueOf(versionName));
        }
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              requested = true;
                              StartApp();
                          }
                      });
    }

    @Override
    public void version_failed(String msg) {
        // On failure both versions are set to 1, so they compare equal.
        versionBean = new VersionBean();
        versionBean.setVersion(1f);
        versionBean.setCurrentVersion(1f);
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              requested = true;
                              StartApp();
                          }
                      });
    }
}
