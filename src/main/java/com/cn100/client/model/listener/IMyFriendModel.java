/*
 * Friend operations: listing, keyword search, deleting, looking up users by mobile numbers, and
 * sending a message with min and max values.
 */
package com.cn100.client.model.listener;

import java.util.List;

public interface IMyFriendModel {
    void get_myfriends(OnGetMyFriendsListener listen);
    void search_myfriends(String keyword, OnGetMyFriendsListener listen);
    void del_friend(long friend_id,OnMyFriendsListener listen);
    void mobile_to_users(List<String> mobiles,OnMobileToUserListener listen);
    void send_msg(long friend_id,int min,int max,String msg,OnMyFriendsListener listen);
}
