package com.cn100.client.model.listener;

/**
 * Both outcomes pass a string: result on success, reason on failure.
 */
public interface OnSendMsgListener {
    /**
     * 发送短信成功
     * @param result 成功原因
     */
    void success(String result);

    /**
     * 发送短信失败
     *
     * @param reason 失败原因
     */
    void failed(String reason);
}
