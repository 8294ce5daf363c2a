/*
 * Tests the launch path from LaunchActivity to the guide on a first install, or straight to
 * MainActivity on later starts. `launch` builds LaunchActivity and advances the main looper in 500
 * ms steps until it starts the next screen, which waits on both the version check and the 2.5 s
 * timer. One test holds the version request behind a blocking ProxySelector so its answer arrives
 * just as the timer is due, and checks that the guide starts only once. The later-start test
 * stores a session cookie and a not-first-install flag, then re-runs the application's onCreate
 * before launching.
 */
package com.cn100.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.cn100.client.activity.GuideActivity;
import com.cn100.client.activity.LaunchActivity;
import com.cn100.client.activity.MainActivity;
import com.cn100.client.bean.VersionBean;
import com.cn100.client.cn100.R;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The start: BaseApplication, then LaunchActivity, the guide on a first install, then MainActivity. */
public class StartTest extends AppTestBase {

    private Intent launch() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity activity = launch.get();
        Intent[] next = new Intent[1];
        // Each poll advances the paused clock by 500 ms, so the 2.5 s timer is due after five
        // polls at the earliest.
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
    public void aVersionAnswerArrivingAsTheTimerEndsStartsTheGuideOnce() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        // Kept so the finally block restores the default selector for later tests.
        ProxySelector direct = ProxySelector.getDefault();
        // Any request that consults the default ProxySelector and whose URI contains get_version
        // blocks in select until the latch opens; every other URI connects directly.
        ProxySelector.setDefault(new ProxySelector() { // holds the version request back until it is let go
            @Override
            public List<Proxy> select(URI uri) {
                try {
                    // An interrupt ends the wait, and the request then goes on without a proxy.
                    if (uri.toString().contains("get_version")) answer.await();
                } catch (InterruptedException ignored) {
                }
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            // The 2.5 s timer is now 0.5 s overdue, but its message waits until the main looper
            // runs.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3)); // the timer is due but has not run
            ShadowPausedMessageQueue queue = (ShadowPausedMessageQueue) shadowOf(Looper.getMainLooper().getQueue());
            // The queue size before the release marks when the posted version answer arrives: the
            // loop waits up to 200 × 50 ms = 10 s for the size to change.
            int waiting = queue.internalGetSize();
            answer.countDown();
            for (int i = 0; i < 200 && queue.internalGetSize() == waiting; i++) Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle(); // the timer ends, then the posted answer runs
            assertEquals(GuideActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
            // No second Intent was started, so the timer and the answer together started the guide
            // only once.
            assertNull(shadowOf(launch).getNextStartedActivity());
        } finally {
            ProxySelector.setDefault(direct);
        }
    }

    @Test
    public void laterStartsOpenTheMainScreenWithTheVersionAndTheAskedTab() {
        // Not a first install, so launch goes to MainActivity instead of the guide.
        SharedPreferenceUtils.setFirstInstall(RuntimeEnvironment.getApplication(), false);
        // a stored session cookie without attributes is the whole session id
        SharedPreferenceUtils.setCookie(RuntimeEnvironment.getApplication(), "SID=abc");
        // onCreate runs again so the application reads the stored cookie into ApiUtil.sessionId.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("SID=abc", ApiUtil.sessionId);
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull((VersionBean) next.getSerializableExtra("version"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        ViewPager pager = main.get().findViewById(R.id.main_view_pager);
        // Five tabs, starting at 0; a new Intent with position 2 switches the running screen to
        // tab 2.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        main.newIntent(new Intent().putExtra("position", 2));
        assertEquals(2, pager.getCurrentItem());
    }
}
