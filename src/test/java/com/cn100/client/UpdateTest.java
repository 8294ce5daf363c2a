/*
 * Checks the update offer made at start-up under Robolectric, with the test server reporting a
 * chosen version. start sets that version and builds LaunchActivity. It then advances the main
 * looper until LaunchActivity starts another activity, and builds MainActivity from that intent.
 * The test first shows that a matching version (1.0) raises no new alert. At 2.0 it checks the
 * prompt text, accepts it, and waits for the installer intent. It then checks the downloaded file
 * and the final progress dialog.
 */
package com.cn100.client;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.cn100.client.activity.LaunchActivity;
import com.cn100.client.activity.MainActivity;
import com.cn100.client.util.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version check at start and the update it offers: prompt, multi-threaded download, installer. */
public class UpdateTest extends AppTestBase {

    @After
    public void restoreVersion() {
        // Puts the shared server back to 1.0, so tests that run later are not offered an update.
        server.setVersion(1.0f);
    }

    /** Starts from LaunchActivity against the server's version and opens the MainActivity it starts. */
    private MainActivity start(float serverVersion) {
        server.setVersion(serverVersion);
        SharedPreferenceUtils.setFirstInstall(RuntimeEnvironment.getApplication(), false);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // A one-element array lets the lambda store the started intent, because a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor("the main screen", () -> {
            // Each poll runs 500 ms of main-looper time, so that messages LaunchActivity posted
            // with a delay get to run.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return (next[0] = shadowOf(launch).getNextStartedActivity()) != null;
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        waitFor("the update check", () -> true);
        return main;
    }

    @Test
    public void aNewerServerVersionIsOfferedAndDownloadedForTheInstaller() {
        // Keeps the latest dialog from before the run, which may be null, so a same-version start
        // must leave it the same object.
        AlertDialog none = ShadowAlertDialog.getLatestAlertDialog();
        start(1.0f);
        assertSame(none, ShadowAlertDialog.getLatestAlertDialog());

        MainActivity main = start(2.0f);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("版本更新1.0,发现新版本2.0,是否更新", shadowOf(prompt).getMessage().toString());

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        waitFor("the installer", () -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // 65536 bytes is 64 × 1024, which matches the progress dialog's max and progress of 64
        // below.
        assertEquals(65536, new File(install[0].getData().getPath()).length());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertEquals(64, ((ProgressDialog) progress).getMax());
        assertEquals(64, ((ProgressDialog) progress).getProgress());
    }
}
