/*
 * Tests for phone login, the mine tab, logout from settings, profile edits, feedback and cache
 * clearing, driven through the screens' views and checked against toasts, dialogs and the server.
 * The login state lives in shared static fields (ApiUtil.sessionId, UserCache.cookieValue and
 * UserCache.user), so tests assert on them directly. serverUser reads what the server holds by
 * logging the same number in again on a fresh session and then putting the saved state back. popup
 * returns the latest popup window's content, so it must be called after the click that opens it.
 */
package com.cn100.client;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cn100.client.activity.FaqActivity;
import com.cn100.client.activity.FeedBackActivity;
import com.cn100.client.activity.MainActivity;
import com.cn100.client.activity.MineAddressActivity;
import com.cn100.client.activity.MyProfileActivity;
import com.cn100.client.activity.ProfileActivity;
import com.cn100.client.activity.SettingActivity;
import com.cn100.client.activity.UserAgreementActivity;
import com.cn100.client.activity.UserLoginActivity;
import com.cn100.client.bean.UserBean;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.JSONHelper;
import com.cn100.client.util.SharedPreferenceUtils;
import com.cn100.client.widget.StringPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, the mine tab, settings and logout, profile, feedback and help. */
public class MineTest extends AppTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The user as the server now holds it, read by logging the same number in again. */
    private static UserBean serverUser(String phone) throws Exception {
        // A second login overwrites the session, cookie and cached user, so all three are saved
        // here and restored below; otherwise the rest of the test would run as the new session.
        String sid = ApiUtil.sessionId, cookie = UserCache.cookieValue;
        UserBean u = UserCache.user;
        call("/user/send_auth_code?mobile=" + phone + "&type=1");
        // Blanked so the login request starts a new session and does not reuse the test's own.
        ApiUtil.sessionId = "";
        UserBean now = JSONHelper.parseObject(call("/user/login_mobile?mobile=" + phone + "&authcode="
                + server.authCode(phone)).getJSONObject("info"), UserBean.class);
        ApiUtil.sessionId = sid;
        UserCache.cookieValue = cookie;
        UserCache.user = u;
        return now;
    }

    @Test
    public void phoneLoginFromTheMineTabShowsTheUserAndOpensTheEntries() throws Exception {
        // Position 4 makes the main screen open on its fifth page, the mine tab.
        ActivityController<MainActivity> mainC = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("position", 4)).setup();
        MainActivity main = mainC.get();
        assertEquals(4, ((ViewPager) main.findViewById(R.id.main_view_pager)).getCurrentItem());
        // Entries that need an account ask for login first; help opens without one.
        main.findViewById(R.id.addr_mgr_btn).performClick();
        assertEquals("请先登录再进行操作！", ShadowToast.getTextOfLatestToast());
        next(UserLoginActivity.class);
        main.findViewById(R.id.faq_btn).performClick();
        FaqActivity faq = open(next(FaqActivity.class));
        WebView web = web(faq.findViewById(R.id.faq_web_view));
        assertEquals(PAGE + "wx_my_helpcenter", shadowOf(web).getLastLoadedUrl());

        main.findViewById(R.id.login_btn).performClick();
        // The login screen opened from the mine tab carries toHome set to true, so a successful
        // login starts the main screen.
        UserLoginActivity login = open(next(UserLoginActivity.class, "toHome", true));
        String phone = newPhone();
        type(login, R.id.user_name, phone);
        login.findViewById(R.id.getVerifyCode_tv).performClick();
        waitFor("the code", () -> "激活码已发送到手机！".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.password, server.authCode(phone));
        // Without ticking the agreement box login is refused with a toast, as the next test shows.
        login.findViewById(R.id.login_cb).performClick();
        login.findViewById(R.id.login).performClick();
        waitFor("the login", login::isFinishing);
        Intent home = next(MainActivity.class);
        assertEquals(phone, SharedPreferenceUtils.getUser(login).getMobile());
        assertTrue(ApiUtil.sessionId.startsWith("SID="));
        // The cookie's first part before ";" is the same SID= value the API sends as its session
        // id.
        assertEquals(ApiUtil.sessionId, UserCache.cookieValue.split(";")[0]);

        // The home intent goes to the existing main screen, then pause and resume make it redraw
        // with the new user.
        mainC.newIntent(home).pause().resume();
        // The default name is the prefix plus the phone from index 7 on; for 12345678901 that is
        // the four digits 8901.
        assertEquals("用户" + phone.substring(7), text(root(main), R.id.person_name_tv));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.login_btn).getVisibility());
        main.findViewById(R.id.addr_mgr_btn).performClick();
        next(MineAddressActivity.class);
        // Compared against the count before the tap, since the stub counter is static and other
        // tests may have raised it.
        int opens = RongIM.conversationListOpens;
        main.findViewById(R.id.my_msg_btn).performClick();
        assertEquals(opens + 1, RongIM.conversationListOpens);
    }

    @Test
    public void loginRefusesBadInputAWrongCodeAndAnUntickedAgreement() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.findViewById(R.id.getVerifyCode_tv).performClick();
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        // A well-formed number with a wrong code still shows the number-or-code toast.
        type(login, R.id.user_name, "12345678901");
        type(login, R.id.password, "1234");
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入手机号或者验证码！", ShadowToast.getTextOfLatestToast());
        String phone = newPhone();
        type(login, R.id.user_name, phone);
        // A fresh number passes that check but is stopped by the unticked agreement.
        login.findViewById(R.id.login).performClick();
        assertEquals("请阅读并同意小吱用户协议", ShadowToast.getTextOfLatestToast());

        // Once ticked the request reaches the server, which refuses the code "1234" in a dialog,
        // and no session or user is kept.
        login.findViewById(R.id.login_cb).performClick();
        login.findViewById(R.id.login).performClick();
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("验证码错误", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_tv));
        assertNull(UserCache.user);
        assertEquals("", ApiUtil.sessionId);
        assertFalse(login.isFinishing());

        // The test device has no WeChat installed, so that login only shows a toast.
        login.findViewById(R.id.loginWeixin).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("未检测到微信"));

        login.findViewById(R.id.login_agreement_tv).performClick();
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        WebView web = agreement.findViewById(R.id.web_view);
        // The agreement text is loaded as data with a base URL, not from a URL, so that call is
        // what the wait checks.
        waitFor("the agreement", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户协议"));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        login();
        // The user is stored in preferences so logout clearing it can be asserted.
        SharedPreferenceUtils.setUser(RuntimeEnvironment.getApplication(), UserCache.user);
        // The main screen is built first so it is alive to receive the finish broadcast that
        // logout sends.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_pos).performClick();
        assertNull(UserCache.user);
        assertEquals("", ApiUtil.sessionId);
        assertNull(SharedPreferenceUtils.getUser(setting));
        waitFor("the finish broadcast", main::isFinishing);
        next(UserLoginActivity.class, "toHome", true);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void profileChangesReachTheServerAndShow() throws Exception {
        String phone = login().getMobile();
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        p.findViewById(R.id.nickname_content).performClick();
        ((TextView) popup().findViewById(R.id.window_edit_text)).setText("小明");
        popup().findViewById(R.id.window_save_btn).performClick();
        waitFor("the nickname", () -> text(root(p), R.id.profile_name).equals("小明"));

        p.findViewById(R.id.gender_content).performClick();
        ((StringPicker) popup().findViewById(R.id.string_picker)).setValue(1);
        popup().findViewById(R.id.picker_done).performClick();
        waitFor("the sex", () -> text(root(p), R.id.profile_gender).equals("女"));

        p.findViewById(R.id.avatar_content).performClick();
        popup().findViewById(R.id.camera_tv).performClick();
        Intent camera = shadowOf(p).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // A 4×4 bitmap returned as the camera result's "data" extra is uploaded, and the avatar
        // URL then contains /upload/.
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(p).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        waitFor("the avatar", () -> UserCache.user.getAvatar().contains("/upload/"));

        UserBean held = serverUser(phone);
        assertEquals("小明", held.getNickname());
        assertEquals(1, held.getSex());
        assertEquals(UserCache.user.getAvatar(), held.getAvatar());
        // Reading one byte shows the stored avatar URL serves a file.
        assertTrue(new URL(held.getAvatar()).openStream().read() >= 0);

        // Settings' own profile screen sets the sex with its two icons.
        MyProfileActivity my = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // The men icon sets sex back to 0 on the server, read through serverUser.
        my.findViewById(R.id.profile_men).performClick();
        waitFor("the icon", () -> my.findViewById(R.id.profile_men).isSelected());
        assertEquals(0, serverUser(phone).getSex());
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        login();
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        f.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入您的宝贵意见！", ShadowToast.getTextOfLatestToast());
        type(f, R.id.feedback_et, "送货很快");
        // The counter is formatted with the typed text's length; the four characters give 4.
        assertEquals(f.getString(R.string.feedback_count, 4), text(root(f), R.id.feedback_count));
        f.findViewById(R.id.feedback_submit).performClick();
        waitFor("the feedback", f::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback().contains("送货很快"));
    }

    @Test
    public void settingsClearTheCache() throws Exception {
        // A 2048-byte file in the cache's img folder makes the shown size start with "2.", and
        // clearing deletes it.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/junk");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // No login in this test, so the logout row is hidden.
        assertEquals(View.GONE, s.findViewById(R.id.logout).getVisibility());
        assertTrue(text(root(s), R.id.cache_size).startsWith("2."));
        s.findViewById(R.id.clear_cache_content).performClick();
        assertFalse(junk.exists());
        assertTrue(text(root(s), R.id.cache_size).startsWith("0"));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }
}
