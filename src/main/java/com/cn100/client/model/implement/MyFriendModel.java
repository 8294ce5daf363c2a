/*
 * Handles friend features: listing and searching friends, sending a message to a friend, deleting
 * a friend, and looking up users for a list of mobiles. Each method runs one GET on a new thread
 * and calls its listener from that thread. get_myfriends shares ModelCache.myFriendBeanlist,
 * replaying it before the request and replacing it after a good reply. send_msg and del_friend
 * report success whenever result.success is true, without reading the response body.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.MyFriendBean;
import com.cn100.client.bean.UserBean;
import com.cn100.client.cache.ModelCache;
import com.cn100.client.model.listener.IMyFriendModel;
import com.cn100.client.model.listener.OnGetMyFriendsListener;
import com.cn100.client.model.listener.OnMobileToUserListener;
import com.cn100.client.model.listener.OnMyFriendsListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MyFriendModel implements IMyFriendModel {

    public MyFriendModel() {
    }

    /**
     * When a cached list exists, the listener is called twice: first with the cache, then with the
     * fresh list or with failed(). A failed request leaves the cache as it was, so the next call
     * replays the same older list.
     */
    @Override
    public void get_myfriends(final OnGetMyFriendsListener getMyFriendsListener) {

        new Thread() {
            public void run() {
                // 先回调缓存数据
                if (ModelCache.myFriendBeanlist != null) {
                    getMyFriendsListener.success(ModelCache.myFriendBeanlist);
                }
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP
                        + "/friend/get_friends");
                if (!result.success) {// 服务器报错
                    if (getMyFriendsListener != null)
                        getMyFriendsListener.failed(result.error);
                } else {
                    try {

                        // Assigned only after a successful parse, so a malformed reply keeps the
                        // previous list and the listener receives the field's current array.
                        ModelCache.myFriendBeanlist = JSONHelper.parseArray(result.json.getJSONArray("info"), MyFriendBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(ModelCache.myFriendBeanlist));
                        if (getMyFriendsListener != null)
                            getMyFriendsListener.success(ModelCache.myFriendBeanlist);

                    } catch (Exception e) {
                        if (getMyFriendsListener != null)
                            getMyFriendsListener.failed("网络出错");
                    }
                }
            }
        }.start();

    }

    /**
     * Searches through /user/search_user and maps the hits to MyFriendBean. The key is encoded
     * before it is sent. Results are not cached, so the list replayed by get_myfriends is
     * unaffected.
     */
    @Override
    public void search_myfriends(final String key, final OnGetMyFriendsListener getMyFriendsListener) {
        new Thread() {
            @Override
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP
                        + "/user/search_user?key=" + ApiUtil.encodeString(key));
                if (!result.success) {// 服务器报错
                    if (getMyFriendsListener != null)
                        getMyFriendsListener.failed(result.error);
                } else {
                    try {
                        JSONArray arr = result.json.getJSONArray("info");
                        MyFriendBean[] items = JSONHelper.parseArray(arr, MyFriendBean.class);

                        if (getMyFriendsListener != null)
                            getMyFriendsListener.success(items);
                    } catch (JSONException e) {
                        e.printStackTrace();

                        if (getMyFriendsListener != null)
                            getMyFriendsListener.failed("网络出错");
                    }
                }
            }
        }.start();
    }

    /**
     * message_type and require_friend go into the query as ints, and only content is encoded. The
     * reply body is never parsed, so success means only that result.success was true.
     */
    @Override
    public void send_msg(final long friend_id, final int message_type, final int require_friend,
                         final String content, final OnMyFriendsListener myFriendsListener) {
        new Thread() {
            public void run() {

                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP
                        + "/friend/send_msg?friend_id=" + friend_id
                        + "&message_type=" + message_type + "&require_friend="
                        + require_friend + "&content="
                        + ApiUtil.encodeString(content));
                if (!result.success) {// 服务器报错
                    if (myFriendsListener != null)
                        myFriendsListener.failed("");
                } else {
                    try {

                        // The try wraps just the callback, so the catch runs only if the
                        // listener's success throws, and the listener then also receives failed.
                        if (myFriendsListener != null)
                            myFriendsListener.success("");
                    } catch (Exception e) {
                        if (myFriendsListener != null)
                            myFriendsListener.failed("网络出错");
                    }
                }
            }
        }.start();
    }

    /**
     * Same shape as send_msg: a request that succeeds reports success without checking the body,
     * and one that does not reports failed with an empty message.
     */
    @Override
    public void del_friend(final long friend_id, final OnMyFriendsListener myFriendsListener) {
        new Thread() {
            public void run() {

                ApiResultData result = ApiUtil
                        .fromGet(Config.SERVER_IP
                                + "/friend/del_friend?friend_id=" + friend_id);
                if (!result.success) {// 服务器报错
                    if (myFriendsListener != null)
                        myFriendsListener.failed("");
                } else {
                    try {

                        if (myFriendsListener != null)
                            myFriendsListener.success("");
                    } catch (Exception e) {
                        if (myFriendsListener != null)
                            myFriendsListener.failed("网络出错");
                    }
                }
            }
        }.start();

    }

    /**
     * mobiles must not be null. An empty list leaves temp empty, so the request still goes out
     * with an empty mobiles value.
     */
    @Override
    public void mobile_to_users(final List<String> mobiles,
                                final OnMobileToUserListener mobileToUserListener) {
        new Thread() {
            public void run() {
                // 以逗号拼接手机号
                String temp = "";
                // Joins the entries with commas and no trailing comma. For example,
                // ["111","222","333"] becomes "111,222,333", and a single entry is sent on its
                // own.
                for (int i = 0; i < mobiles.size(); i++) {
                    if (i == 0) {
                        temp = mobiles.get(i);
                    } else {
                        temp = temp + "," + mobiles.get(i);
                    }
                }

                // The joined string is encoded once as a whole, not entry by entry.
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP
                        + "/friend/mobile_to_user?mobiles=" + ApiUtil.encodeString(temp));
                if (!result.success) {// 服务器报错
                    if (mobileToUserListener != null)
                        mobileToUserListener.failed("");
                } else {
                    try {

                        // Matches are mapped to UserBean rather than MyFriendBean and are not
                        // cached.
                        UserBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), UserBean.class);
                        Log.i("xundaobao", JSONHelper.toJSON(items));
                        if (mobileToUserListener != null)
                            mobileToUserListener.success(items);
                    } catch (JSONException e) {
                        e.printStackTrace();

                        if (mobileToUserListener != null)
                            mobileToUserListener.failed("网络出错");
                    }
                }
            }
        }.start();
    }
}
