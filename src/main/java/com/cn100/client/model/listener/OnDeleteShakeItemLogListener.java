/*
 * Shake item log deletion result, each outcome with message text.
 */
package com.cn100.client.model.listener;

public interface OnDeleteShakeItemLogListener {
    public void success(String msg);
    public void failed(String msg);
}
