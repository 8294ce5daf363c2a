/*
 * Contract for unread message info by type, marking messages read, and paged fetching.
 */
package com.cn100.client.model.listener;

public interface IMessageModel {
    void get_unread_message_info(int type,OnGetUnreadMessagesInfoListener listener);
    void read_message_info(OnReadMessageListener listener);
    void get_message_info(int last_id,OnGetMessagesListener listener);
}
