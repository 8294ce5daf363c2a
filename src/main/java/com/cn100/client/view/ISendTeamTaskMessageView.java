/*
 * Team task message send: result string on success, message on failure.
 */
package com.cn100.client.view;

public interface ISendTeamTaskMessageView {
    void send_success(String result);

    void send_failed(String msg);
}
