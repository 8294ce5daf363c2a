package com.cn100.client;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.cn100.client.activity.GuideActivity;
import com.cn100.client.activity.LaunchActivity;
import com.cn100.client.activity.MainActivity;
import com.cn100.client.bean.VersionBean;
import com.cn100.client.cn100.R;
import com.cn100.client.util.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The start: BaseApplication, then LaunchActivity, the guide on a first install, then MainActivity. */
public class StartTest extends AppTestBase {

    private Intent launch() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity activity = launch.get();
        Intent[] next = new Intent[1];
        waitFor("the version check and the 2.5 s timer", () -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void firstInstallShowsTheGuideThenTheMainScreen() {
        Intent next = launch();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        guide.findViewById(R.id.guide_btn).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartsOpenTheMainScreenWithTheVersionAndTheAskedTab() {
        SharedPreferenceUtils.setFirstInstall(RuntimeEnvironment.getApplication(), false);
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull((VersionBean) next.getSerializableExtra("version"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        ViewPager pager = main.get().findViewById(R.id.main_view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        main.newIntent(new Intent().putExtra("position", 2));
        assertEquals(2, pager.getCurrentItem());
    }
}
