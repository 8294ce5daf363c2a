package com.cn100.client;

import com.cn100.client.bean.UserBean;
import com.cn100.client.cache.UserCache;
import com.cn100.client.presenter.UserLoginPresenter;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.view.IUserLoginView;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The login pair on the stand-in server, through the login screen's presenter. */
public class LoginApiTest extends AppTestBase {
    private final AtomicReference<String> answer = new AtomicReference<>();

    private final UserLoginPresenter presenter = new UserLoginPresenter(new IUserLoginView() {
        public void toMainActivity(UserBean user, String tag) {
            answer.set("user " + user.getMobile());
        }

        public void showFailedError(String msg) {
            answer.set(msg);
        }

        public void onVerifyCodeSuccess(String msg) {
            answer.set(msg);
        }
    });

    private String await() {
        waitFor("the server's answer", () -> answer.get() != null);
        return answer.getAndSet(null);
    }

    @Test
    public void onlyTheSentCodeLogsInAndItsSessionIsKept() {
        String phone = newPhone();
        presenter.getVerifyCode(1, phone);
        assertEquals("获得验证码成功!", await());

        presenter.login_mobile(phone, "0000");
        assertEquals("验证码错误", await());
        assertEquals("", ApiUtil.sessionId);

        presenter.login_mobile(phone, server.authCode(phone));
        assertEquals("user " + phone, await());
        assertTrue(ApiUtil.sessionId.startsWith("SID="));
        assertEquals(ApiUtil.sessionId, UserCache.cookieValue.split(";")[0]);
    }
}
