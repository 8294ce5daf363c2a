// Stand-in for the RongCloud IMKit entry point: there is no chat service. connect answers from the
// token alone (an empty one is refused). The chat screens are not opened: each request is only recorded
// in the public static fields below, so a run can see what was asked.
package io.rong.imkit;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static RongIM instance;

    public static String lastTargetId;
    public static String lastTitle;
    public static int conversationListOpens;

    public static void init(Context context) {
        instance = new RongIM();
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onError(RongIMClient.ErrorCode.NO_TOKEN);
        } else {
            callback.onSuccess(token);
        }
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
    }

    public void setMessageAttachedUserInfo(boolean attached) {
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        lastTargetId = targetId;
        lastTitle = title;
    }

    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        conversationListOpens++;
    }

    public void logout() {
    }
}
