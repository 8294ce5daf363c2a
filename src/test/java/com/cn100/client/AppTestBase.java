package com.cn100.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.cn100.client.activity.MainActivity;
import com.cn100.client.adapter.FragmentsPagerAdapter;
import com.cn100.client.bean.UserBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in shop server once for the test JVM and clears the app's session before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PAGE = Config.SERVER_IP + "/page?name=";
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
        ModelCache.xiaoZiCouponValue = 0; // the order screen's onDestroy clears it in the app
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
        call("/user/send_auth_code?mobile=" + phone + "&type=1");
        JSONObject result = call("/user/login_mobile?mobile=" + phone + "&authcode=" + server.authCode(phone));
        UserCache.user = JSONHelper.parseObject(result.getJSONObject("info"), UserBean.class);
        return UserCache.user;
    }

    /** The server's answer (envelope) to a GET of the path with the app's session. */
    protected static JSONObject call(String path) {
        return ApiUtil.fromGet(Config.SERVER_IP + path).json;
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static View bar(Activity a) {
        return ((AppCompatActivity) a).getSupportActionBar().getCustomView();
    }

    protected static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** The page of the main screen's home tab. */
    protected static View home(MainActivity main) {
        return ((FragmentsPagerAdapter) main.<ViewPager>findViewById(R.id.main_view_pager).getAdapter()).getItem(0).getView();
    }

    /** The bridge object the screen registered under the name its page calls. */
    @SuppressWarnings("unchecked")
    protected static <T> T bridge(View v, String name) {
        return (T) shadowOf(web(v)).getJavascriptInterface(name);
    }

    /** The page the view loaded last; the session cookie the page gets must be the app's. */
    protected static String loaded(View v) {
        String sid = ApiUtil.sessionId.isEmpty() ? "SID=" : ApiUtil.sessionId;
        assertEquals(sid, CookieManager.getInstance().getCookie(Config.SERVER_IP));
        return shadowOf(web(v)).getLastLoadedUrl();
    }

    /** The page as the stand-in server serves it to the WebView, with the WebView's cookie. */
    protected static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
        try (InputStream in = c.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** The screen started last, checked for its class and extras (key, value, ...). */
    protected static Intent next(Class<?> cls, Object... extras) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        for (int k = 0; k < extras.length; k += 2) assertEquals(extras[k + 1], i.getExtras().get((String) extras[k]));
        return i;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent i) throws Exception {
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /** Waits until the list's adapter holds n rows. */
    protected static RecyclerView rows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        return list;
    }

    /** The row at the position, after laying the list out. */
    protected static View child(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
