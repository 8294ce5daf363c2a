// Stand-in for the RongCloud IMLib user info: the chat user's id, name and portrait (nothing reads them back).
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    public UserInfo(String userId, String name, Uri portraitUri) {
    }
}
