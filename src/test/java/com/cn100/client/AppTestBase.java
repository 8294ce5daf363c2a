package com.cn100.client;

import android.os.Looper;

import com.cn100.client.bean.UserBean;
import com.cn100.client.cache.UserCache;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in shop server once for the test JVM and clears the app's session before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ShopServer server;
    private static final AtomicLong phones = new AtomicLong(13900000000L + System.nanoTime() % 1000000 * 100);

    @Before
    public void startServerAndClearSession() {
        if (server == null) {
            server = ShopServer.start();
        }
        ApiUtil.sessionId = "";
        UserCache.cookieValue = "";
        UserCache.user = null;
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A phone number no other test has used. */
    protected static String newPhone() {
        return String.valueOf(phones.incrementAndGet());
    }

    /** Logs a new user in through the app's ApiUtil, as the login screen's model does, and returns it. */
    protected static UserBean login() throws Exception {
        String phone = newPhone();
        ApiUtil.fromGet(Config.SERVER_IP + "/user/send_auth_code?mobile=" + phone + "&type=1");
        ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/login_mobile?mobile=" + phone
                + "&authcode=" + server.authCode(phone));
        UserCache.user = JSONHelper.parseObject(result.json.getJSONObject("info"), UserBean.class);
        return UserCache.user;
    }
}
