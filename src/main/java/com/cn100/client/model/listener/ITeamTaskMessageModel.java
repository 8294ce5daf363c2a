/*
 * Contract implemented by TeamTaskMessageModel: send a message, or fetch messages for an id.
 */
package com.cn100.client.model.listener;

public interface ITeamTaskMessageModel {
    void send_message(String content, OnSendTeamTaskMessageListener listener);
    void get_messages(long id,OnGetTeamTaskMessagesListener listener);
}
